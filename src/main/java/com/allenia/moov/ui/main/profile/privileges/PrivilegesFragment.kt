/*
 * Shows the profile's privileges list and opens a chosen privilege in the web page screen.
 * setupViews binds the view model and attaches PrivilegesEventHandler to mutableState. It then
 * builds three fixed entries and hands them to setItems. The handler reacts to two states.
 * OnViewDataChange puts a fresh ProfileAdapter over the carried items on the recycler.
 * NavigateToWebPage passes the item's title and address to the web page destination.
 */
package com.allenia.moov.ui.main.profile.privileges

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import unnamed.BaseBindingFragment
import unnamed.FragmentPrivilegesBinding
import unnamed.PrivilegesToWebPageDirections
import unnamed.ProfileAdapter
import unnamed.StringUtils
import unnamed.observeEvent

class PrivilegesFragment :
    BaseBindingFragment<FragmentPrivilegesBinding, PrivilegesViewModel>(R.layout.fragment_privileges) {

    /**
     * Assigned only when an OnViewDataChange state arrives; since it is lateinit, reading it
     * before then throws.
     */
    lateinit var profileAdapter: ProfileAdapter

    override val viewModelClass = PrivilegesViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        observeEvent(viewModel.mutableState, this, PrivilegesEventHandler(this))

        // Each entry pairs a ProfileType with its label, the shared NeutralVariant60 color and an
        // icon. Its address joins the host with a path taken from string resources. The fourth
        // argument is true for all three.
        val items = arrayListOf(
            ProfileItem(
                ProfileType.FEATUREDCARS,
                getString(R.string.profile_featured_cars),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NeutralVariant60
                ),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_privilege_purple_icon)!!,
                true,
                StringUtils.concat("https://api.rental.example", getString(R.string.url_featured_cars))
            ),
            ProfileItem(
                ProfileType.PARKPLACE,
                getString(R.string.free_park),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NeutralVariant60
                ),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_park_purple_icon_profile)!!,
                true,
                StringUtils.concat("https://api.rental.example", getString(R.string.park_places_url))
            ),
            ProfileItem(
                ProfileType.AIRPORT,
                getString(R.string.profile_airport_travels),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NeutralVariant60
                ),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_airport_purple_icon)!!,
                true,
                StringUtils.concat("https://api.rental.example", getString(R.string.url_airport))
            )
        )
        viewModel.setItems(items)
    }

    /**
     * A plain function type, so observeEvent can take it as the callback; it keeps the fragment
     * and acts on it for each state.
     */
    private class PrivilegesEventHandler(private val fragment: PrivilegesFragment) :
        (PrivilegesState) -> Unit {
        override fun invoke(event: PrivilegesState) {
            when (event) {
                is PrivilegesState.NavigateToWebPage -> {
                    // Opens the item's page as a URL, not as inline HTML
                    val action = PrivilegesToWebPageDirections()
                    action.apply {
                        setUrlOrString(false)
                        setWebTitle(event.item.title)
                        setWebUrl(event.item.webUrl)
                    }
                    // Navigation goes through the fragment's NavController, so the fragment must
                    // be attached to a navigation host when the state arrives.
                    fragment.findNavController().navigate(action)
                }

                is PrivilegesState.OnViewDataChange -> {
                    // Each such state replaces the adapter instead of updating the old one, so the
                    // recycler shows exactly the latest state's items.
                    fragment.profileAdapter = ProfileAdapter(
                        fragment.viewModel,
                        event.items,
                        fragment.requireContext()
                    )
                    fragment.binding.profileRecycler.adapter = fragment.profileAdapter
                }
            }
        }
    }
}
