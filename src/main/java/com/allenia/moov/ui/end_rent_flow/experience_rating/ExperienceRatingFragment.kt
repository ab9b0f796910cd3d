/*
 * Runs the post-rent rating screen. It binds the view model, starts the refer-a-friend fetch and
 * rebinds the layout when that response arrives. It wires the toolbar and three buttons to
 * view-model calls and to the share sheet. Rating goes through onRating, the web page through
 * openWebPage, and the referral share through shareReferralCode. The toolbar's left button and
 * both the Dismiss and Idle events close the hosting activity with RESULT_OK.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.allenia.moov.data.RafActionType
import com.allenia.moov.data.RafSourceType
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.Analytics
import com.allenia.moov.R
import com.allenia.moov.network.responses.RafResponse
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.FragmentFeedbackBinding
import unnamed.getRaf
import unnamed.observe
import unnamed.observeValue
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingEvent as ExperienceRatingViewEvent
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel as ExperienceRatingViewModel

class ExperienceRatingFragment : BaseBindingFragment<FragmentFeedbackBinding, ExperienceRatingViewModel>(
    R.layout.fragment_feedback ) {
    override val viewModelClass: KClass<ExperienceRatingViewModel>
        get() = ExperienceRatingViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        observe(viewModel.events, ::onViewEvent)
        // Each value posted to rafResponse reaches onRafChanged, and shareReferralCode later reads
        // the latest value straight from the same LiveData.
        observeValue(viewModel.rafResponse, ::onRafChanged)
        // The fetch is started after the observers are registered, so its result flows into the
        // binding and into later shares.
        viewModel.getRaf()

        binding.toolbar.onLeftButton = { finishWithResult() }
        binding.continueButton.setOnClickListener { viewModel.onRating() }
        binding.submitButton.setOnClickListener { viewModel.openWebPage() }
        binding.shareLayout.setOnClickListener { shareReferralCode() }
    }

    /**
     * Opens the share sheet with the referral invite text, and logs the share with the code and
     * this screen as its source (before the sheet, so a cancelled share is counted too).
     */
    private fun shareReferralCode() {
        val raf = viewModel.rafResponse.value
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, raf?.inviteText.toString())
            type = "text/plain"
        }
        Analytics.logEvent(Bundle().apply {
            putString("action_type", RafActionType.SHARE.type)
            putString("refer_a_friend_code", raf?.voucherCode)
            putString(FirebaseAnalytics.Param.SOURCE, RafSourceType.RATING.type)
        }, "referAFriendCodeAction")
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    private fun onViewEvent(event: ExperienceRatingViewEvent) {
        // Dismiss is what saveExperience emits after a successful feedback call, so a successful
        // rating ends the activity here.
        when(event) {
            is ExperienceRatingViewEvent.Dismiss -> finishWithResult()
            is ExperienceRatingViewEvent.Idle -> finishWithResult()
            is ExperienceRatingViewEvent.Submitted -> showError(R.string.error)
        }
    }

    private fun onRafChanged(response: RafResponse) {
        binding.setResponse(response)
    }

    /**
     * Sets RESULT_OK with an empty Intent before finishing, so the launching activity's result
     * callback sees success with no extras.
     */
    fun finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK, Intent())
        requireActivity().finish()
    }
}
