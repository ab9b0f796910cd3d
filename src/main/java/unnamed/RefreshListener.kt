package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryFragment

/** Pull to refresh of a list screen (kind 7: the rent history, reloaded from its first page). */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val fragment = target as RentHistoryFragment
        fragment.hasData = false
        fragment.adapter.items.clear()
        fragment.adapter.notifyDataSetChanged()
        with(fragment.viewModel) {
            pageIndex = 0
            hasMore = true
            getRentHistory()
        }
    }
}
