package com.allenia.moov.ui.main.profile.settings

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.FragmentSettingsBinding
import unnamed.ProfileAdapter
import unnamed.observeOnce

class SettingsFragment :
    BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel>(R.layout.fragment_settings) {

    override val viewModelClass: KClass<SettingsViewModel>
        get() = SettingsViewModel::class

    /**
     * Assigned only when a Settings event arrives, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileAdapter: ProfileAdapter

    override fun setupViews() {
        binding.toolbar()
        // The listener is registered before loadProfileItems runs, so a Settings event that the
        // load produces can reach onViewEvent.
        observeOnce(viewModel.viewEvent, this, ::onViewEvent)
        // Passes a one-item list with only the language entry; the non-null assertion throws if
        // the drawable cannot be resolved.
        viewModel.loadProfileItems(
            arrayListOf(
                ProfileItem(
                    type = ProfileType.LANGUAGE,
                    title = getString(R.string.settings_language),
                    titleColor = ContextCompat.getColor(requireContext(), R.color.NeutralVariant60),
                    imageSrc = ContextCompat.getDrawable(requireContext(), R.drawable.ic_lang_purple_icon)!!,
                    leftMargin = 48
                )
            )
        )
    }

    private fun onViewEvent(event: SettingsEvent) {
        when (event) {
            // Opens the language screen through the navigation action.
            SettingsEvent.Language -> findNavController().navigate(R.id.action_settings_to_language)
            is SettingsEvent.Settings -> {
                // Each Settings event builds a new adapter from the event's items, replacing any
                // earlier one.
                profileAdapter = ProfileAdapter(viewModel, event.items, requireContext())
                binding.recyclerView.adapter = profileAdapter
            }
        }
    }
}
