/*
 * Sizes a bottom sheet dialog when it appears: it sets the sheet to 80% of the screen height (2000
 * px gives 1600 px), clears its background and opens it fully expanded.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R

class BottomSheetOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialogInterface.let {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                val height: Int = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt()
                val behavior = BottomSheetBehavior.from(view)
                view.layoutParams.height = height
                view.setBackgroundResource(android.R.color.transparent)
                // Peek height equals the full height and skipCollapsed is set, so the sheet never
                // rests at a smaller collapsed size.
                behavior.peekHeight = height
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
