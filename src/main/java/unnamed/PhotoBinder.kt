/*
 * Clears the image when the path is null or empty. A path naming an existing local file loads as
 * that File, and any other path loads through Coil as an address string.
 */
package unnamed

import android.widget.ImageView
import coil.api.load
import java.io.File

/** Shows a document photo: a file the camera wrote, or the address of one on the server. */
object PhotoBinder {
    @JvmStatic
    fun setText(view: ImageView, path: String?) {
        when {
            path.isNullOrEmpty() -> view.setImageDrawable(null)
            File(path).exists() -> view.load(File(path))
            else -> view.load(path)
        }
    }
}
