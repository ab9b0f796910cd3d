/*
 * Lists campaigns and opens a campaign's detail screen. setupViews subscribes to the view model's
 * campaign events, hooks pull-to-refresh and starts the first load. The view model answers with
 * GetCampaign, which fills or empties the list, or with NavigateToCampaignDetails, which opens the
 * detail activity. That activity is started with a request code, and when it returns the list is
 * fetched again.
 */
package com.allenia.moov.ui.main.campaign

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.ui.main.campaign.detail.CampaingDetailActivity
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.CampaignAdapter
import unnamed.CampaignBindingBase
import unnamed.observeEvent

class CampaignFragment : BaseBindingFragment<CampaignBindingBase, CampaignViewModel>(R.layout.fragment_campaign) {
    companion object {
        const val DEFAULT_ID = 0
        /**
         * Matched in onActivityResult to tell a return from the campaign detail screen apart from
         * other results.
         */
        private const val KEY_REQUEST_CODE = 1
    }

    override val viewModelClass: KClass<CampaignViewModel>
        get() = CampaignViewModel::class

    override fun setupViews() {
        viewModel.campaigns.observeEvent(this) {
            onViewEvent(it)
        }
        binding.swipeRefresh.apply {
            // A pull-to-refresh only asks the view model to reload. The list changes when the
            // resulting GetCampaign event arrives.
            setOnRefreshListener {
                viewModel.getCampaigns()
            }
        }

        viewModel.getCampaigns()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored. However the detail screen closes, the campaigns are
        // reloaded.
        if (requestCode == KEY_REQUEST_CODE) {
            viewModel.getCampaigns()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onViewEvent(event: CampaignEvent) {
        when (event) {
            is CampaignEvent.GetCampaign -> {
                // An empty list hides the recycler view and shows the empty view.
                if (event.items.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    binding.recyclerView.apply {
                        this.setHasFixedSize(false)
                        this.isNestedScrollingEnabled = false
                        // A new adapter is created for every non-empty result instead of updating
                        // the existing one. It also receives the view model, which lets list items
                        // talk back to it.
                        this.adapter = CampaignAdapter(viewModel, event.items)
                    }
                }
            }
            is CampaignEvent.NavigateToCampaignDetails -> {
                // The campaign is serialised to a JSON string with Gson because the detail intent
                // carries it as a string extra. isDropZoneNavigate keeps its default of false.
                this.startActivityForResult(
                    CampaingDetailActivity.IntentFactory.createIntent(
                        requireContext(),
                        Gson().toJson(event.item),
                        getString(R.string.announcement_detail)
                    ), KEY_REQUEST_CODE
                )
            }
            else -> {}
        }
    }
}
