/*
 * Runs the main screen, where a view pager of pages is driven by a bottom navigation bar through
 * the shared MainViewModel. Taps on the bar only write bottomMenuState, and observers of that
 * state then move the pager and check the menu item. Activity results and navigation events set
 * the same state, so they take the same path as a tap. Rent state enables or disables the radar
 * item, and radar status restyles its badge. setupViews observes with the fragment as owner, while
 * onViewCreated adds more observers tied to viewLifecycleOwner.
 */
package com.allenia.moov.ui.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentStateResponse
import kotlin.reflect.KClass
import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.BaseBindingFragment
import unnamed.BaseBottomNavBinding
import unnamed.BottomMenuViewModel
import unnamed.BottomMenuObserverAdapter
import unnamed.Event
import unnamed.LoadingObserverAdapter
import unnamed.MainPagerAdapter
import unnamed.RefreshingObserverAdapter
import unnamed.RentStateObserverAdapter
import unnamed.observeChanges
import unnamed.observeValue
import unnamed.observeEvents

class MainFragment :
    BaseBindingFragment<BaseBottomNavBinding, BottomMenuViewModel>(R.layout.fragment_main) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * its LiveData.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var appPreferences: AppPreferences

    override val viewModelClass = BottomMenuViewModel::class

    override fun setupViews() = with(binding) {

        // postValue hands the toolbar view to the shared view model asynchronously, so observers
        // get it on a later main-thread pass.
        mainViewModel.dropZoneState.postValue(toolbarLayout)

        // ViewPager configuration
        viewPager.adapter = MainPagerAdapter(childFragmentManager)
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on every switch.
        viewPager.offscreenPageLimit = 3

        // Only records the chosen state, and the observers do the rest. Returning true lets the
        // bar mark the tapped item, even for an id not listed here.
        bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.map -> mainViewModel.setBottomMenuState(BottomMenuState.MAP)
                R.id.earnCredits -> mainViewModel.setBottomMenuState(BottomMenuState.EARN_CREDITS)
                R.id.radar -> mainViewModel.setBottomMenuState(BottomMenuState.RADAR)
                R.id.specialForme -> mainViewModel.setBottomMenuState(BottomMenuState.SPECIALFORME)
                R.id.profile -> mainViewModel.setBottomMenuState(BottomMenuState.PROFILE)
            }
            return@setOnNavigationItemSelectedListener true
        }

        mainViewModel.bottomMenuState.observeValue(
            this@MainFragment,
            this@MainFragment::onSelectedBottomMenuStateChanged
        )
        // A null rent state is skipped, so the radar item keeps its last enabled flag.
        mainViewModel.rentState.observeValue(this@MainFragment) { it?.let(::onRentStateChanged) }
        mainViewModel.radarStatus.observeValue(this@MainFragment, this@MainFragment::onRadarStatusChanged)

        appPreferences = AppPreferences(requireContext())
        // Only approved users get the radar_tooltip flag set, and only once: later calls find it
        // true and return. Nothing follows this block, so the early return only ends setupViews.
        if (appPreferences.getUser() != null) {
            if (appPreferences.getUser()?.isApproved == true) {
                if (appPreferences.prefs.getBoolean("radar_tooltip", false)) {
                    return@with
                } else {
                    appPreferences.setFlagTrue("radar_tooltip")
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Switches to the map only for request 10 with RESULT_OK and arg_view_vehicles present and
        // true. If the extra is absent, the default of true is never read and nothing happens.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("arg_view_vehicles")) {
                        if (data.getBooleanExtra("arg_view_vehicles", true)) {
                            mainViewModel.setBottomMenuState(BottomMenuState.MAP)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A second observer of the same state, which handles the SPECIALFORME page move that
        // onSelectedBottomMenuStateChanged leaves out.
        observeChanges(mainViewModel.bottomMenuState, this::onSelectedIndexChange)
        mainViewModel.navigationEvents.observeEvents(this, this::onPagerViewEvent)

        // These observers are removed when the view is destroyed, unlike the fragment-owned ones
        // in setupViews.
        mainViewModel.bottomMenuState.observe(viewLifecycleOwner, BottomMenuObserverAdapter(this))
        mainViewModel.rentState.observe(viewLifecycleOwner, RentStateObserverAdapter(this))
        mainViewModel.isLoading.observe(viewLifecycleOwner, LoadingObserverAdapter(this))
        mainViewModel.isRefreshing.observe(viewLifecycleOwner, RefreshingObserverAdapter(this))
    }

    /**
     * Bottom menu observer
     */
    fun onSelectedBottomMenuStateChanged(state: BottomMenuState): Unit = with(binding) {
        // Maps states to pager pages and menu positions: MAP goes to page 0 and item 0, and
        // PROFILE goes to page 2 and item 4. SPECIALFORME only logs and checks item 3.
        // EARN_CREDITS and RADAR change nothing here.
        when (state) {
            BottomMenuState.MAP -> {
                viewPager.setCurrentItem(0, false)
                bottomNavigation.menu.getItem(0).isChecked = true
            }
            BottomMenuState.SPECIALFORME -> {
                val bundle = Bundle()
                bundle.putString("device_type", "Android")
                bundle.putString("source", "Dashboard")
                Analytics.logEvent(bundle, "promo_main")
                bottomNavigation.menu.getItem(3).isChecked = true
            }
            BottomMenuState.PROFILE -> {
                viewPager.setCurrentItem(2, false)
                bottomNavigation.menu.getItem(4).isChecked = true
            }
            else -> {}
        }
    }

    /**
     * Rent state observer
     */
    fun onRentStateChanged(state: RentStateResponse.State): Unit = with(binding) {
        // The radar is enabled unless the rent is RENT, WAITING_FOR_START or PRE_RENT.
        bottomNavigation.menu.findItem(R.id.radar).isEnabled =
            state != RentStateResponse.State.RENT &&
                state != RentStateResponse.State.WAITING_FOR_START &&
                state != RentStateResponse.State.PRE_RENT
    }

    /**
     * Radar status observer
     */
    private fun onRadarStatusChanged(state: Boolean): Unit = with(binding) {
        // getOrCreateBadge makes sure a badge exists in both branches. True tints it Primary60,
        // and false clears its number and makes it transparent.
        if (state) {
            bottomNavigation.getOrCreateBadge(R.id.radar)
                .setBackgroundColor(requireActivity().resources.getColor(R.color.Primary60))
        } else {
            bottomNavigation.getOrCreateBadge(R.id.radar).clearNumber()
            bottomNavigation.getOrCreateBadge(R.id.radar).backgroundColor =
                Color.TRANSPARENT
        }
    }

    /**
     * Bottom menu observer, which helps to bind selectedIndex with ViewPager
     */
    private fun onSelectedIndexChange(state: BottomMenuState?): Unit = with(binding) {
        if (state == BottomMenuState.SPECIALFORME) {
            viewPager.setCurrentItem(1, false)
        }
    }

    /**
     * Navigation event observer
     */
    private fun onPagerViewEvent(event: MainEvent) {
        when (event) {
            is MainEvent.DropZoneCampaign -> with(binding) {
                viewPager.setCurrentItem(1, false)
                // Setting value directly needs the main thread. Wrapping the area info in an Event
                // lets the dialog observer handle it once.
                mainViewModel.dialogEvents.value = Event(
                    MainEvent.DropZoneCampaign(
                        event.areaInfo
                    )
                )
                // Setting the state also checks menu item 3 and logs promo_main through the bottom
                // menu observer.
                mainViewModel.setBottomMenuState(BottomMenuState.SPECIALFORME)
            }
            else -> {}
        }
    }
}
