/*
 * Fragments and titles are kept as parallel lists. addFragment appends to both, so index n in each
 * belongs to page n, and the page count is the number of fragments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The special-for-me page's tabs: each page's fragment and its tab title, in the order added. */
class SpecialPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()
    /**
     * Public so the tab strategy can read each page's title by its position.
     */
    val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
