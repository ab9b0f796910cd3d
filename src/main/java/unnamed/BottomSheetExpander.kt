/*
 * Sizes a bottom sheet dialog as it is shown, so that it opens expanded at a fixed share of the
 * screen height.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

class BottomSheetExpander : DialogInterface.OnShowListener {

    // Opens the sheet fully expanded at 80% of the screen height, skipping the collapsed state.
    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to any other dialog
        // type.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            // Resources.getSystem() gives the whole display's metrics: a 2000-pixel-high screen
            // yields 1600 pixels.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val expandedHeight = (screenHeight * 0.8).toInt()
            val behavior = BottomSheetBehavior.from(it)
            it.layoutParams.height = expandedHeight
            it.setBackgroundResource(android.R.color.transparent)
            behavior.peekHeight = expandedHeight
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
