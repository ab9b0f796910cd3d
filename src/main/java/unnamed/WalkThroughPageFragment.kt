/*
 * Shows fragment_section_3 with a WalkThroughViewModel; setupViews gives its close button a
 * BackClickListener built with this fragment and 3.
 */
package unnamed

import com.allenia.moov.R
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel

/** The walkthrough's last page: its close button closes the walkthrough (BackClickListener 3). */
class WalkThroughPageFragment : BaseBindingFragment<FragmentSection3Binding, WalkThroughViewModel>(R.layout.fragment_section_3) {
    override val viewModelClass = WalkThroughViewModel::class

    override fun setupViews() {
        binding.closeButton.setOnClickListener(BackClickListener(this, 3))
    }
}
