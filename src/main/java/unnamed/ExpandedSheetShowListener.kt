/*
 * Looks up Material's bottom sheet container when the dialog shows and sets its behaviour to
 * expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

/** Opens the sheet fully expanded once the dialog is shown; a missing container is skipped. */
class ExpandedSheetShowListener : DialogInterface.OnShowListener {
    /**
     * The dialog must be a BottomSheetDialog; any other dialog makes this cast throw.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
    }
}
