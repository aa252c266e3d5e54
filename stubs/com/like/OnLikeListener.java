// Stand-in for the Like Button library's OnLikeListener (not served here): told when a click likes or unlikes the button.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
