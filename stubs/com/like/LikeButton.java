// Stand-in for the Like Button library's LikeButton (not served here): a heart that a click toggles between liked
// (white heart on a red disc) and not liked (grey heart in a grey ring); each click tells the OnLikeListener. setLiked() does not call it.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {
    private static final int LIKED_COLOR = Color.rgb(0xE5, 0x39, 0x35);
    private static final int UNLIKED_COLOR = Color.rgb(0x9E, 0x9E, 0x9E);

    private final TextView heart;
    private final GradientDrawable circle = new GradientDrawable();
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        // Reads no LikeButton attributes such as app:liked; the library's button does.
        super(context, attrs);
        heart = new TextView(context);
        heart.setGravity(Gravity.CENTER);
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        circle.setShape(GradientDrawable.OVAL);
        setBackground(circle);
        addView(heart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setClickable(true);
        setOnClickListener(v -> {
            if (!isEnabled()) return;
            // Toggles without the library's burst animation.
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) onLikeListener.liked(this);
                else onLikeListener.unLiked(this);
            }
        });
        showState();
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    private void showState() {
        heart.setText(liked ? "\u2665" : "\u2661");
        heart.setTextColor(liked ? Color.WHITE : UNLIKED_COLOR);
        circle.setColor(liked ? LIKED_COLOR : Color.TRANSPARENT);
        circle.setStroke(liked ? 0 : 2, UNLIKED_COLOR);
        setContentDescription(liked ? "Liked" : "Not liked");
    }
}
