/*
 * Each tab gets a TextView with the adapter's title at the same position, sized in sp because
 * TextView's textSize setter takes sp; the position must be below titles.size.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Gives each tab its page's title, in a text of the given size (sp). */
class TabConfigStrategy(private val adapter: SpecialPagerAdapter, private val textSizeSp: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab must already belong to a TabLayout, or parent!! throws.
        tab.customView = TextView(tab.parent!!.context).apply {
            text = adapter.titles[position]
            textSize = textSizeSp.toFloat()
        }
    }
}
