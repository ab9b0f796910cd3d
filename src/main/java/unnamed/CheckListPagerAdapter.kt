/*
 * Supplies the checklist pager with six page fragments, telling each one its index through
 * arg_position.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The end-of-rent checklist's pages: one ChecklistPageFragment for each of its six checks. */
class CheckListPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = PAGES

    /**
     * Builds a new fragment on every call. A page rebuilt later reads the same position from its
     * arguments.
     */
    override fun getItem(position: Int): Fragment =
        ChecklistPageFragment().apply { arguments = bundleOf("arg_position" to position) }

    private companion object {
        const val PAGES = 6
    }
}
