/*
 * Shows the text of one announcement under a toolbar title. The intent factory packs the detail
 * and the title as string extras. setupViews then binds the layout to the view model, sets the
 * title and makes the toolbar's left button behave like back. The view model pushes events that
 * this activity turns into UI feedback; the only one handled here is a copied coupon code, which
 * shows a success toast.
 */
package com.allenia.moov.ui.main.announcements.detail

import android.content.Context
import android.content.Intent
import com.allenia.moov.R
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import unnamed.AnnouncementsDetailBinding
import unnamed.AnnouncementsDetailViewModel
import unnamed.BaseBindingActivity
import unnamed.observeEvent

@Suppress("DEPRECATION")
class AnnouncementsDetailActivity : BaseBindingActivity<AnnouncementsDetailBinding, AnnouncementsDetailViewModel>(R.layout.activity_announcements_detail) {

    object IntentFactory {
        /**
         * Both values are stored under fixed string keys, so whatever reads them must use exactly
         * "args_detail" and "args_title".
         */
        fun createIntent(context: Context, detail: String, title: String): Intent {
            return Intent(context, AnnouncementsDetailActivity::class.java).apply {
                putExtra("args_detail", detail)
                putExtra("args_title", title)
            }
        }

    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override val viewModelClass: KClass<AnnouncementsDetailViewModel>
        get() = AnnouncementsDetailViewModel::class

    override fun setupViews() {
        // Events are observed with this activity as the lifecycle owner, so they reach onViewEvent
        // only while the activity's lifecycle allows it.
        viewModel.viewEvent.observeEvent(this, ::onViewEvent)

        binding.setupLayout(viewModel)
        binding.setTitle(viewModel.title)
        binding.toolbar.onLeftButton = {
            onBackPressed()
        }
    }

    private fun onViewEvent(event: AnnouncementDetailEvent) {
        // The when has a single branch, so any other AnnouncementDetailEvent subtype is silently
        // ignored.
        when (event) {
            is AnnouncementDetailEvent.CopyCouponCode -> {
                ToastBar
                    .show(
                        this,
                        type = ToastView.Type.SUCCESS,
                        description = getString(R.string.campaign_code_copied),
                    )
                    .show()
            }
        }
    }
}
