/*
 * Shows the help menu and turns the view model's HelpEvent stream into screen actions. setupViews
 * binds the view model, subscribes onViewEvent to its events and requests the web chat config.
 * When the host ProfileFlowActivity has liveSupport set and a user is present, it opens the web
 * chat at once with the user token header and clears the flag. Most events end in
 * navigateToWebPage, differing only in the arguments they fill; the others show a login toast,
 * sign out into the pre-login flow, swap the list adapter, or build the menu items.
 */
package com.allenia.moov.ui.main.profile.help

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.HelpBinding
import unnamed.ProfileAdapter
import unnamed.RedirectToWebPageDirections
import unnamed.StringUtils
import unnamed.observeEvent

class HelpFragment : BaseBindingFragment<HelpBinding, HelpViewModel>(R.layout.fragment_help) {
    companion object {
        const val initialIndex = 0
    }

    override val viewModelClass: KClass<HelpViewModel> = HelpViewModel::class

    override fun setupViews() {
        viewBinding.setViewModel()
        viewModel._events.observeEvent(this) {
            onViewEvent(it)
        }

        // Loaded before live support below reads it; its result comes back as WebChatConfigData,
        // which builds the list.
        viewModel.setWebChatConfig()
        // The cast has no check, so this fragment must be hosted by ProfileFlowActivity or setup
        // throws ClassCastException.
        val isLiveSupport = (activity as ProfileFlowActivity).liveSupport
        // Runs only when both conditions hold; resetting liveSupport afterwards keeps later setups
        // on the same activity from reopening the chat unless the flag is set again.
        if (isLiveSupport && viewModel.owner.user != null) {
            navigateToWebPage(
                urlOrString = false,
                addHeaderUserToken = true,
                webUrl = viewModel.webChatConfig?.webChatUrl,
                webTitle = viewModel.webChatConfig?.nameTr
            )
            (activity as ProfileFlowActivity).liveSupport = false
        }
    }

    /** Signs the user out on this device. */
    private fun logout() = viewModel.owner.clearAuth()

    /**
     * Packs the four values into the RedirectToWebPageDirections argument map under url_or_string,
     * web_title, web_url and add_header_user_token, then navigates; a null url or title is stored
     * as given. Only the live support paths ask for the user token header, and only the contact
     * page sets urlOrString.
     */
    fun navigateToWebPage(
        urlOrString: Boolean,
        addHeaderUserToken: Boolean,
        webUrl: String?,
        webTitle: String?
    ) {
        val directions = RedirectToWebPageDirections()
        val args = directions.arguments
        args["url_or_string"] = urlOrString
        args["web_title"] = webTitle
        args["web_url"] = webUrl
        args["add_header_user_token"] = addHeaderUserToken
        findNavController().navigate(directions)
    }

    /**
     * Branches read the activity, context or resources, so events must arrive while the fragment
     * is attached.
     */
    private fun onViewEvent(it: HelpEvent) {
        when (it) {
            is HelpEvent.NavigateToLogin -> {
                // Warns with the contact_us_description text; the trailing lambda given to
                // ToastBar.show calls the host's navigateToLogin.
                ToastBar.show(
                    (requireActivity() as AppCompatActivity),
                    ToastView.Type.WARNING,
                    resources.getString(R.string.warning),
                    resources.getString(R.string.contact_us_description),
                    resources.getString(R.string.go_to_address),
                    R.drawable.ic_alert_white
                ) {
                    (activity as ProfileFlowActivity).navigateToLogin()
                }.setDuration(4000).show()
            }
            is HelpEvent.NavigateToWebPage -> {
                val newEvent = it.item
                // Opens the selected item's own webUrl under its title, without the user token
                // header.
                navigateToWebPage(
                    urlOrString = false,
                    addHeaderUserToken = false,
                    webUrl = newEvent.webUrl,
                    webTitle = newEvent.title
                )
            }
            is HelpEvent.NavigateToContactUs -> {
                val title = resources.getString(R.string.profile_contact)
                // The fetched text goes in as web_url with urlOrString set, under the
                // profile_contact title.
                navigateToWebPage(
                    urlOrString = true,
                    addHeaderUserToken = false,
                    webUrl = it.result,
                    webTitle = title
                )
            }
            is HelpEvent.NavigateToHow -> {
                // Auth is cleared before the pre-login screen is started with both flags true.
                logout()
                // The two flags are passed positionally to PreLoginActivity.createIntent.
                startActivity(PreLoginActivity.createIntent(requireContext(), true, true))
                // Runs only while an activity is attached: it replaces this fragment's arguments
                // with a bundle holding args_moov = true and sets result code 30 on the host with
                // an empty Intent.
                activity?.let { hostActivity ->
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putBoolean("args_moov", true)
                    arguments = bundle
                    hostActivity.setResult(30, intent)
                }
            }
            is HelpEvent.NavigateToLiveSupport -> {
                navigateToWebPage(
                    urlOrString = false,
                    addHeaderUserToken = true,
                    webUrl = it.result,
                    webTitle = it.title
                )
            }
            is HelpEvent.OnViewDataChange -> {
                // A new ProfileAdapter is built for every list change, so the list is redrawn from
                // the event's items rather than diffed.
                viewBinding.recyclerView.adapter =
                    ProfileAdapter(viewModel, it.items, requireContext())
            }
            is HelpEvent.WebChatConfigData -> {
                // Builds the menu in fixed order: about, how-to, FAQ, contact. Only about and FAQ
                // are marked isUrl with a value; about's value is a base address joined with the
                // about_url string, and how-to and contact carry no value. Each icon uses !!, so a
                // missing drawable throws here.
                viewModel.updateItems(
                    arrayListOf(
                        ProfileItem(
                            type = ProfileType.ABOUT,
                            name = getString(R.string.profile_about),
                            iconBackground = ContextCompat.getColor(
                                requireContext(),
                                R.color.NeutralVariant60
                            ),
                            icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_about_us_purple_icon
                            )!!,
                            isUrl = true,
                            value = StringUtils.concat(
                                "https://api.mobility.example",
                                "${getString(R.string.about_url)}"
                            )
                        ),
                        ProfileItem(
                            type = ProfileType.HOW,
                            name = getString(R.string.profile_how_to_moov),
                            iconBackground = ContextCompat.getColor(
                                requireContext(),
                                R.color.NeutralVariant60
                            ),
                            icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_how_to_moov_purple_icon
                            )!!
                        ),
                        ProfileItem(
                            type = ProfileType.FAQ,
                            name = getString(R.string.profile_faq),
                            iconBackground = ContextCompat.getColor(
                                requireContext(),
                                R.color.NeutralVariant60
                            ),
                            icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_sss_purple_icon
                            )!!,
                            isUrl = true,
                            value = getString(R.string.url_faq1)
                        ),
                        ProfileItem(
                            type = ProfileType.CONTACT,
                            name = getString(R.string.profile_contact),
                            iconBackground = ContextCompat.getColor(
                                requireContext(),
                                R.color.NeutralVariant60
                            ),
                            icon = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_contact_us_purple_icon
                            )!!
                        )
                    )
                )
            }
        }
    }
}
