/*
 * Static helpers that build a TracingConfig.Builder or a WebMessage, and forward styleable
 * attribute data to a RecyclerView or ViewPager2. Each method is independent and stateless, so
 * they can be called in any order.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns a new builder on every call, so each caller configures its own TracingConfig.
     */
    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    /**
     * The data string and ports array go into the message unchanged.
     */
    public static WebMessage m(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static void m_4() {
    }

    public static void m$1() {
    }

    /**
     * All six arguments pass straight through in the same order, and typedArray is neither read
     * nor recycled here.
     */
    public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * Same pass-through as the RecyclerView overload.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
}
