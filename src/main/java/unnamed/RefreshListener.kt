/*
 * A single swipe-refresh listener type that dispatches on the runtime type of target; for a target
 * of any other type onRefresh does nothing.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryFragment

/**
 * Pull to refresh of a list screen: the rent history (kind 7) reloads from its first page; the offers tab
 * (kind 6) reloads, its spinner stopping at once (the screen shows its own loading).
 */
class RefreshListener(private val target: Any, private val kind: Int, private val layout: SwipeRefreshLayout? = null) :
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Reorders the arguments for callers that pass kind first; here layout is required, unlike the
     * null default of the primary constructor.
     */
    constructor(kind: Int, fragment: AnnouncementsFragment, layout: SwipeRefreshLayout) : this(fragment, kind, layout)

    override fun onRefresh() {
        when (val fragment = target) {
            is AnnouncementsFragment -> {
                // With a null layout the spinner reset is skipped.
                layout?.isRefreshing = false
                fragment.viewModel.loadAnnouncements()
            }
            is RentHistoryFragment -> {
                fragment.hasData = false
                fragment.adapter.items.clear()
                fragment.adapter.notifyDataSetChanged()
                with(fragment.viewModel) {
                    // The paging state is reset before getRentHistory runs, so the reload sees
                    // page 0 and hasMore true rather than the values left by the last page.
                    pageIndex = 0
                    hasMore = true
                    getRentHistory()
                }
            }
        }
    }
}
