/*
 * Receives the payment screen's result for the rent detail activity and forwards only an OK
 * result, by setting the activity's own result and finishing it.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailActivity

/** Result of the debt payment started from a rent's detail (kind 9): a paid debt closes the detail with RESULT_OK. */
class RentDetailResultCallback(private val activity: RentDetailActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, keeps the detail open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
