/*
 * Second walkthrough slide. It plays an English or Turkish video chosen from the app locale, and
 * its next button is handled by SlideClickListener.
 */
package unnamed

import com.allenia.moov.R
import com.allenia.moov.data.Language
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel

class SlideTwoFragment : BaseBindingFragment<FragmentSection2Binding, WalkThroughViewModel>(R.layout.fragment_section_2) {
    override val viewModelClass = WalkThroughViewModel::class

    companion object {
        const val PAGE_INDEX = 0

    }

    override fun setupViews() {
        setupVideoPlayer()
        viewBinding.nextButton.setOnClickListener(SlideClickListener(this, 6))
    }

    private fun setupVideoPlayer() {
        val currentLanguage = LocaleHelper.getLocale(requireContext()).language
        val raw =
            if (currentLanguage == Language.ENGLISH.language) R.raw.slide_2_en else R.raw.slide_2_tr
        val videoPath =
            "android.resource://" + requireContext().packageName + "/" + raw
        viewBinding.videoView.setVideoPath(videoPath)
        // Moves to the 1 ms mark before playback starts.
        viewBinding.videoView.seekTo(1)
    }

    override fun onResume() {
        // Each resume moves back to 1 ms and starts playback again, so the video restarts rather
        // than continuing from where it stopped.
        viewBinding.videoView.seekTo(1)
        viewBinding.videoView.requestFocus()
        viewBinding.videoView.start()
        super.onResume()
    }
}
