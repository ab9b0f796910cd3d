/*
 * Shows the user's rent history as a paged list that grows page by page. It reloads from the first
 * page after a detail screen reports success. setupViews binds the view model, attaches
 * RentHistoryStateHandler to its events, sets an empty adapter and asks for page zero. Each page
 * arrives as a DriveExperience state and is appended to the adapter. Other states show the empty
 * layout, finish the activity with a result, open a web page or open a rent's details.
 */
package com.allenia.moov.ui.main.profile.rent_history

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailActivity
import unnamed.BaseBindingFragment
import unnamed.EndlessScrollListener
import unnamed.FragmentRentHistoryBinding
import unnamed.RefreshListener
import unnamed.RentHistoryAdapter
import unnamed.StringUtils
import unnamed.observe

class RentHistoryFragment :
    BaseBindingFragment<FragmentRentHistoryBinding, RentHistoryViewModel>(R.layout.fragment_rent_history) {

    override val viewModelClass = RentHistoryViewModel::class

    lateinit var adapter: RentHistoryAdapter

    override fun setupViews() {
        binding.setViewModel(viewModel)
        observe(viewModel.events, this, RentHistoryStateHandler(this))

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 7))

        binding.recyclerView.also {
            it.setHasFixedSize(true)
            // The adapter starts empty; later pages are appended to its items list instead of
            // replacing it.
            adapter = RentHistoryAdapter(arrayListOf(), viewModel)
            it.adapter = adapter
        }

        binding.recyclerView.addOnScrollListener(EndlessScrollListener(this))

        // Resetting pageIndex and hasMore first makes getRentHistory ask for page zero even if the
        // view model kept paging state from an earlier view.
        with(viewModel) {
            pageIndex = 0
            hasMore = true
            getRentHistory()
        }
    }

    /**
     * Set once any page brings items, so a later empty page only drops the loading row instead of
     * showing the empty layout.
     */
    var hasData = false
    var endReached = false

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    val rentDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result from the rent's detail (a debt paid) reloads the list from its first page
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.pageIndex = 0
                viewModel.hasMore = true
                viewModel.getRentHistory()
                // The old rows are cleared so the first page after the reload takes the
                // full-redraw branch in the handler.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }

    private class RentHistoryStateHandler(private val fragment: RentHistoryFragment) :
        (RentHistoryState) -> Unit {
        override fun invoke(event: RentHistoryState) {
            // Every state ends the pull-to-refresh spinner, including failures reported as
            // Refreshing.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            when (event) {
                is RentHistoryState.DriveExperience -> {
                    val items = event.item
                    if (items.isNotEmpty()) {
                        fragment.hasData = true
                        // A page shorter than 15 items is the last one
                        fragment.endReached = items.size != 15
                        fragment.binding.emptyLayout.visibility = View.GONE
                        fragment.binding.contentLayout.visibility = View.VISIBLE
                        with(fragment.adapter) {
                            removeLoadingItem()
                            val oldItems = this.items
                            oldItems.addAll(items)
                            // After addAll, the two lists are equal only when the adapter was
                            // empty before, that is for the first page, which gets a full redraw.
                            // Otherwise only the new rows are announced. For example, 15 old rows
                            // plus a page of 15 give size 30, so 15 rows are inserted at position
                            // 15.
                            if (oldItems == items)
                                notifyDataSetChanged()
                            else
                                notifyItemRangeInserted(
                                    oldItems.size - items.size,
                                    items.size
                                )
                        }
                    } else if (!fragment.hasData) {
                        fragment.binding.emptyLayout.visibility = View.VISIBLE
                        fragment.binding.contentLayout.visibility = View.GONE
                    } else
                        fragment.adapter.removeLoadingItem()

                    // Opens the details of the rent the screen was started for
                    fragment.requireActivity().intent.getStringExtra("arg_debt_rent_id")?.let { it ->
                        items.firstOrNull { item -> item.rentId == it }
                            ?.let {
                                fragment.requireActivity().intent.removeExtra("arg_debt_rent_id")
                                // The details open by going back through the events stream, which
                                // reaches the DriveDetails branch below.
                                fragment.viewModel.postEvent(
                                    RentHistoryState.DriveDetails(it)
                                )
                            }
                    }

                }

                is RentHistoryState.Unavailable -> {
                    fragment.binding.emptyLayout.visibility = View.VISIBLE
                    fragment.binding.contentLayout.visibility = View.GONE
                }

                is RentHistoryState.Empty -> {
                    // The host activity finishes with RESULT_OK and arg_view_vehicles set to true
                    // for its caller to read.
                    fragment.requireActivity()
                        .setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("arg_view_vehicles", true)
                        })
                    fragment.requireActivity().finish()
                }

                is RentHistoryState.Dismissed -> {
                    (fragment.activity as? ProfileFlowActivity)?.apply {
                        // Only a ProfileFlowActivity host opens the drive experience web page,
                        // with request code 1; any other host does nothing.
                        startActivityForResult(
                            ProfileFlowActivity.IntentFactory.createIntent(
                                this,
                                ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                                StringUtils.concat(
                                    "https://api.rental.example",
                                    fragment.getString(R.string.about_url)
                                ),
                                fragment.getString(R.string.total_drive_experience)
                            ), 1
                        )
                    }
                }

                is RentHistoryState.DriveDetails -> {
                    fragment.rentDetailLauncher.launch(
                        Intent(
                            fragment.requireContext(),
                            RentDetailActivity::class.java
                        ).apply {
                            putExtra("rentId", event.details.rentId)
                        })
                }

                is RentHistoryState.Refreshing -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the view model's isRefreshing flag each time the screen returns to the
        // foreground.
        viewModel.isRefreshing.postValue(false)
    }
}
