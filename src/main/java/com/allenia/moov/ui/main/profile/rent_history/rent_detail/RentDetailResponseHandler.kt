/*
 * Applies each loaded rent detail to the activity: stores it, builds the tab pager, links pages to
 * tabs, wires the bottom button to open debt payment, and fills the discount banner and driver
 * score view.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import unnamed.OpenDebtPaymentAction
import unnamed.RentHistoryPagerAdapter

class RentDetailResponseHandler(private val activity: RentDetailActivity): (RentHistoryDetailResponse) -> Unit {
    override fun invoke(value: RentHistoryDetailResponse) {
        activity.viewBinding.rentDetail = value
        activity.rentDetail = value
        activity.tabLayout = activity.viewBinding.tabLayout
        activity.viewPager = activity.viewBinding.viewPager
        // The page count comes from the layout's tabs, so the pages match the tabs declared there.
        activity.viewPager.adapter = RentHistoryPagerAdapter(
            activity.supportFragmentManager,
            activity.tabLayout.tabCount,
            activity.rentDetail
        )
        // Page changes move the selected tab.
        activity.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout))
        activity.tabLayout.addOnTabSelectedListener(TabSelectionListener(activity))
        activity.viewBinding.bottomButton.setButtonClickListener(
            OpenDebtPaymentAction(activity)::invoke
        )

        val discountDetail = activity.rentDetail.discountDetails

        // With no discounts the banner keeps its existing values.
        if(discountDetail != null && discountDetail.isNotEmpty()) {
            activity.viewBinding.discountBanner.apply {
                // One discount shows its own amount and description; two or more, say three, show
                // the total amount under the total discount label and set the different-discount
                // flag.
                if(discountDetail.size == 1) {
                    discountPrice = discountDetail[0].amountStr
                    discountName = discountDetail[0].description
                    discountIsHasDifferentDiscount = false
                } else {
                    discountPrice = activity.rentDetail.totalDiscountAmountStr
                    discountName = activity.getString(R.string.total_discount)
                    discountIsHasDifferentDiscount = true
                }
            }
        }

        activity.rentDetail.driverScoreDetail?.let { scoreData ->
            activity.viewBinding.driverScoreView.data = scoreData
        } ?: run {
            activity.viewBinding.driverScoreView.visibility = View.GONE
        }
    }
}
