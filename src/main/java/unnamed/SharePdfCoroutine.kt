/*
 * Downloads a PDF, saves it in the cache directory as the attachment name plus ".pdf", and opens a
 * share chooser for it. The file is shared through a FileProvider content URI with read permission
 * granted to the receiver. Any exception along the way shows an error through ShareErrorRunnable
 * on the UI thread.
 */
package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

suspend fun sharePdf(
    pdfUrl: String,
    activity: ProfileFlowActivity,
    attachmentName: String
) {
    try {
        // readBytes runs on the caller's dispatcher, not inside the IO block below.
        val url = URL(pdfUrl).readBytes()

        val mydir = File(activity.cacheDir, attachmentName + ".pdf")

        withContext(Dispatchers.IO) {
            val fos = FileOutputStream(mydir)
            fos.write(url)
            fos.close()
        }

        // getUriForFile throws unless a FileProvider with this authority is configured to cover
        // the cache directory; the catch reports that too.
        val uri = FileProvider.getUriForFile(
            activity.applicationContext,
            activity.packageName + ".provider",
            mydir
        )

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Allows the receiving app to read the content URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.type = "application/pdf"
        activity.startActivity(
            Intent.createChooser(
                sendIntent,
                activity.getString(R.string.share)
            )
        )
    } catch (e: Exception) {
        activity.runOnUiThread(ShareErrorRunnable(activity))
    }
}
