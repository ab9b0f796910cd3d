/*
 * Shows a preview of the recorded video and reacts to upload events from the view model.
 * setupViews binds the view model, subscribes to events, logs a select-item analytics event each
 * time it runs and loads the file from navigation args. onViewEvent maps each UploadAction to
 * opening an external player, navigating, popping back or finishing the activity.
 */
package com.allenia.moov.ui.auth.video.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.allenia.moov.R
import unnamed.Analytics2
import unnamed.BaseBindingFragment
import unnamed.VideoUploadFragmentArgs
import unnamed.VideoUploadBinding
import unnamed.observeEvents

class VideoUploadFragment : BaseBindingFragment<VideoUploadBinding, UploadViewModel>(R.layout.fragment_video_upload) {

    private val args by navArgs<VideoUploadFragmentArgs>()

    override val viewModelClass = UploadViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        observeEvents(viewModel.events, this, ::onViewEvent)

        Analytics2.trackSelectItem("Video Upload", "Registration", "")

        binding.videoView.setVideoPath(args.filePath)
        // Seeks to 1 ms (0 plus 1); playback is not started here.
        binding.videoView.seekTo(DEFAULT_INDEX + 1)
        binding.videoView.requestFocus()
    }

    private fun onViewEvent(action: UploadAction) {
        when (action) {
            is UploadAction.UploadFailed -> {
                val uri = Uri.parse(args.filePath)
                val movieIntent = Intent(Intent.ACTION_VIEW, uri)
                // setDataAndType replaces the data set by the constructor and adds the MIME type.
                // startActivity throws ActivityNotFoundException if no app can handle the intent.
                movieIntent.setDataAndType(uri, "video/mp4")
                startActivity(movieIntent)
            }
            is UploadAction.UploadSucceeded -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_video_upload_to_congratulations_auth))
            is UploadAction.StartUpload -> {
                // When the fragment has no activity, both of these calls do nothing.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            is UploadAction.Done ->
                findNavController().popBackStack(R.id.video_camera, false)

            is UploadAction.CancelUpload ->
                findNavController().navigate(R.id.action_video_to_register)

            is UploadAction.RetryUpload ->
                findNavController().navigate(R.id.action_video_to_register)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
