/*
 * Pads every row by the same amounts on each side, so two neighbouring rows end up 2 × vertical
 * apart; vertical 8 gives 16 px between them. For dpToPx, 8 dp at density 2.75 gives 22 px, and 3
 * dp gives 8 px, since toInt drops the fraction.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps the given space (px) around each row of a list. */
class SpaceItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}

/** Density-independent pixels in the screen's pixels. */
fun Int.dpToPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
