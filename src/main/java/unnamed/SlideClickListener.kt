/*
 * Moves the walkthrough pager one page forward. The target must be a SlideTwoFragment inside a
 * WalkThroughDialogFragment, or the casts throw.
 */
package unnamed

import android.view.View
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment

/** The walkthrough page's next button (id 6, SlideTwoFragment): the walkthrough turns to its next page. */
class SlideClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = ((target as SlideTwoFragment).parentFragment as WalkThroughDialogFragment).viewBinding.viewPager
        pager.currentItem = pager.currentItem + 1
    }
}
