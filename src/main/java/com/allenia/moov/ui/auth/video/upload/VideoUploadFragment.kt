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
import unnamed.VideoUploadArgs
import unnamed.VideoUploadBinding
import unnamed.observe

class VideoUploadFragment : BaseBindingFragment<VideoUploadBinding, VideoUploadViewModel>(R.layout.fragment_video_upload) {

    private val args by navArgs<VideoUploadArgs>()

    override val viewModelClass = VideoUploadViewModel::class

    override fun initView() {
        binding.viewModel = viewModel
        observe(viewModel.eventsView, this, ::onViewEvent)

        // The third argument is passed as an empty string for this screen.
        Analytics2.trackScreen("Video Upload", "Registration", "")

        binding.videoView.setVideoPath(args.filePath)
        // Seeks to 1 ms so a still frame shows before the user plays the video.
        binding.videoView.seekTo(DEFAULT_INDEX + 1)
        binding.videoView.requestFocus()
    }

    private fun onViewEvent(action: VideoUploadEvent) {
        when (action) {
            VideoUploadEvent.UploadFailed -> {
                // On a failed upload the recorded file is handed to an external viewer as
                // video/mp4 via ACTION_VIEW; startActivity throws if no app can handle it.
                val uri = Uri.parse(args.filePath)
                val movieIntent = Intent(Intent.ACTION_VIEW, uri)
                movieIntent.setDataAndType(uri, "video/mp4")
                startActivity(movieIntent)
            }
            VideoUploadEvent.UploadSucceeded -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_video_upload_to_congratulations_auth))
            VideoUploadEvent.StartUpload -> {
                // StartUpload ends the whole activity with RESULT_OK instead of navigating inside
                // the graph.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            VideoUploadEvent.Done ->
                findNavController().popBackStack(R.id.video_camera, false)

            VideoUploadEvent.CancelUpload ->
                findNavController().navigate(R.id.action_video_to_register)

            // Retry and cancel both lead to the same register action.
            VideoUploadEvent.RetryUpload ->
                findNavController().navigate(R.id.action_video_to_register)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
