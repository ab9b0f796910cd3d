package unnamed

import android.content.Context

/**
 * The app's message dialog (a LottieDialog) with plain callbacks: the buttons close it and then run
 * their callback.
 */
fun Dialog2(
    context: Context, dialogType: Int, positiveText: String?, onPositive: () -> Unit, negativeText: String?, layoutRes: Int?,
    message: String?, animationFile: String?, onNegative: () -> Unit, content: HashMap<Int, String>?,
    titles: HashMap<Int, String>?, images: HashMap<Int, Int>?, imageUrls: HashMap<Int, String>?
): LottieDialog = LottieDialog(
    context, dialogType, message, false, positiveText, Callback2 { it.dismiss(); onPositive() }, animationFile, layoutRes,
    negativeText, Callback2 { it.dismiss(); onNegative() }, content, false, titles, images, imageUrls, null
)
