/*
 * Plays the video file named in the navigation args and turns view-model events into playback or
 * navigation changes. setupViews binds the view model, subscribes to its events, loads and focuses
 * the video and attaches a completion listener. onViewEvent then either starts or stops the
 * VideoView and posts the matching isPlaying flag, or leaves the screen by popping back or by
 * navigating to the auth destination after storing the page key.
 */
package com.allenia.moov.ui.auth.video.player

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.allenia.moov.R
import com.allenia.moov.ui.auth.AuthActivity
import unnamed.ActionVideoPlayerToAuth
import unnamed.BaseBindingFragment
import unnamed.ControlsBindingBase
import unnamed.PlaybackCompletionListener
import unnamed.VideoPlayerArgs
import unnamed.observeEvents

class VideoPlayerFragment : BaseBindingFragment<ControlsBindingBase, PlayerViewModel>(R.layout.fragment_video_player) {

    private val args by navArgs<VideoPlayerArgs>()

    override val viewModelClass = PlayerViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        observeEvents(viewModel.events, this, ::onViewEvent)

        binding.videoView.setVideoPath(args.filePath)
        // Seeks to 1 ms (DEFAULT_INDEX 0 plus 1), because VideoView positions are in milliseconds.
        binding.videoView.seekTo(DEFAULT_INDEX + 1)
        binding.videoView.requestFocus()
        binding.videoView.setOnCompletionListener(PlaybackCompletionListener(this))
    }

    private fun onViewEvent(action: PlayerAction) {
        when (action) {
            is PlayerAction.Pause -> {
                binding.videoView.start()
                // postValue hands isPlaying to observers later on the main thread, not at once.
                viewModel.isPlaying.postValue(true)
            }
            is PlayerAction.Close -> {
                binding.videoView.stopPlayback()
                viewModel.isPlaying.postValue(false)
            }
            is PlayerAction.Seek -> {
                findNavController().popBackStack()
            }
            is PlayerAction.Play -> {
                (activity as AuthActivity).pageKey = args.filePath.toString()
                findNavController().navigate(ActionVideoPlayerToAuth())
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
