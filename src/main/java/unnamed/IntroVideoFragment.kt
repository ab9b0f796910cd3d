package unnamed

import com.allenia.moov.R

class IntroVideoFragment :
    BaseBindingFragment<FragmentBinding, SectionViewModel>(
        R.layout.fragment_section_1
    ) {

    override val viewModelClass = SectionViewModel::class

    companion object {
        const val START_INDEX = 0
    }

    override fun setUpViews() {
        // Plays a bundled raw resource addressed by its numeric id under this package.
        val path = "android.resource://" + requireContext().packageName + "/2131886117"
        binding.videoView.setVideoPath(path)
        binding.button.setOnClickListener {
        }
    }

    override fun onResume() {
        // Seeking to 1 ms before start makes playback begin from the start each time the fragment
        // resumes.
        binding.videoView.seekTo(1)
        binding.videoView.requestFocus()
        binding.videoView.start()
        super.onResume()
    }
}
