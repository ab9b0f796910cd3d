/*
 * Shows a paged tutorial with a dots indicator and times how long the user takes to reach its last
 * page. Page selection drives the analytics: selecting the first page logs a begin event and
 * restarts the clock, and selecting the last page logs completion with the elapsed seconds. The
 * next button label switches between start and skip depending on the page, and its clicks go to
 * NavigationClickListener.
 */
package com.allenia.moov.ui.prelogin.slideonboarding

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obsalio.Obsalio
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.utils.analytics.obsalio.events.Tutorial
import java.util.Date
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.FragmentSlideOnboardingBinding
import unnamed.NavigationClickListener
import unnamed.PositionPagerAdapter
import unnamed.ProfileNavigationViewModel2

class SlideOnboardingFragment :
    BaseBindingFragment<FragmentSlideOnboardingBinding, ProfileNavigationViewModel2>(R.layout.fragment_slide_onboarding) {
    override val viewModelClass = ProfileNavigationViewModel2::class
    lateinit var adapter: PositionPagerAdapter
    /**
     * Set when the fragment is created and reset whenever page 0 is selected; the completion event
     * measures from this time.
     */
    var startTime : Date = Date()
    override fun setupViews() {
        binding.executePendingBindings()
        // Five pages are shown when either pre-login flag is set and seven otherwise; both
        // branches wire the adapter and indicator the same way.
        if (PreLoginActivity.isOnboarding || PreLoginActivity.isWelcome) {
            adapter = PositionPagerAdapter(childFragmentManager, 5)
            binding.viewPager.adapter = adapter
            binding.dotsIndicator.attachTo(binding.viewPager)
        } else {
        adapter = PositionPagerAdapter(childFragmentManager, 7)
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.viewPager)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The last index is count minus one, so 4 for five pages or 6 for seven.
                if(position == (adapter.count - 1))
                {
                    Analytics.logEvent(Bundle(), "tutorial_complete")
                    Adjust.trackEvent(AdjustEvent("wtl9sk"))

                    val endTime = Date()
                    val time = endTime.time
                    val startMilliseconds = startTime.time
                    // Integer division truncates: a start at 10,000 ms and an end at 42,500 ms
                    // give 32,500 / 1000 = 32 seconds.
                    val seconds : Int = ((time - startMilliseconds) / 1000).toInt()
                    val event:Tutorial = Tutorial()
                    event.durationSecond = seconds
                    Obsalio.sendEvent(event)
                    binding.nextButton.setText(R.string.start_v1)
                }else{
                    if(position == 0){
                        Analytics.logEvent(Bundle(), "tutorial_begin")
                        Adjust.trackEvent(AdjustEvent("bsm2hl"))
                        startTime = Date()
                    }
                    binding.nextButton.setText(R.string.skip_v1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.nextButton.setOnClickListener(NavigationClickListener(this))
    }
}
