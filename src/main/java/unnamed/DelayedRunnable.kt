/*
 * A Runnable that dispatches on id to work a fragment posts for later. Only id 8, for the
 * delete-account fragment, does anything; any other id does nothing.
 */
package unnamed

import androidx.core.text.HtmlCompat
import coil.api.load
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountFragment

/**
 * Work a screen posts to run once its views are laid out; [id] tells which.
 * 8: the delete-account screen shows the information the app config gives for a deletion request
 * (its text, image and button titles; the layout's own texts stay where the config has none).
 */
class DelayedRunnable(private val target: Any, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            8 -> with(target as DeleteAccountFragment) {
                // The fragment's view may be gone by the time the posted work runs, and then
                // nothing is touched.
                if (view == null) return
                // A null at any step of the config chain stops the work here.
                val info = AppPreferences(requireContext()).appConfig?.gdprRequest?.infoScreen ?: return
                // The content is parsed as HTML in legacy mode before it replaces mainTv's text.
                info.content?.takeIf { it.isNotEmpty() }?.let {
                    binding.mainTv.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                info.imageUrl?.takeIf { it.isNotEmpty() }?.let { binding.titleIv.load(it) }
                info.primaryButtonTitle?.takeIf { it.isNotEmpty() }?.let { binding.confirmButton.setText(it) }
                info.secondaryButtonTitle?.takeIf { it.isNotEmpty() }?.let { binding.cancelButton.setText(it) }
            }
        }
    }
}
