/*
 * Reshapes a bottom sheet dialog when it appears so that its sheet fills the parent and opens
 * fully expanded. The listener must be attached to a BottomSheetDialog, because onShow casts to
 * that type.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

class  BottomSheetShowListener2(val bottomSheetOwner: BottomSheetOwner) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // The sheet is looked up by the Material library's id, and if that view is absent nothing
        // is changed.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // MATCH_PARENT height makes the sheet fill the dialog, and reassigning the params
            // makes the view request a new layout.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            // The expanded state opens the sheet at full height instead of its collapsed peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
