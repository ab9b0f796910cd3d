/*
 * Builds the account menu and sends each account event to its screen. setupViews wires the layout
 * to the view model, subscribes to its events, and hands it the menu items. onViewEvent then opens
 * an activity, a web page, a nav destination or a toast for each event. Items reach the list only
 * when a ViewDataChange event arrives; that event installs a new adapter each time.
 */
package com.allenia.moov.ui.main.profile.account

import android.content.Intent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.account.debts.PenaltyActivity

import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.FragmentAccountBinding
import unnamed.ProfileAdapter
import unnamed.listenedBy

class AccountFragment : BaseBindingFragment<FragmentAccountBinding, AccountViewModel>(R.layout.fragment_account) {

    /**
     * Replaced whenever a ViewDataChange event arrives, so it always wraps the latest item list.
     */
    private lateinit var profileAdapter: ProfileAdapter

    override val viewModelClass = AccountViewModel::class

    companion object {
        /**
         * Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        with(viewModel) {
            // The subscription comes before updateItems, so the handler is already in place when
            // the items are pushed.
            events.listenedBy(this@AccountFragment, this@AccountFragment::onViewEvent)


            // Membership info and policy are always listed, in that order. The driving-licence row
            // is added last, and only when the remote flag is on. Each getDrawable result is
            // forced non-null, so a missing drawable throws here.
            viewModel.updateItems(
                arrayListOf(
                    ProfileItem(
                        ProfileType.MEMBERSHIPINFO,
                        getString(R.string.profile_myaccount_membership),
                        ContextCompat.getColor(requireContext(), R.color.NeutralVariant60),
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_membership_purple_icon
                        )!!
                    ),
                    ProfileItem(
                        ProfileType.MEMBERSHIPPOLICY,
                        getString(R.string.profile_myaccount_policy),
                        ContextCompat.getColor(requireContext(), R.color.NeutralVariant60),
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_agreements_purple_icon
                        )!!
                    )
                ).apply {
                    // The flag is read only while views are set up, so a later change shows only
                    // after the view is set up again.
                    if (Analytics.getValue("IS_LICENCE_UPDATE_IN_PROFILE_VISIBLE").asBoolean()) {
                        add(
                            ProfileItem(
                                ProfileType.DRIVINGLICENSE,
                                getString(R.string.profile_myaccount_drivinglicense),
                                ContextCompat.getColor(requireContext(), R.color.NeutralVariant60),
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_driver_licence_purple_icon
                                )!!
                            )
                        )
                    }
                }
            )
        }
    }


    private fun onViewEvent(event: AccountEvent) {
        when (event) {

            is AccountEvent.Debts -> startActivity(Intent(requireContext(), PenaltyActivity::class.java))

            is AccountEvent.DrivingLicense -> startActivityForResult(
                AuthActivity.IntentFactory.createVideoIntent(
                    requireContext(),
                    8,
                    videoOpenable = false
                ), 11
            )

            is AccountEvent.ApproveEmail -> startActivityForResult(
                AuthActivity.IntentFactory.createVideoIntent(
                    requireContext(), 9),
                11
            )


            is AccountEvent.UserAgreement -> {
                // Only the first agreement is shown. With an empty list the handler returns and
                // nothing opens.
                val agreement = event.memberShip.firstOrNull() ?: return
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        requireContext(),
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        agreement.html,
                        getString(R.string.profile_myaccount_policy), true
                    )
                )
            }
            is AccountEvent.Header -> Toast.makeText(context, "Bu özellik geliştiriliyor.", DEFAULT_VALUE).show()
            is AccountEvent.MembershipInfo -> findNavController().navigate(R.id.membershipInfo)
            is AccountEvent.ViewDataChange -> {
                // A fresh adapter is built from the view model and the event's items rather than
                // updating the old one.
                profileAdapter = ProfileAdapter(viewModel, event.items, requireContext())
                binding.recyclerView.adapter = profileAdapter
            }
        }
    }
}
