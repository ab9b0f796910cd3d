/*
 * A three-page FragmentPagerAdapter for the main screen; with the resume-only-current behavior,
 * only the page on screen reaches the resumed state.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.ui.main.profile.ProfileFragment
import com.allenia.moov.ui.main.special_for_me.SpecialForMeFragment

/**
 * Pages of the main screen: the map (0), the offers made for the user (1) and the profile menu (2).
 */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fixed at three, matching the branches of getItem.
     */
    override fun getCount(): Int = 3

    /**
     * Each call builds a new fragment; position 1, and any position other than 0 or 2, falls
     * through to SpecialForMeFragment.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MapFragment()
        2 -> ProfileFragment()
        else -> SpecialForMeFragment()
    }
}
