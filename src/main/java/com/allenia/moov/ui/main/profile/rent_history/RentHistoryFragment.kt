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
import unnamed.MultiCallback
import unnamed.RefreshListener
import unnamed.RentHistoryAdapter
import unnamed.StringUtils
import unnamed.observe

class RentHistoryFragment :
    BaseBindingFragment<FragmentRentHistoryBinding, RentHistoryViewModel>(R.layout.fragment_rent_history) {

    override fun getViewModelClass() = RentHistoryViewModel::class

    lateinit var adapter: RentHistoryAdapter

    override fun setUpViews() {
        binding.setViewModel(viewModel)
        observe(viewModel.events, this, RentHistoryEventHandler(this))

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 7))

        binding.rentHistoryRecycler.also {
            it.setHasFixedSize(true)
            adapter = RentHistoryAdapter(arrayListOf(), viewModel)
            it.adapter = adapter
        }

        binding.rentHistoryRecycler.addOnScrollListener(EndlessScrollListener(this))

        with(viewModel) {
            pageIndex = 0
            hasMore = true
            getRentHistory()
        }
    }

    var hasData = false
    var endReached = false

    val rentDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 11))

    private class RentHistoryEventHandler(private val fragment: RentHistoryFragment) :
        (RentHistoryEvent) -> Unit {
        override fun invoke(event: RentHistoryEvent) {
            fragment.binding.refreshLayout.isRefreshing = false
            when (event) {
                is RentHistoryEvent.DriveExperience -> {
                    val items = event.items
                    if (items.isNotEmpty()) {
                        fragment.hasData = true
                        // A page shorter than 15 items is the last one
                        fragment.endReached = items.size != 15
                        fragment.binding.driveExperienceLayout.visibility = View.GONE
                        fragment.binding.rentHistoryContainer.visibility = View.VISIBLE
                        with(fragment.adapter) {
                            removeLoadingItem()
                            val oldItems = this.items
                            oldItems.addAll(items)
                            if (oldItems == items)
                                notifyDataSetChanged()
                            else
                                notifyItemRangeInserted(
                                    oldItems.size - items.size,
                                    items.size
                                )
                        }
                    } else if (!fragment.hasData) {
                        fragment.binding.driveExperienceLayout.visibility = View.VISIBLE
                        fragment.binding.rentHistoryContainer.visibility = View.GONE
                    } else
                        fragment.adapter.removeLoadingItem()

                    // Opens the details of the rent the screen was started for
                    fragment.requireActivity().intent.getStringExtra("arg_debt_rent_id")?.let { it ->
                        items.firstOrNull { it1 -> it1.rentId == it }
                            ?.let {
                                fragment.viewModel.postEvent(
                                    RentHistoryEvent.DriveDetails(it)
                                )
                            }
                    }

                }

                is RentHistoryEvent.Unavailable -> {
                    fragment.binding.driveExperienceLayout.visibility = View.VISIBLE
                    fragment.binding.rentHistoryContainer.visibility = View.GONE
                }

                is RentHistoryEvent.Empty -> {
                    fragment.requireActivity()
                        .setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("arg_view_vehicles", true)
                        })
                    fragment.requireActivity().finish()
                }

                is RentHistoryEvent.Dismissed -> {
                    (fragment.activity as? ProfileFlowActivity)?.apply {
                        startActivityForResult(
                            ProfileFlowActivity.createIntent(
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

                is RentHistoryEvent.DriveDetails -> {
                    fragment.rentDetailLauncher.launch(
                        Intent(
                            fragment.requireContext(),
                            RentDetailActivity::class.java
                        ).apply {
                            putExtra("rentId", event.details.rentId)
                        })
                }

                is RentHistoryEvent.Refreshing -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isRefreshing.postValue(false)
    }
}
