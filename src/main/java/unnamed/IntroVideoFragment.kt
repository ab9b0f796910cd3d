/*
 * Plays the intro video from a packaged android.resource URI and restarts it from the beginning
 * whenever the fragment resumes.
 */
package unnamed

import com.allenia.moov.R
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel

class IntroVideoFragment :
    BaseBindingFragment<FragmentBinding, WalkThroughViewModel>(
        R.layout.fragment_section_1
    ) {

    override val viewModelClass = WalkThroughViewModel::class

    companion object {
        const val START_INDEX = 0
    }

    override fun setupViews() {
        val path = "android.resource://" + requireContext().packageName + "/2131886117"
        binding.videoView.setVideoPath(path)
        binding.imageView.setOnClickListener(RafClickWrapper(this, 7))
    }

    /**
     * Seeking to 1 ms before start replays the video from the start on every resume instead of
     * continuing where it stopped.
     */
    override fun onResume() {
        binding.videoView.seekTo(1)
        binding.videoView.requestFocus()
        binding.videoView.start()
        super.onResume()
    }
}
