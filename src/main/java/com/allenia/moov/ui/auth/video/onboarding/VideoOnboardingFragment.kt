/*
 * Hosts the video onboarding screen: it binds the view model, observes its one-shot
 * OnboardingAction events and starts the text fetch during setup. On resume it takes a recorded
 * video path left on AuthActivity, hands it to the view model and swaps the agreement text for a
 * preview player. Each event becomes a navigation, a pop back to the camera, an external player
 * launch, or finishing the activity with RESULT_OK.
 */
package com.allenia.moov.ui.auth.video.onboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.auth.AuthActivity
import unnamed.Analytics2
import unnamed.BaseBindingFragment
import unnamed.VideoOnboardingBinding
import unnamed.observeEvent
import unnamed.setVisible

class VideoOnboardingFragment : BaseBindingFragment<VideoOnboardingBinding, OnboardingViewModel>(R.layout.fragment_video_onboarding) {
    override val viewModelClass = OnboardingViewModel::class

    override fun setupViews() {
        viewBinding.viewModel = viewModel
        // Observation starts before the fetch is launched, so the events the fetch posts reach
        // onViewEvent.
        viewModel.events.observeEvent(this, ::onViewEvent)
        viewModel.getVideoText()
    }


    override fun onResume() {
        super.onResume()
        // A video path handed over by the activity switches the screen to the recorded video
        val pageKey = (activity as AuthActivity).pageKey
        if (pageKey != "" && pageKey != null) {
            viewModel.message.value = pageKey
            // Taken once, so a later instance of this screen starts in text mode rather than
            // replaying an old clip (the instance the player returns to replaces the old one).
            (activity as AuthActivity).pageKey = ""
            viewBinding.continueButton.setVisible(false)
            viewBinding.continueButtonV2.setVisible(true)

            viewBinding.videoView.setVideoPath(viewModel.messageView.value.toString())
            // Seeking to 1 ms shows a frame as a preview before any playback.
            viewBinding.videoView.seekTo(1)
            viewBinding.videoView.requestFocus()
        }

        // Runs on every resume, not only when a new path arrived, so a path kept in the view model
        // still shows the preview layout.
        if (viewModel.messageView.value != "" && viewModel.messageView.value != null) {
            viewBinding.videoViewLayout.setVisible(true)
            viewBinding.agreeTvLayout.setVisible(false)
        }
    }

    private fun onViewEvent(event: OnboardingAction) {
        when (event) {
            is OnboardingAction.Back -> viewBinding.recaptureButton.setVisible(true)
            is OnboardingAction.FinishOnboarding -> {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_video_onboarding_to_congratulations_auth))
            }
            is OnboardingAction.Next -> {
                findNavController()
                    .navigate(R.id.action_video_to_register)
            }

            is OnboardingAction.RetryLoad -> {
                Analytics2.trackSelectItem("Video Information", "Registration", "Local or International")
                findNavController()
                    .navigate(R.id.action_video_onboarding_to_video_camera)
            }

            is OnboardingAction.Pause -> {
                // Returns to the existing camera destination and keeps it on the back stack,
                // because inclusive is false.
                findNavController().popBackStack(R.id.video_camera, false)
            }

            is OnboardingAction.Play -> {
                // Opens an external player only when isPlaying is not true; a null value counts as
                // not playing.
                if (viewModel.isPlaying.value != true) {
                    val uri = Uri.parse(viewModel.messageView.value.toString())
                    val mimeType = "video/mp4"
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // setDataAndType sets the URI and the MIME type together, because setting the
                    // type alone would clear the data.
                    intent.setDataAndType(uri, mimeType)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open this path; the screen stays as it is.
                    }
                }
            }
            is OnboardingAction.Skip -> {
                findNavController()
                    .navigate(R.id.action_video_to_register)
            }
            is OnboardingAction.Start -> {
                // RESULT_OK is set before finish so the launching activity receives it.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            else -> {}
        }
    }
}
