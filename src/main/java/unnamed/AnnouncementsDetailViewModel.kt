/*
 * Reads the voucher and title from saved state at construction, and copies the voucher's code on
 * request, telling the screen through viewEvent.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.allenia.moov.network.responses.VoucherList
import com.allenia.moov.ui.main.announcements.detail.AnnouncementDetailEvent
import com.google.gson.Gson

/**
 * A voucher's (or conditional campaign's) detail page: the voucher and the title its caller put in
 * the intent (as JSON); its code can be copied.
 */
class AnnouncementsDetailViewModel(state: SavedStateHandle) : BaseViewModel() {
    /**
     * args_detail must be present: Gson returns null for a null string, and the non-null property
     * then throws while the view model is built.
     */
    val voucher: VoucherList = Gson().fromJson(state.get<String>("args_detail"), VoucherList::class.java)
    /**
     * A missing title becomes an empty string.
     */
    val title: String = state.get<String>("args_title").orEmpty()
    val viewEvent = MutableLiveData<Event<AnnouncementDetailEvent>>()

    /** Puts the voucher's code on the clipboard. */
    fun copyCouponCode(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", voucher.code))
        // Set after the clip, so the screen reacts once the code is on the clipboard; setting
        // value must happen on the main thread.
        viewEvent.value = Event(AnnouncementDetailEvent.CopyCouponCode())
    }
}
