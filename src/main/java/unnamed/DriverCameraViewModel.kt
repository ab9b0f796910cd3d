/*
 * Plain LiveData holders that start with no back picture, no retake and the front side; the Use
 * listeners read and switch them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.allenia.moov.data.LicenseSide

/** The licence camera's state: the side being taken and the navigation flags it was opened with. */
class DriverCameraViewModel : BaseViewModel() {
    val backImageTaken = MutableLiveData(false)
    val recapture = MutableLiveData(false)
    val licenceSide = MutableLiveData(LicenseSide.FRONT)
}
