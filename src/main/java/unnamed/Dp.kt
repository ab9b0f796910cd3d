package unnamed

import android.content.res.Resources

/** This many density-independent pixels in screen pixels. */
val Int.dp: Int get() = dp(this)

/** The given density-independent pixels in screen pixels. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
