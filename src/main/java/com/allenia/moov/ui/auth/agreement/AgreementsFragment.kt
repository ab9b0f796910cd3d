/*
 * Drives the agreement-and-permission screen. setupViews wires texts, checkboxes and clickable
 * spans to the view model's actions, and onViewEvent turns the state events those actions post
 * back into navigation or checkbox updates. Fetched text reaches the screen only through an event:
 * Declined opens the membership agreement page, Dismissed opens the usage-permission page, and
 * Accepted leaves the screen. In update mode the account-creation texts are hidden, and the user's
 * stored permissions are posted as PermissionsChecked, which onViewEvent writes into both
 * checkboxes.
 */
package com.allenia.moov.ui.auth.agreement

import android.content.Intent
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import kotlin.reflect.KClass
import unnamed.AgreementsBinding
import unnamed.AgreementsFragmentArgs
import unnamed.BaseBindingFragment
import unnamed.formatResourceHtml
import unnamed.observeEvent
import unnamed.setClickableSpans
import unnamed.setVisible

class AgreementsFragment :
    BaseBindingFragment<AgreementsBinding, AgreementViewModel>(R.layout.fragment_agreement_and_permission) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override val viewModelClass: KClass<AgreementViewModel> = AgreementViewModel::class

    override fun setupViews() {
        // Every state the view model posts is handled in onViewEvent.
        viewModel.stateEventsView.observeEvent(this, ::onViewEvent)

        // A null phone argument leaves errorMessage as it was; an empty one falls back to the
        // signed-in user's phone, and if that is null too nothing is set.
        AgreementsFragmentArgs.fromBundle(requireArguments()).argPhoneItem?.let { item ->
            if (item != "") {
                viewModel.errorMessage.value = item
            } else {
                viewModel.analytics.user?.phone?.let { phone -> viewModel.errorMessage.value = phone }
            }
        }

        val text = viewModel.errorMessageView.value
        // With a stored value of 123 the description is formatted with +123; with no value the
        // text is set to null.
        binding.createMoovAccountDescTv.text =
            text?.let { requireContext().formatResourceHtml(R.string.create_moov_account_desc, "+$it") }
        // The rules string takes one format argument, filled here with 0.
        binding.infoDescTv.text = HtmlCompat.fromHtml(
            getString(R.string.create_moov_account_info_rules).format(0L),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Only logs the choice, since acceptance reads isChecked when the button is pressed.
        // Android also calls this listener when isChecked is changed in code, so the toggles below
        // and PermissionsChecked are logged too.
        binding.checkboxFirst.setOnCheckedChangeListener { v: CompoundButton?, isChecked: Boolean ->
            viewModel.toggleUsagePermission(isChecked)
        }

        binding.checkboxSecond.setOnCheckedChangeListener { v: CompoundButton?, isChecked: Boolean ->
            viewModel.toggleCampaignPermission(isChecked)
        }

        // Sends both current checkbox states; on success the view model posts Accepted.
        binding.acceptButton.setButtonClickListener {
            viewModel.accept(
                binding.checkboxFirst.isChecked,
                binding.checkboxSecond.isChecked
            )
        }

        // key1 loads the membership agreement and opens it on Declined; key2 loads the usage
        // permission and opens it on Dismissed.
        binding.infoDescTv.setClickableSpans(
            *arrayOf(Pair(getString(R.string.create_moov_account_info_rules_key1)) { viewModel.fetchMemberShipAgreement() },
                Pair(
                    getString(R.string.create_moov_account_info_rules_key2)
                ) { viewModel.showUsagePermission() }), isPointBasedCampaign = true
        )

        // Shared by the span and the click on the first checkbox's text
        var checkBoxFirst = true
        // Each tap flips the flag and copies it into the checkbox; the flag starts true, so the
        // first tap sets the box unchecked.
        binding.checkboxFirstTextview.setClickableSpans(*arrayOf(Pair(getString(R.string.create_moov_account_checkbox_first_key)) {
            checkBoxFirst = !checkBoxFirst
            binding.checkboxFirst.isChecked = checkBoxFirst
        }), isPointBasedCampaign = false)

        binding.checkboxFirstTextview.setOnClickListener {
            checkBoxFirst = !checkBoxFirst
            binding.checkboxFirst.isChecked = checkBoxFirst
        }
        // Same path as the key2 span.
        binding.usagePermissionTextview.setOnClickListener { viewModel.showUsagePermission() }

        // Update mode keeps only the policy description and relabels the button.
        if (viewModel.isUpdate) {
            binding.createMoovAccountTv.setVisible(false)
            binding.createMoovAccountDescTv.setVisible(false)
            binding.infoDescTv.setVisible(false)
            binding.policyDescriptionTv.setVisible(true)
            binding.acceptButton.setText(getString(R.string.update))

            binding.policyDescriptionTv.setClickableSpans(
                *arrayOf(
                    Pair(getString(R.string.create_moov_account_info_rules_key3)) {
                        viewModel.showPrivacyPolicy()
                    }
                ), isPointBasedCampaign = false
            )

            if (viewModel.isUpdate) {
                // A missing user counts as not allowed for both boxes.
                val dataUsage = viewModel.analytics.user?.isDataUsagePermissionAllowed == true
                val campaign = viewModel.analytics.user?.isCampaignPermissionAllowed == true
                // Posted rather than set directly, so the checkboxes are filled in onViewEvent
                // like any other state.
                viewModel.postState(AgreementState.PermissionsChecked(dataUsage, campaign))
            }

        } else {
            binding.policyDescriptionTv.setVisible(false)
        }
    }

    private fun onViewEvent(event: AgreementState) {
        when {
            // In update mode the host activity is finished and MainActivity started; otherwise
            // registration continues to the driver licence screen.
            event == AgreementState.Accepted.INSTANCE -> {
                if (viewModel.isUpdate) {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    activity?.finish()
                    startActivity(intent)
                } else {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_agreementandPermissionFragment_to_driverLicenceAndInformationsFragment))
                }
            }
            event == AgreementState.Declined.INSTANCE -> {
                // Only the first agreement's html is opened; an empty or unset list opens nothing,
                // and null html is passed as an empty string.
                viewModel.agreementListView.value?.firstOrNull()?.let { item ->
                    startActivity(
                        ProfileFlowActivity.IntentFactory.createIntent(
                            requireContext(),
                            ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                            item.html.orEmpty(),
                            getString(R.string.create_moov_account_info_rules_key1),
                            true
                        )
                    )
                }
            }
            event == AgreementState.Dismissed.INSTANCE -> {
                val title = viewModel.titleView.value
                // The loaded title takes the place that the agreement html has in the Declined
                // case.
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        requireContext(),
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        title.toString(),
                        getString(R.string.create_moov_account_info_rules_key2),
                        true
                    )
                )
            }
            event is AgreementState.PermissionsChecked -> {
                binding.checkboxFirst.isChecked = event.dataUsage
                binding.checkboxSecond.isChecked = event.campaign
            }
        }
    }
}
