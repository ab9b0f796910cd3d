/*
 * Paging works through a null sentinel in the adapter's list: a null last item means a request is
 * running, and endReached stops further requests.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryFragment

/** Loads the rent history's next page, behind a loading row, when its last row shows. */
class EndlessScrollListener(private val fragment: RentHistoryFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val items = fragment.adapter.items
        if (fragment.endReached || items.isEmpty() || items.last() == null) return
        // With 20 rows, last visible position 19 triggers this: a null goes in at index 20, and
        // that insertion is notified.
        if (layoutManager.findLastVisibleItemPosition() == items.size - 1) {
            items.add(null)
            fragment.adapter.notifyItemInserted(items.size - 1)
            fragment.viewModel.getRentHistory()
        }
    }
}
