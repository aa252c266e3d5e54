// Stand-in for Google Mobile Ads' AdView (not served here): an empty frame (the code only declares and inflates it).
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
