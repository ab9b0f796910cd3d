/*
 * On show, the Material sheet container is found by its id and its background is cleared. The
 * dialog must be a BottomSheetDialog, or the cast throws.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

/**
 * On show, makes the sheet's container view transparent so the layout's own background shows; a
 * missing container is skipped.
 */
class TransparentSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }
}
