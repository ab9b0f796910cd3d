/*
 * Works as a callback with no arguments. Each call starts a coroutine on the IO dispatcher in the
 * activity's lifecycle scope, which cancels it if the activity is destroyed. sharePdf then
 * receives the captured url, activity and title.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The web page's share action for a PDF: downloads it off the main thread and offers it to other
 * apps under its title.
 */
class PdfShareListener(
    private val pdfUrl: String,
    private val activity: ProfileFlowActivity,
    private val pdfTitle: String
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            sharePdf(pdfUrl, activity, pdfTitle)
        }
    }
}
