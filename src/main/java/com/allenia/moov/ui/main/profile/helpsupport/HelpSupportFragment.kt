package com.allenia.moov.ui.main.profile.helpsupport

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import com.allenia.moov.data.WebChatConfig
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.widget.toast.ToastView
import java.util.Locale
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.Analytics
import unnamed.GoToAddressListener
import unnamed.HelpSupportBinding
import unnamed.HelpSupportViewEvent
import unnamed.HelpSupportViewModel
import unnamed.ProfileAdapter
import com.allenia.moov.ui.widget.toast.ToastBar
import unnamed.WebPageDirections
import unnamed.observeEvent

/**
 * A fragment that displays the Help and Support section within the app.
 *
 * This fragment provides users with access to multiple support options, including:
 * - About
 * - How to Moov
 * - Frequently Asked Questions (FAQ)
 * - Live Support (if enabled)
 * - Contact us page
 *
 * It also handles navigation to web pages, shows a ToastView warning,
 * and leaves to the pre-login screen.
 * The view model for this fragment is [HelpSupportViewModel].
 */
class HelpSupportFragment : BaseBindingFragment<HelpSupportBinding, HelpSupportViewModel>(R.layout.fragment_help_support) {

    private lateinit var profileAdapter: ProfileAdapter

    companion object {}

    /**
     * Initializes the views and UI components specific to the Help & Support screen.
     *
     * It:
     * - Initializes the binding with the ViewModel.
     * - Starts observing the events emitted by the ViewModel.
     * - Reads the web chat configuration from remote config and emits it to build the list.
     *
     * @see observeHelpSupportEvents Method used to observe the events emitted by the ViewModel.
     */
    override fun setupViews() {
        binding.setViewModel(viewModel)
        observeHelpSupportEvents()

        val webChatConfig = Analytics.getValue(
            EndPointType.BASE_URL_WEBCHAT.remoteConfigKey
        ).asString()
        // A blank remote value yields no config, which hides live support.
        viewModel.webChatConfig = if (webChatConfig.isNotBlank()) Gson().fromJson(webChatConfig, WebChatConfig::class.java) else null

        // Live support is offered only when the config is enabled and the user's type, lowercased,
        // equals webChatUserType; a missing user type compares as an empty string. For example,
        // with webChatUserType "corporate", a user type of "Corporate" matches.
        if (viewModel.webChatConfig?.isEnabled == true &&
            (viewModel.user?.userType?.lowercase(Locale.getDefault()) ?: ""
                    == viewModel.webChatUserType)
        ) {
            // availableForUser is computed from the stored preference type rather than the user
            // object, so the two sources can disagree.
            viewModel.webChatConfig!!.availableForUser =
                (viewModel.preferences.userType?.lowercase(Locale.getDefault()) ?: "") == viewModel.webChatUserType
            // The list is built through an event instead of directly, so the same
            // WebChatConfigLoaded path handles both the enabled and disabled cases.
            viewModel.sendEvent(HelpSupportViewEvent.WebChatConfigLoaded(viewModel.webChatConfig))
        } else {
            viewModel.sendEvent(HelpSupportViewEvent.WebChatConfigLoaded(null))
        }
    }

    /**
     * Observes events emitted by the ViewModel and reacts accordingly to update the UI.
     *
     * Handles user interactions and navigation logic based on events such as:
     * - Item clicks to open corresponding web pages
     * - Loading and binding data into the profile adapter
     * - Leaving and redirecting to the pre-login screen
     * - Showing the address warning toast
     * - Opening contact pages
     * - Opening web pages with or without `User-Token`
     *
     * @see HelpSupportViewEvent All possible UI-level events handled here.
     */
    private fun observeHelpSupportEvents() = observeEvent(viewModel.viewEvent, this) { event ->
        when (event) {
            is HelpSupportViewEvent.ItemClicked -> {
                event.item.run {
                    openWebPage(
                        isContact = false, addHeaderUserToken = false,
                        url = url, title = title
                    )
                }
            }
            is HelpSupportViewEvent.ListLoaded -> {
                // A new adapter is created on every ListLoaded, replacing any previous one instead
                // of updating it.
                profileAdapter = ProfileAdapter(
                    viewModel,
                    event.items, requireContext()
                )
                binding.recyclerView.adapter = profileAdapter
            }
            HelpSupportViewEvent.LogoutAndLeave -> {
                // Leave handling runs before the pre-login screen is started.
                handleLeaveMoov()

                startActivity(
                    PreLoginActivity.createIntent(
                        showOnboarding = true,
                        moovLoggedOut = true,
                        context = requireContext()
                    )
                )
                // The result code 30 is set on the host activity with an empty intent; the flag
                // bundle goes into this fragment's arguments, not into the result intent.
                activity?.let {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("args_moov", true)
                    arguments = bundle
                    it.setResult(30, intent)
                }
            }
            HelpSupportViewEvent.ShowAddressWarning ->
                ToastBar.show(
                    activity = requireActivity() as AppCompatActivity,
                    type = ToastView.Type.WARNING,
                    title = resources.getString(R.string.warning),
                    description = resources.getString(R.string.contact_us_description),
                    actionText = resources.getString(R.string.go_to_address),
                    infoImage = R.drawable.ic_about_address,
                    onAction = GoToAddressListener(this)
                )
                    .setDuration(4000)
                    .show()
            is HelpSupportViewEvent.OpenContactPage -> {
                openWebPage(
                    isContact = true, addHeaderUserToken = false, url = event.url,
                    title = resources.getString(R.string.profile_contact)
                )
            }
            is HelpSupportViewEvent.WebChatConfigLoaded -> {
                // The menu order is fixed: about, how to, FAQ, live support, then contact.
                // listOfNotNull drops live support when the config is null or disabled.
                viewModel.updateList(
                    ArrayList(
                        listOfNotNull(
                            ProfileItem(
                                type = ProfileType.ABOUT,
                                title = getString(R.string.profile_about),
                                textColor = ContextCompat.getColor(requireContext(), R.color.grey_800),
                                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_about_us_purple_icon)!!,
                                showArrow = true,
                                url = "https://api.vendor.example" + getString(R.string.about_url)
                            ),
                            ProfileItem(
                                type = ProfileType.HOW,
                                title = getString(R.string.profile_how_to_moov),
                                textColor = ContextCompat.getColor(requireContext(), R.color.grey_800),
                                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_how_to_moov_purple_icon)!!,
                            ),
                            ProfileItem(
                                type = ProfileType.FAQ,
                                title = getString(R.string.profile_faq),
                                textColor = ContextCompat.getColor(requireContext(), R.color.grey_800),
                                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_sss_purple_icon)!!,
                                showArrow = true,
                                url = getString(R.string.url_faq1)
                            ),
                            event.config?.run {
                                // isEnabled and title are read from the config here because of the
                                // run scope. The fragment's own title is not used.
                                if (isEnabled) {
                                    ProfileItem(
                                        type = ProfileType.LIVE_SUPPORT,
                                        title = title,
                                        textColor = ContextCompat.getColor(requireContext(), R.color.grey_800),
                                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_live_support_purple_icon)!!,
                                    )
                                } else null
                            },
                            ProfileItem(
                                type = ProfileType.CONTACT,
                                title = getString(R.string.profile_contact),
                                textColor = ContextCompat.getColor(requireContext(), R.color.grey_800),
                                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact_us_purple_icon)!!,
                            )
                        )
                    )
                )
            }
            is HelpSupportViewEvent.OpenWebPageWithToken -> openWebPage(
                isContact = false,
                addHeaderUserToken = true,
                url = event.url,
                title = event.title
            )
        }
    }

    /**
     * Navigates to a web page screen displaying the given URL.
     *
     * @param isContact Indicates if the page is being opened from the contact section.
     * @param addHeaderUserToken Whether to include the user token as a request-header.
     * @param url The URL to be opened in the WebView.
     * @param title The title to display at the top of the web page screen.
     */
    fun openWebPage(isContact: Boolean, addHeaderUserToken: Boolean, url: String?, title: String?) {
        // isContact is passed as setUrlOrString. A token header is only requested by
        // OpenWebPageWithToken; item clicks and contact pages always pass false.
        findNavController()
            .navigate(
                WebPageDirections.actionGlobalWebview()
                    .setUrlOrString(isContact)
                    .setWebTitle(title)
                    .setWebUrl(url)
                    .setAddHeaderUserToken(addHeaderUserToken)
            )
    }

    /**
     * Called when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Provides the ViewModel class used by this fragment.
     *
     * @return The class reference of [HelpSupportViewModel].
     */
    override val viewModelClass: KClass<HelpSupportViewModel> = HelpSupportViewModel::class
}
