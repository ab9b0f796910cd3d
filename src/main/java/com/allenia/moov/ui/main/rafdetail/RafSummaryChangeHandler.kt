/*
 * Runs on each new referral summary: it logs an analytics event with the code and rent count, then
 * hands the summary to the binding. It then slides a marker view along the rank bar and writes the
 * progress text.
 */
package com.allenia.moov.ui.main.rafdetail

import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams
import com.allenia.moov.network.responses.RafSummaryResponse
import unnamed.Analytics

class RafSummaryChangeHandler(val activity: RafDetailActivity) : (RafSummaryResponse) -> Unit {
    override fun invoke(res: RafSummaryResponse) {
        val bundle = Bundle()
        bundle.putString("refer_a_friend_code", res.code)
        bundle.putInt("rent_count", res.rentCount ?: 0)
        Analytics.logEvent(bundle, "referAFriendDashboardOpened")
        activity.binding.rafSummary = res

        // Position the margin layout along the rank bar
        val unit = res.referralRanks[1] / res.referralRanks[0]
        val x = activity.binding.rankBar.width / unit
        (activity.binding.marginLayout.layoutParams as MarginLayoutParams).setMargins(x - (activity.binding.marginLayout.width / 2), (activity.binding.marginLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0, 0, 0)
        // Setting the same params again makes the view lay itself out with the changed margin.
        activity.binding.marginLayout.layoutParams = activity.binding.marginLayout.layoutParams

        // Set Slash Text
        activity.binding.rankText.text = "${res.rentCount}/${res.referralRanks[1]}"
    }
}
