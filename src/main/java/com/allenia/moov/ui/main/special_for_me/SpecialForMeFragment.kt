/*
 * Hosts a two-page tabbed pager of announcements and campaigns. Its own CampaignViewModel comes
 * from the base class, while PromoViewModel and MainViewModel come from the host activity's store
 * through the supplier objects, so they are shared with the activity. setupViews links the pager
 * to the tab layout and observes main and campaign events. The handler objects turn those events
 * into page switches or a detail screen. Each resume posts a tab-selected event to the promo view
 * model.
 */
package com.allenia.moov.ui.main.special_for_me

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainViewModel
import com.allenia.moov.ui.main.campaign.CampaignFragment
import com.allenia.moov.ui.main.campaign.CampaignViewModel
import unnamed.BaseBindingFragment
import unnamed.Event
import unnamed.FragmentSpecialForMeBinding
import unnamed.AnnouncementsFragment
import unnamed.PromoEvent
import unnamed.SpecialPagerAdapter
import unnamed.PromoViewModel
import unnamed.TabConfigStrategy
import unnamed.observeEvent

class SpecialForMeFragment : BaseBindingFragment<FragmentSpecialForMeBinding, CampaignViewModel>(R.layout.fragment_special_for_me) {

    override val viewModelClass = CampaignViewModel::class
    val specialViewModel: PromoViewModel by createViewModelLazy(PromoViewModel::class, SpecialStoreSupplier(this), SpecialExtrasSupplier(this), SpecialFactorySupplier(this))
    private val mainViewModel: MainViewModel by createViewModelLazy(MainViewModel::class, MainStoreSupplier(this), MainExtrasSupplier(this), MainFactorySupplier(this))

    override fun onResume() {
        super.onResume()
        specialViewModel.events.value = Event(PromoEvent.TabSelected)
    }

    override fun setupViews() {
        // The tab layout's first child holds the tab views, and each of them gets a 50 px end
        // margin.
        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = 50
            tabView.layoutParams = layoutParams
            binding.tabLayout.requestLayout()
        }

        // Initialize the pager adapter
        val pagerAdapter = SpecialPagerAdapter(requireActivity())
        pagerAdapter.addFragment(AnnouncementsFragment(), getString(R.string.campaign))
        pagerAdapter.addFragment(CampaignFragment(), getString(R.string.announcements))

        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.setCurrentItem(0)
        // Reaches the pager's inner RecyclerView by its private field name and quadruples its
        // touch slop, so a drag must travel four times farther before a swipe starts; a slop of 8
        // px becomes 32. If a field is missing or has another type, the stack trace is printed and
        // the default slop stays.
        try { // Perform reflection to manipulate private fields
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 4) // Increase the value to adjust sensitivity
        } catch (e: Exception) {
            e.printStackTrace()
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigStrategy(pagerAdapter, 12)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(SpecialForMeTabListener(this))

        mainViewModel.dialogEvents.observeEvent(this, MainEventHandler(this))

        viewModel.campaigns.observeEvent(this, CampaignEventHandler(this))
    }

    /**
     * Moves both the pager and the tab row to the first page; MainEventHandler calls this for the
     * menu and drop-zone events.
     */
    fun selectFirstTab() {
        binding.viewPager.setCurrentItem(0)
        binding.tabLayout.getTabAt(0)?.select()
    }

}
