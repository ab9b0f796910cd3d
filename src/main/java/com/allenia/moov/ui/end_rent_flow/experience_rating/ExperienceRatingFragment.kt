package com.allenia.moov.ui.end_rent_flow.experience_rating

import android.app.Activity
import android.content.Intent
import com.allenia.moov.R
import com.allenia.moov.network.responses.RafResponse
import kotlin.reflect.KClass
import unnamed.BaseFragment
import unnamed.FragmentFeedbackBinding

class ExperienceRatingFragment : BaseFragment<FragmentFeedbackBinding, ExperienceRatingViewModel>(
    R.layout.fragment_feedback ) {
    override val viewModelClass: KClass<ExperienceRatingViewModel>
        get() = ExperienceRatingViewModel::class

    override fun initView() {
        binding.bindViewModel(viewModel)
        observe(viewModel.events, ::onViewEvent)
        // The observer is registered before getRaf() so the binding receives the response that
        // call loads.
        observeValue(viewModel.rafResponse, ::onRafChanged)
        viewModel.getRaf()

        binding.toolbar.setOnLeftButton { finishWithResult() }
        binding.continueButton.setOnClickListener { viewModel.onRating() }
        binding.submitButton.setOnClickListener { viewModel.openWebPage() }
    }

    private fun onViewEvent(event: ExperienceRatingViewEvent) {
        when(event) {
            // Dismiss and Idle both close the activity with RESULT_OK, so the caller cannot tell
            // them apart by result code.
            ExperienceRatingViewEvent.Dismiss -> finishWithResult()
            ExperienceRatingViewEvent.Idle -> finishWithResult()
            // Submitted shows a generic error instead of closing the screen.
            ExperienceRatingViewEvent.Submitted -> showError(R.string.error)
        }
    }

    private fun onRafChanged(response: RafResponse) {
        binding.rafResponse = response
    }

    /**
     * An empty Intent is passed with RESULT_OK, so callers should rely on the result code, not on
     * extras.
     */
    fun finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK, Intent())
        requireActivity().finish()
    }
}
