/*
 * Shows the user's registration and membership document states as a list of profile rows, and
 * sends taps on those rows to the matching registration screens. setupViews binds the view model,
 * subscribes onViewEvent to its state stream and requests the registration status, which onResume
 * requests again. A RegistrationStatus event turns the status response into five ProfileItem rows
 * and hands them to viewModel.updateItems, while a ViewDataChange event is what installs a new
 * adapter on the recycler view. Tap events read the view model's stored registrationStatus and
 * check the earlier steps in a fixed order (personal info, agreement, license, video), showing a
 * warning toast for the first step that is null or rejected.
 */
package com.allenia.moov.ui.main.profile.membership_info

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import com.allenia.moov.data.Language
import com.allenia.moov.data.ProfileItem
import com.allenia.moov.data.ProfileType
import unnamed.MembershipInfoBindingBase
import com.allenia.moov.network.responses.StatusResponse.DocumentStatus
import com.allenia.moov.network.responses.StatusResponse.RegistrationStatus
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.BaseBindingFragment
import unnamed.Analytics
import unnamed.ProfileAdapter
import unnamed.observe

/**
 * Binds fragment_membership_info through the base binding fragment and routes every
 * MembershipInfoState event through onViewEvent.
 */
class MembershipInfoFragment :
    BaseBindingFragment<MembershipInfoBindingBase, MembershipInfoViewModel>(R.layout.fragment_membership_info) {

    /**
     * Written only on ViewDataChange, and a new adapter replaces the old one each time; reading it
     * before the first such event throws UninitializedPropertyAccessException.
     */
    private lateinit var profileAdapter: ProfileAdapter

    /**
     * Tells the base fragment which view model class to use.
     */
    override val viewModelClass = MembershipInfoViewModel::class

    /**
     * The layout variable is bound first so data-binding expressions can reach the view model, and
     * the observer is registered before the status request.
     */
    override fun setupViews() {
        binding.viewModel = viewModel

        observe(viewModel.state, lifecycleOwner = this, ::onViewEvent)

        // Together with the call in onResume, a first display may request the status twice.
        viewModel.getRegistrationStatus()
    }

    override fun onResume() {
        // Requesting again on every resume refreshes the rows after the user comes back from a
        // registration screen.
        viewModel.getRegistrationStatus()
        super.onResume()
    }

    /**
     * RegistrationStatus only builds rows, ViewDataChange only displays them, and the remaining
     * events start a registration screen or show a warning.
     */
    private fun onViewEvent(event: MembershipInfoState) {
        when (event) {
            is MembershipInfoState.ViewDataChange -> {
                // The rows come from the event, not from the list built below, so the display
                // follows whatever the view model sends back.
                profileAdapter = ProfileAdapter(viewModel, event.items, requireContext())
                binding.recyclerView.adapter = profileAdapter
            }
            is MembershipInfoState.RegistrationStatus -> {
                val info = event.statusResponse
                // The order of the add calls sets the row order passed to updateItems: policy,
                // license, digital membership, email, delete account.
                val items = arrayListOf<ProfileItem>()

                // Every branch of both when blocks calls the same helper with info.agreement, so
                // the text, message and icon colour of this row depend only on the event's
                // agreement value.
                items.add(
                    ProfileItem(
                        ProfileType.MEMBERSHIPPOLICY,
                        getString(R.string.profile_myaccount_membership_policy),
                        getStatusTextColor(info.agreement),
                        when (viewModel.registrationStatus.value?.agreement) {
                            DocumentStatus.REJECTED -> getStatusMessage(info.agreement)
                            DocumentStatus.PENDING -> getStatusMessage(info.agreement)
                            else -> getStatusMessage(info.agreement)
                        }, ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_myaccount_purple_policy)!!,
                        when (viewModel.registrationStatus.value?.agreement) {
                            DocumentStatus.REJECTED
                            -> getStatusIconColor(info.agreement)
                            DocumentStatus.PENDING
                            -> getStatusIconColor(info.agreement)
                            else -> getStatusIconColor(info.agreement)
                        },
                        isActive = false
                    )
                )
                // A null license is shown as rejected; the row is active for APPROVED or PENDING,
                // so a PENDING license gets the pending text, the alert icon colour and an active
                // row.
                items.add(
                    ProfileItem(
                        ProfileType.DRIVINGLICENSE,
                        getString(R.string.profile_myaccount_membership_drivinglicense2),
                        getStatusTextColor(info.license),
                        when (info.license) {
                            DocumentStatus.REJECTED, null -> getString(RegistrationStatus.LICENSE_REJECTED.description)
                            DocumentStatus.PENDING -> getString(RegistrationStatus.LICENSE_PENDING.description)
                            else -> getString(R.string.registration_status_approved)
                        },
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_myaccount_purple_drivinglicence)!!,
                        getStatusIconColor(info.license),
                        isActive = info.license == DocumentStatus.APPROVED || info.license == DocumentStatus.PENDING
                    )
                )
                // isApprovedByOnOffice is checked before the video value, so with video REJECTED
                // and that flag true the row shows the video-approved text while the icon colour,
                // taken from info.video, stays alert.
                items.add(
                    ProfileItem(
                        ProfileType.DIGITALMEMBERSHIP,
                        getString(R.string.profile_myaccount_membership_digital),
                        getStatusTextColor(info.video),
                        when {
                            viewModel.registrationStatus.value?.isApprovedByOnOffice == true -> getString(RegistrationStatus.VIDEO_APPROVED.description)
                            info.video == null || info.video == DocumentStatus.REJECTED -> getString(RegistrationStatus.VIDEO_REJECTED.description)
                            info.video == DocumentStatus.PENDING -> getString(RegistrationStatus.VIDEO_PENDING.description)
                            else -> getString(R.string.registration_status_approved)
                        },
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_myaccount_purple_membership_digital)!!,
                        getStatusIconColor(info.video),
                        isActive = info.video == DocumentStatus.APPROVED || info.video == DocumentStatus.PENDING
                    )
                )
                // The text colour is fixed by passing REJECTED, which gives main_text for any
                // email state; only the icon colour follows info.email, NeutralVariant60 when
                // APPROVED and alert otherwise.
                items.add(
                    ProfileItem(
                        ProfileType.APPROVEEMAIL,
                        getString(R.string.profile_myaccount_membership_eposta),
                        getStatusTextColor(DocumentStatus.REJECTED),
                        when (info.email) {
                            DocumentStatus.REJECTED, null -> getString(RegistrationStatus.EMAIL_REJECTED.description)
                            DocumentStatus.PENDING -> getString(RegistrationStatus.EMAIL_PENDING.description)
                            else -> getString(R.string.registration_status_personal_email_approved)
                        },
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_email_purple)!!,
                        ContextCompat.getColor(
                            requireContext(), when (info.email) {
                                DocumentStatus.APPROVED -> R.color.NeutralVariant60
                                else -> R.color.alert
                            }
                        ),
                        isActive = false
                    )
                )
                // Turkish selects the TR key and any other navigator language falls back to the EN
                // key; the value is read as a string.
                val deleteAccountDescription =
                    Analytics.getValue(key = if (viewModel.navigator.language == Language.TURKISH.language) "ACCOUNT_DELETE_POPUP_TITLE_TR" else "ACCOUNT_DELETE_POPUP_TITLE_EN").asString()
                // The delete row is built with a positional constructor: its title is the remote
                // text and its icon is a transparent drawable.
                items.add(
                    ProfileItem(
                        ProfileType.DELETE_ACCOUNT,
                        deleteAccountDescription,
                        ContextCompat.getColor(requireContext(), R.color.Neutral90),
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_transparent)!!,
                        48
                    )
                )
                // The rows go back through the view model rather than straight into the adapter.
                viewModel.updateItems(items)
            }
            is MembershipInfoState.UserInfo -> {
                // A PENDING or APPROVED personal-info state adds the true flag to the intent; null
                // or REJECTED leaves it off.
                if (viewModel.registrationStatus.value?.personalInfo == DocumentStatus.PENDING || viewModel.registrationStatus.value?.personalInfo == DocumentStatus.APPROVED) {
                    startActivity(AuthActivity.IntentFactory.createVideoIntent(requireContext(), 10, true))
                } else {
                    startActivity(AuthActivity.IntentFactory.createVideoIntent(requireContext(), 10))
                }
            }
            is MembershipInfoState.MembershipPolicy -> {
                // The register screen opens at page 0 when the agreement is null or REJECTED and
                // at page 1 otherwise, so a PENDING agreement opens page 1.
                startActivity(
                    AuthActivity.IntentFactory.createRegisterIntent(
                        context = requireContext(),
                        request = 2,
                        page = when {
                            viewModel.registrationStatus.value?.agreement == null -> 0
                            viewModel.registrationStatus.value?.agreement == DocumentStatus.REJECTED -> 0
                            else -> 1
                        },
                        update = true
                    )
                )
            }
            is MembershipInfoState.DrivingLicense -> {
                // Personal info, then agreement, must be non-null and not REJECTED; the first
                // failing check picks the toast.
                if (viewModel.registrationStatus.value?.personalInfo != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.personalInfo != null) {
                    if (viewModel.registrationStatus.value?.agreement != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.agreement != null) {
                        // An APPROVED or PENDING license opens the screen with isOpenModal set,
                        // while a null or REJECTED license opens it without that flag.
                        if (viewModel.registrationStatus.value?.license == DocumentStatus.APPROVED || viewModel.registrationStatus.value?.license == DocumentStatus.PENDING) {
                            startActivity(
                                AuthActivity.IntentFactory.createVideoIntent(
                                    context = requireContext(), request = 8, isOpenModal = true
                                )
                            )
                        } else startActivity(
                            AuthActivity.IntentFactory.createVideoIntent(
                                requireContext(), 8
                            )
                        )
                    } else {
                        showWarningToast(R.string.registration_status_personal_agreement_rejected)
                    }
                } else {
                    showWarningToast(R.string.membership_info_rejected)
                }
            }
            is MembershipInfoState.DigitalMembership -> {
                // Same gate as the license row plus a license check, so personal info APPROVED,
                // agreement APPROVED and license null shows the license-rejected warning.
                if (viewModel.registrationStatus.value?.personalInfo != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.personalInfo != null) {
                    if (viewModel.registrationStatus.value?.agreement != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.agreement != null) {
                        if (viewModel.registrationStatus.value?.license != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.license != null) {
                            startActivity(AuthActivity.IntentFactory.createVideoIntent(requireContext(), 4))
                        } else {
                            showWarningToast(R.string.registration_status_personal_license_rejected)
                        }
                    } else {
                        showWarningToast(R.string.registration_status_personal_agreement_rejected)
                    }
                } else {
                    showWarningToast(R.string.membership_info_rejected)
                }
            }
            is MembershipInfoState.ApproveEmail -> {
                // The longest chain: all four earlier steps must be non-null and not REJECTED.
                // With personal info APPROVED, agreement PENDING and license REJECTED, the
                // license-rejected toast shows and no screen opens.
                if (viewModel.registrationStatus.value?.personalInfo != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.personalInfo != null) {
                    if (viewModel.registrationStatus.value?.agreement != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.agreement != null) {
                        if (viewModel.registrationStatus.value?.license != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.license != null) {
                            if (viewModel.registrationStatus.value?.video != DocumentStatus.REJECTED && viewModel.registrationStatus.value?.video != null) {
                               startActivity(AuthActivity.IntentFactory.createVideoIntent(context = requireContext(), request = 1))
                            } else {
                                showWarningToast(R.string.registration_status_personal_video_rejected)
                            }
                        } else {
                            showWarningToast(R.string.registration_status_personal_license_rejected)
                        }
                    } else {
                        showWarningToast(R.string.registration_status_personal_agreement_rejected)
                    }
                } else {
                    showWarningToast(R.string.membership_info_rejected)
                }
            }
            is MembershipInfoState.DeleteAccount -> {
                // Account deletion opens with no status checks.
                startActivity(
                    AuthActivity.IntentFactory.createVideoIntent(
                        context = requireContext(),
                        request = 11
                    )
                )
            }
        }

    }

    /**
     * Only APPROVED gets Primary60; PENDING, REJECTED and null all get the alert colour.
     */
    private fun getStatusIconColor(status: DocumentStatus?): Int {
        return when (status) {
            DocumentStatus.APPROVED -> {
                ContextCompat.getColor(requireContext(), R.color.Primary60)
            }
            else -> {
                ContextCompat.getColor(requireContext(), R.color.alert)
            }
        }
    }

    /**
     * An APPROVED status is drawn with dimmed text, so finished steps recede, and every other
     * state, null included, uses main_text.
     */
    private fun getStatusTextColor(status: DocumentStatus?): Int {
        return when (status) {
            DocumentStatus.APPROVED -> {
                ContextCompat.getColor(requireContext(), R.color.dimmed_text)
            }
            else -> {
                ContextCompat.getColor(requireContext(), R.color.main_text)
            }
        }
    }

    /**
     * Used only for the agreement row: null counts as rejected, PENDING maps to the
     * IS_CAMPAIGN_PERMISSION_ALLOWED_PENDING description, and anything else gives the generic
     * approved text.
     */
    private fun getStatusMessage(status: DocumentStatus?): String {
        return when (status) {
            DocumentStatus.REJECTED, null -> getString(RegistrationStatus.AGREEMENT_REJECTED.description)
            DocumentStatus.PENDING -> getString(RegistrationStatus.IS_CAMPAIGN_PERMISSION_ALLOWED_PENDING.description)
            else -> getString(R.string.registration_status_approved)
        }
    }

    /**
     * requireActivity throws when the fragment is detached, and the safe cast means nothing is
     * shown when the host is not an AppCompatActivity; show is called on the value ToastBar.show
     * returns.
     */
    private fun showWarningToast(@StringRes resId: Int) {
        (requireActivity() as? AppCompatActivity)?.let {
            ToastBar.show(
                activity = it,
                type = ToastView.Type.WARNING,
                description = getString(resId)
            ).show()
        }
    }
}
