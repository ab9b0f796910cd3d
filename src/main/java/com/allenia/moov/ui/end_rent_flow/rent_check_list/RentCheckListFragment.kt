/*
 * Drives the pre-rent checklist: a ViewPager of checklist pages with a dots indicator, toolbar
 * actions, and a continue button. The button's label and next step depend on the page and on
 * whether the view model requires verification. Continue advances one page until the last one. On
 * the last page it navigates to the example-photo screen when verification is required, and
 * otherwise opens StartRentFlowActivity's current-damage screen modally with request code 10.
 * Cancel opens that same modal. When the modal returns RESULT_OK, the continue label changes and,
 * without verification, the flow goes to the damage-photo preview.
 */
package com.allenia.moov.ui.end_rent_flow.rent_check_list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.CheckListPagerAdapter
import unnamed.FragmentChecklistBinding
import unnamed.SwipeGestureListener
import unnamed.observe

class RentCheckListFragment : BaseBindingFragment<FragmentChecklistBinding, RentCheckListViewModel>(
    R.layout.fragment_checklist
) {
    override val viewModelClass: KClass<RentCheckListViewModel>
        get() = RentCheckListViewModel::class

    /**
     * Assigned in setupViews; the page listener and the Continue handler read its count, so both
     * rely on setupViews having run first.
     */
    lateinit var adapter: CheckListPagerAdapter

    override fun setupViews() {
        binding.setViewModel(viewModel)

        adapter = CheckListPagerAdapter(childFragmentManager)
        observe(viewModel.eventStream, ::onViewEvent)
        binding.viewPager.adapter = adapter
        binding.toolbar.onLeftButton = {
            findNavController().navigateUp()
        }

        // Opens MainActivity on top of this screen without finishing it.
        binding.toolbar.onRightText = {
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }

        binding.dotsIndicator.attachTo(binding.viewPager)

        // Swipes move the pager one page with animation; ViewPager clamps an index past either
        // end, so a swipe at the first or last page stays put.
        binding.viewPager.setOnTouchListener(object : SwipeGestureListener(activity) {
            override fun onSwipeLeft() {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }

            override fun onSwipeRight() {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            }
        })

        binding.viewPager.addOnPageChangeListener(object :  ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // On the last page the confirm button appears only when verification is required;
                // on every other page it is hidden.
                if (position == adapter.count - 1) {
                    if (viewModel.isVerificationRequired()) {
                        binding.confirmButton.visibility = View.VISIBLE
                    } else {
                        binding.continueButton.setText(getString(R.string.check_understood))
                    }
                } else {
                    binding.confirmButton.visibility = View.GONE
                }
                // This label overrides the one set above: the last page with verification reads
                // not_damage, and every other case reads check_understood. For example, with 4
                // pages, selecting position 3 with verification shows not_damage.
                val buttonLabelRes = if (position == adapter.count - 1 && viewModel.isVerificationRequired()) R.string.not_damage else R.string.check_understood
                binding.continueButton.setText(getString(buttonLabelRes))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10 matches both modal launches in onViewEvent, from Cancel and from Continue on the
        // last page without verification.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            binding.continueButton.setText(getString(R.string.continue_v2))
            if (!viewModel.isVerificationRequired()) {
                // With verification required, the user instead continues through the example-photo
                // screen from the Continue event.
                findNavController().navigate(R.id.action_rent_check_list_to_preview_damage_photos)
            }
        }
    }

    private fun onViewEvent(event: RentCheckListEvent) {
        when (event) {
            is RentCheckListEvent.Cancel ->{
                startActivityForResult(
                    StartRentFlowActivity.createModalIntent(requireContext(), StartRentFlowDestination.CURRENTDAMAGE, viewModel.rentState),
                    10
                )
            }
            is RentCheckListEvent.Continue -> {
                // For example, with 3 pages, Continue on item 0 or 1 shows the next page, while on
                // item 2 it leaves the checklist.
                if (binding.viewPager.currentItem == adapter.count - 1) {
                    if (viewModel.isVerificationRequired()) {
                        findNavController().navigate(R.id.action_rent_check_list_to_examplePhoto)
                    } else {
                        startActivityForResult(
                            StartRentFlowActivity.createModalIntent(requireContext(), StartRentFlowDestination.CURRENTDAMAGE, viewModel.rentState),
                            10
                        )
                    }
                } else {
                    val nextItem = binding.viewPager.currentItem + 1
                    binding.viewPager.setCurrentItem(nextItem, true)
                }
            }
        }
    }
}
