/*
 * Shows the campaign permission dialog with its view model bound to the layout. setupViews
 * subscribes to the view model's dialog events before wiring the texts and clicks. Those events
 * then open a web page in the profile flow or dismiss the dialog, and any other event is ignored.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.allenia.moov.R
import com.allenia.moov.ui.base.ViewModelFragmentBase
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination

import kotlin.reflect.KClass

class CampaignDialogFragment : ViewModelFragmentBase<CampaignPermissionBindingBase, CampaignDialogViewModel>(R.layout.dialog_fragment_campaign) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupViews() {
        viewModel.dialogEvent.observeEvents(this) { event ->
            when (event) {
                is CampaignDialogViewEvent.ShowAgreements ->
                    event.details?.let {
                        // Only the first agreement detail is opened, titled with the same key
                        // string that the first link span uses.
                        it[0]?.let { detail ->
                            startActivity(
                                ProfileFlowActivity.IntentFactory.createIntent(
                                    requireContext(), ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                                    detail.html,
                                    getString(R.string.campaign_user_agreement_desc_key1),
                                    true))
                        }
                    }
                is CampaignDialogViewEvent.OpenUrl ->
                    startActivity(
                        ProfileFlowActivity.IntentFactory.createIntent(
                            requireContext(), ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                            event.url,
                            getString(R.string.campaign_user_agreement_desc_key2),
                            true)
                    )
                CampaignDialogViewEvent.Dismiss ->
                    dismiss()
                else -> Unit
            }
        }
        // Binding the view model lets the layout's expressions read it.
        viewBinding.setViewModel(viewModel)

        // The user's phone is prefixed with a plus sign and placed into the HTML-formatted
        // resource string.
        viewBinding.telephoneDesc.setText(
            requireContext().formatResourceHtml(
                R.string.campaign_user_telephone_desc,
                "+${viewModel.session.getUser()?.phone}"
            )
        )

        viewBinding.agreementsDesc.setText(
            requireContext().formatResourceHtml(
                R.string.campaign_user_agreement_desc,
                ""
            )
        )


        viewBinding.submitButton.setButtonClickListener(ActionClickListener(this))

        // Each span is keyed by the string that also titles the web page its event opens. The
        // first span runs the suspend agreement fetch in lifecycleScope, which is cancelled when
        // the fragment's lifecycle is destroyed.
        viewBinding.agreementsDesc.setClickableSpans(
            CouponInfo(getString(R.string.campaign_user_agreement_desc_key1)) { lifecycleScope.launch { fetchMemberShipAgreement(viewModel) } },
            CouponInfo(getString(R.string.campaign_user_agreement_desc_key2)) { viewModel.showUsagePermission() },
            isPointBasedCampaign = false
        )

        viewBinding.closeButton.setOnClickListener(CloseClickListener(this, 3))
    }

    override val viewModelClass: KClass<CampaignDialogViewModel> = CampaignDialogViewModel::class
}
