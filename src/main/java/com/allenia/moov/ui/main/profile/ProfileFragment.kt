/*
 * Drives the profile tab: it turns each ProfileEvent from its view model into a screen change, a
 * login prompt, a logout dialog or a rebuilt menu. On every resume it reloads the stored user and
 * asks the view model for the menu configuration. The WebChatConfigData branch builds the rows
 * from that user and the web chat settings and hands them to updateItems. The OnViewDataChange
 * branch installs a fresh adapter over the items that event carries. Guests, who have no stored
 * user, get a shorter menu and a login toast in place of the account, notification and invitation
 * screens.
 */
package com.allenia.moov.ui.main.profile

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.service_zone.ServiceZoneActivity
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.BaseBindingFragment
import unnamed.FragmentProfileBinding
import unnamed.LottieDialog
import unnamed.DismissDialogListener
import unnamed.LogoutDialogListener2
import unnamed.ProfileAdapter
import unnamed.StringUtils
import unnamed.observe

/**
 * The binding and viewModel used by every method here are supplied by BaseBindingFragment for the
 * fragment_profile layout.
 */
class ProfileFragment :
    BaseBindingFragment<FragmentProfileBinding, ProfileViewModel>(R.layout.fragment_profile) {

    /**
     * Tells the base class which view model type this fragment works with.
     */
    override val viewModelClass = ProfileViewModel::class
    /**
     * Assigned only in the OnViewDataChange branch, and replaced with a new adapter on each such
     * event; reading it before the first one throws UninitializedPropertyAccessException.
     */
    lateinit var profileAdapter: ProfileAdapter

    /**
     * One-time wiring: the toolbar, an optional profile refresh, the event observer and the
     * toolbar's right-hand action.
     */
    override fun setupViews() {
        val binding = binding

        val viewModel = viewModel

        binding.initViews()

        // While a token is held the view model is asked to refresh the profile; a guest has none
        // to ask for.
        if (viewModel.context.getToken() != null) {
            viewModel.updateUserProfile()
        }

        /** Observers */

        //Observe  events trigerred from [_eventsExposed]
        viewModel.eventsExposed.observe(this, ::onViewEvent)

        // The right-hand toolbar action skips the view model and feeds NavigateToNotification
        // straight into onViewEvent, so it gets the same guest check as any other route to
        // notifications.
        binding.toolbar.onRightText = {
            onViewEvent(ProfileEvent.NavigateToNotification.INSTANCE)
        }

    }

    /**
     * Runs on every return to the tab, so the menu is rebuilt each time, not only once in
     * setupViews.
     */
    override fun onResume() {
        super.onResume()


        // Loading is switched on here and switched off by dismissLoading once the menu is shown
        // and in the navigation branches.
        viewModel.setLoading(true)

        // The menu shows the user kept on this device, which other screens (the register screen's
        // details) may have changed since.
        viewModel.currentUser = viewModel.context.getUser()
        // The menu is not built here; the rows are assembled in the WebChatConfigData branch and
        // shown in the OnViewDataChange branch.
        viewModel.postMenuConfig()
    }

    /**
     * Single dispatcher for the view model's exposed events and for the toolbar's direct call; any
     * event type not listed falls into the empty else branch and is ignored.
     */
    private fun onViewEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.NavigateToAwardsAndRules -> {
                dismissLoading()
                val title = getString(R.string.awards_and_rules)
                // The page address is a fixed base joined with a localised path resource, and it
                // opens in ProfileFlowActivity's web page destination under the same localised
                // title.
                val link = StringUtils.concat(
                    "https://api.carshare.example", getString(R.string.awards_and_rules_url)
                )
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        requireContext(),
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        link,
                        title
                    )
                )
            }

            is ProfileEvent.NavigateToPrivileges -> {
                // Privileges, language, help, the vehicle list and rent history open inside
                // MainActivity's profile flow; if the host is any other activity, the safe cast
                // yields null and nothing opens.
                dismissLoading()
                (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.PRIVILEGES)
            }

            is ProfileEvent.NavigateToLanguage -> {
                dismissLoading()
                (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.LANGUAGE)
            }

            is ProfileEvent.NavigateToHeader -> {
                // A missing register status gives null here and falls into the else branch, so the
                // header tap then does nothing.
                val registrationStatus = viewModel.context.getRegisterStatus()?.getRegistrationStatus()

                // Each status is mapped to the register page to reopen: NOT_REGISTERED gives 6 and
                // PERSONAL_INFO_REJECTED gives 5. The AGREEMENT statuses give 2, the LICENSE ones
                // 3 and the VIDEO ones 4, rejected or pending alike. The result is posted to the
                // view model as a NavigateToRegister event rather than started here, and loading
                // is cleared in that branch.
                when (registrationStatus) {
                    StatusResponse.RegistrationStatus.NOT_REGISTERED -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(6))
                    }

                    StatusResponse.RegistrationStatus.PERSONAL_INFO_REJECTED -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(5))
                    }

                    StatusResponse.RegistrationStatus.AGREEMENT_REJECTED -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(2))
                    }

                    StatusResponse.RegistrationStatus.LICENSE_REJECTED -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(3))
                    }

                    StatusResponse.RegistrationStatus.VIDEO_REJECTED -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(4))
                    }

                    StatusResponse.RegistrationStatus.VIDEO_PENDING -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(4))
                    }

                    StatusResponse.RegistrationStatus.LICENSE_PENDING -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(3))
                    }

                    StatusResponse.RegistrationStatus.AGREEMENT_PENDING -> {
                        viewModel.postEvent(ProfileEvent.NavigateToRegister(2))
                    }

                    else -> {// any other status or null
                    }
                }
            }

            is ProfileEvent.NavigateToHelp -> {
                dismissLoading()
                (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.HELP)
            }

            is ProfileEvent.NavigateToRegister -> {
                dismissLoading()
                // The same page value is passed for both page arguments of createRegisterIntent.
                startActivity(
                    AuthActivity.IntentFactory.createRegisterIntent(
                        requireContext(), event.page, event.page
                    )
                )
            }

            is ProfileEvent.NavigateToLiveSupport -> {

                // Live support opens the address and title carried by the event. Unlike the awards
                // page call, it also passes false and isLiveSupport = true, and it leaves the
                // loading flag untouched.
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        requireContext(),
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        event.result,
                        event.title,
                        false,
                        isLiveSupport = true
                    )
                )

            }

            is ProfileEvent.NavigateToServiceZone -> {
                dismissLoading()
                // Service zone and payment methods start their own activities directly instead of
                // going through MainActivity's profile flow.
                startActivity(
                    Intent(
                        requireContext(), ServiceZoneActivity::class.java
                    )
                )
            }

            is ProfileEvent.NavigateToAllVehicles -> {
                dismissLoading()
                    (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.VEHICLE_LIST)
            }

            is ProfileEvent.NavigateToPaymentMethod -> {
                dismissLoading()
                startActivity(
                    Intent(
                        requireContext(), ListPaymentActivity::class.java
                    )
                )

            }

            is ProfileEvent.NavigateToRentHistory -> {
                dismissLoading()
                (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.RENT_HISTORY)
            }

            is ProfileEvent.NavigateToLogout -> {
                // Logout only shows the confirmation dialog; this branch does not clear loading.
                showAlertDialog()
            }

            is ProfileEvent.NavigateToAccount -> {
                // Loading is cleared before the user check, so a guest who gets the login toast is
                // not left in the loading state.
                dismissLoading()
                if (viewModel.currentUser != null) {
                    (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.MY_ACCOUNT)
                } else {
                    // Guests get the toast with 5000 here and for invitations, but 4000 for
                    // notifications.
                    showLoginToast(5000)
                }

            }

            is ProfileEvent.NavigateToNotification -> {
                dismissLoading()
                if (viewModel.currentUser != null) {
                    (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.NOTIFICATION)
                } else {
                    showLoginToast(4000)
                }
            }

            is ProfileEvent.NavigateToInvitation -> {
                dismissLoading()
                if (viewModel.currentUser != null) {
                    (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.INVITE)
                } else {
                    showLoginToast(5000)
                }
            }

            is ProfileEvent.WebChatConfigData -> {
                // When webChatConfig is null, or present but not enabled, the live support row is
                // left out.
                val webChatConfig = event.webChatConfig
                // Rows are added in display order: header, account, vehicles, live support,
                // payments, rent history, help, service zone, privileges, awards, language,
                // logout. For example, a guest with web chat disabled gets 9 rows, and a stored
                // user with it enabled gets all 12.
                val profileItems = arrayListOf<ProfileItem>()
                // header row: user's full name, or a placeholder for guests and unnamed users
                if (viewModel.currentUser == null) {
                    profileItems.add(ProfileItem(resources.getString(R.string.guest)))
                } else if (!viewModel.currentUser!!.firstName.isNullOrEmpty()) {
                    // A non-empty first name gives "first last"; a stored user whose first name is
                    // null or empty gets the username placeholder instead.
                    profileItems.add(
                        ProfileItem("${viewModel.currentUser!!.firstName} ${viewModel.currentUser!!.lastName}")
                    )
                } else {
                    profileItems.add(ProfileItem(resources.getString(R.string.username)))
                }
                // Every row below uses black text; each !! on getDrawable throws if that drawable
                // cannot be loaded.
                profileItems.add(
                    ProfileItem(
                        ProfileType.ACCOUNT,
                        getString(R.string.profile_my_account),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_my_account_profile)!!
                    )
                )
                profileItems.add(
                    ProfileItem(
                        ProfileType.ALL_VEHICLES,
                        getString(R.string.profile_all_moov_vehicles),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_price_purple_icon)!!
                    )
                )
                if (webChatConfig != null && webChatConfig.isEnabled) {
                    profileItems.add(
                        ProfileItem(
                            ProfileType.LIVE_SUPPORT,
                            webChatConfig.title,
                            ContextCompat.getColor(requireContext(), R.color.black),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_live_support_purple_icon)!!
                        )
                    )
                }
                // Payment methods and rent history need a stored user, so guests never see these
                // two rows.
                if (viewModel.currentUser != null) {
                    profileItems.add(
                        ProfileItem(
                            ProfileType.PAYMENTMETHOD,
                            getString(R.string.toolbar_my_accont_payment_list),
                            ContextCompat.getColor(requireContext(), R.color.black),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_payments_method_purple_icon)!!
                        )
                    )
                }
                if (viewModel.currentUser != null) {
                    profileItems.add(
                        ProfileItem(
                            ProfileType.RENTHISTORY,
                            getString(R.string.profile_myaccount_history),
                            ContextCompat.getColor(requireContext(), R.color.black),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rent_history_purple_icon)!!
                        )
                    )
                }
                // Help and privileges use the longer ProfileItem constructor, which also takes a
                // subtitle string, a second colour and a boolean.
                profileItems.add(
                    ProfileItem(
                        ProfileType.HELP,
                        getString(R.string.help),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        getString(R.string.help_subtitle),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_help_support_purple_icon)!!,
                        ContextCompat.getColor(requireContext(), R.color.black),
                        false
                    )
                )
                profileItems.add(
                    ProfileItem(
                        ProfileType.SERVICE_ZONE,
                        getString(R.string.profile_service_zone),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_service_area_purple_icon)!!
                    )
                )
                profileItems.add(
                    ProfileItem(
                        ProfileType.PRIVILEGES,
                        getString(R.string.privileges),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        getString(R.string.privileges_subtitle),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_privilege_purple_icon)!!,
                        ContextCompat.getColor(requireContext(), R.color.black),
                        false
                    )
                )
                profileItems.add(
                    ProfileItem(
                        ProfileType.AWARDS_AND_RULES,
                        getString(R.string.awards_and_rules),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_trophy_purple_icon)!!
                    )
                )
                profileItems.add(
                    ProfileItem(
                        ProfileType.LANGUAGE,
                        getString(R.string.settings_language),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_purple_icon)!!
                    )
                )
                // Logout is always the last row, and guests get it too.
                profileItems.add(
                    ProfileItem(
                        ProfileType.LOGOUT,
                        getString(R.string.profile_myaccount_logout),
                        ContextCompat.getColor(requireContext(), R.color.black),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_exit_purple_icon)!!
                    )
                )
                // The finished list goes to the view model; this branch never touches the adapter
                // itself.
                viewModel.updateItems(profileItems)
            }

            is ProfileEvent.OnViewDataChange -> {
                // This replaces any earlier adapter rather than updating it, and loading is
                // cleared only once the recycler view has the new one.
                profileAdapter =
                    ProfileAdapter(
                        viewModel,
                        event.items,
                        requireContext()
                    )
                binding.recyclerView.adapter = profileAdapter
                dismissLoading()
            }
            else -> {

            }

        }
    }

    /**
     * Shows an error toast asking the guest to log in, with the caller's duration passed to
     * setDuration. Its action starts PreLoginActivity and finishes the host activity, so the tab
     * is left behind.
     */
    private fun showLoginToast(duration: Int) {
        ToastBar.show(
            requireActivity() as AppCompatActivity,
            type = ToastView.Type.ERROR,
            title = resources.getString(R.string.warning),
            description = resources.getString(R.string.login_alert),
            actionText = resources.getString(R.string.login),
            infoImage = R.drawable.ic_alert_cancel
        ) {
            startActivity(PreLoginActivity.createIntent(requireContext(), false, false))
            activity?.finish()
        }.setDuration(duration).show()
    }

    /**
     * At present the only view setup is the toolbar.
     */
    private fun FragmentProfileBinding.initViews() {
        toolbarAnFilter()

    }

    /** The tab's toolbar: its title, and the notifications on the right. */
    private fun FragmentProfileBinding.toolbarAnFilter() {
        toolbar.configure(
            title = getString(R.string.menu_profile),
            rightIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_notification)
        )
    }

    /**
     * Clears the loading flag raised in onResume.
     */
    private fun dismissLoading() = viewModel.setLoading(false)

    /** AlertDialog logout **/
    private fun showAlertDialog() {
        // context!! throws if the fragment is not attached. The yes label is followed by a
        // LogoutDialogListener2 built on this fragment, and the no label by a
        // DismissDialogListener; the other arguments are fixed values.
        LottieDialog(
            context!!, 1, null, false,
            getString(R.string.yes),
            LogoutDialogListener2(this), null,
            R.layout.view_logout_dialog,
            getString(R.string.no),
            DismissDialogListener(),
            null, false, null, null, null, null
        ).show()
    }
}
