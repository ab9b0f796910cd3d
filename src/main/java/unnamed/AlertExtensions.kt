/*
 * Shows a platform AlertDialog using the fragment's context, which requireContext requires to be
 * attached.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.allenia.moov.R

/** An information dialog: its title (the text for R.id.title_text_view), the description and an OK button. */
fun Fragment.showAlert(texts: HashMap<Int, String>, images: HashMap<Int, Int>, description: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(texts[R.id.title_text_view])
        .setMessage(description)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
