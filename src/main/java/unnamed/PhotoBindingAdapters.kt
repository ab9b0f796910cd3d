/*
 * getOrNull turns a null list, a negative index or an index past the end into a cleared image: two
 * photos with index 2 show nothing.
 */
package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.load

/**
 * Binding adapter of the photo rows: a view shows the photo at its place in the list, and
 * nothing when the list does not reach it.
 */
object PhotoBindingAdapters {
    @JvmStatic
    @BindingAdapter("photos", "photoIndex")
    fun setPhoto(view: ImageView, photos: List<String>?, index: Int) {
        val url = photos?.getOrNull(index)
        if (url == null) view.setImageDrawable(null) else view.load(url)
    }
}
