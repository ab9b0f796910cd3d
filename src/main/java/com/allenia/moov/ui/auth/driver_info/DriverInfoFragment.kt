/*
 * Drives the driver registration form. Its fields bind two-way to DriverInfoViewModel, and the
 * fragment reacts to the view model's one-shot DriverInfoEvent stream by navigating, opening
 * popups or writing dates back into fields. setupViews wires the observers, text listeners and
 * camera result listeners before any input arrives. The continue button clears isDialogShown and
 * runs checks in which every failure calls showDialog; it calls register() only if isDialogShown
 * is still false. onFetchedUserChanged clears or prefills the personal fields from the fetched
 * user, and onResume reacts to captured photos by requesting OCR or advancing the step indicator.
 */
package com.allenia.moov.ui.auth.driver_info

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.data.LicenseSide
import com.allenia.moov.data.Nationality
import com.allenia.moov.network.responses.CountryResponse
import com.allenia.moov.network.responses.User
import com.allenia.moov.data.AuthType
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.auth.setStep
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.widget.MVEditText
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.DateInputTextWatcher
import unnamed.formatForDisplay
import unnamed.DriverInfoBinding
import unnamed.LottieDialog
import unnamed.hideKeyboard
import unnamed.observeEnabled
import unnamed.setClickableSpans
import unnamed.observeEvent
import unnamed.observeUser
import unnamed.setVisible
import unnamed.showPermissionPopup
import unnamed.showPopupListMenuForSelection

class DriverInfoFragment : BaseBindingFragment<DriverInfoBinding, DriverInfoViewModel>(R.layout.fragment_driver_licence_and_informations) {

    override val viewModelClass: KClass<DriverInfoViewModel>
        get() = DriverInfoViewModel::class

    /**
     * Checks the shared personal and licence fields in a fixed order and stops at the first
     * failure: first name, last name, birth date, licence number, issue date, selected country,
     * then address line. It returns nothing. Each failure calls viewModel.showDialog, and the
     * continue button then reads isDialogShown to decide whether to register. When everything
     * passes it does nothing.
     */
    private fun validateForm() {
        if (viewModel.firstName.value.orEmpty() == "") {
            viewBinding.nameEditText.showFieldError()
            viewModel.showDialog()

        } else if (viewModel.lastName.value.orEmpty() == "") {
            viewBinding.surnameEditText.showFieldError()
            viewModel.showDialog()

        } else if (DriverInfoViewModel.unmaskedOrDefault(viewModel.maskedBirthDate.value.toString(), viewModel.birthDate.value.toString()).isNumericDate() && viewModel.birthDate.value.orEmpty() != "") {
            if (viewModel.licenseNumber.value.orEmpty() == "") {
                viewBinding.licenseNoEditText.showFieldError()
                viewModel.showDialog()
            } else if (DriverInfoViewModel.unmaskedOrDefault(viewModel.expiryDate.value.toString(), viewModel.licenseIssueDate.value.toString()).isNumericDate() && viewModel.licenseIssueDate.value.orEmpty() != "") {
                // The country comes from a picker rather than a text field, so this failure is a
                // general error message instead of a field highlight.
                if (viewModel.selectedCountryView.value?.name.orEmpty() == "") {
                    showError(R.string.card_owner_empty_error)
                    viewModel.showDialog()
                } else if (viewModel.addressLine.value.orEmpty() == "") {
                    // An empty address line is reported on emailEditText.
                    viewBinding.emailEditText.showFieldError()
                    viewModel.showDialog()

                }
            } else {
                viewBinding.issueDateEditText.showFieldError()
                viewModel.showDialog()
            }
        } else {
            viewBinding.birthDateEditText.showFieldError()
            viewModel.showDialog()
        }
    }

    /**
     * Clears the five verification and visibility flags; used for ShowDatePicker events and at the
     * end of setupViews when isVideoOpenable is false.
     */
    private fun resetVerificationState() {
        viewModel.isFirstNameValid.value = false
        viewModel.isIdentityNumberValid.value = false
        viewModel.isBackSideVisible.value = false
        viewModel.isPhotoVisible.value = false
        viewModel.isSelfieVisible.value = false
    }

    /**
     * Nothing happens while isIdentityNumberApproved is null. Otherwise the first branch wins when
     * approval is true, when the nationality code starts with "tr" in any letter case, or when
     * nationalityView is anything but FOREIGN, null included. Example: approval false, code "de"
     * and nationality FOREIGN fail all three tests and reach the second branch, which then matches
     * through its last test because FOREIGN differs from NATIVE.
     */
    private fun onFetchedUserChanged(user: User) {
        if (user.isIdentityNumberApproved != null) {
            if (user.isIdentityNumberApproved != false || (user.nationalityCode?.lowercase()?.startsWith("tr") ?: false) || viewModel.nationalityView.value != Nationality.FOREIGN) {
                viewModel.isIdentityNumberValid.value = true
                viewModel.isBackSideVisible.value = true
                viewModel.isPhotoVisible.value = true
                viewModel.isSelfieVisible.value = true
                // An identity that passes the first test has its personal fields blanked. The code
                // then emits Submitted, whose handler writes the date LiveData values back into
                // the date fields, and masks the sensitive fields.
                viewModel.firstName.value = ""
                viewModel.lastName.value = ""
                viewModel.identityNumber.value = ""
                viewModel.birthDate.value = ""

                viewModel.emitEvent(DriverInfoEvent.Submitted.INSTANCE)
                viewModel.maskSensitiveFields(true)

            } else if (user.isIdentityNumberApproved != false || (user.nationalityCode?.lowercase()?.startsWith("tr") ?: false) || viewModel.nationalityView.value != Nationality.NATIVE) {
                // This block runs only when the check above does not match.
                viewModel.isIdentityNumberValid.value = false
                viewModel.isBackSideVisible.value = false
                viewModel.isPhotoVisible.value = false
                viewModel.isSelfieVisible.value = false

                // Otherwise the fields are prefilled from the fetched user and shown unmasked.
                viewModel.firstName.value = user.firstName
                viewModel.lastName.value = user.lastName
                viewModel.identityNumber.value = user.identityNumber
                // The birth date is written into birthDate, which the birthDateEditText
                // listener in bindViews also fills.
                viewModel.birthDate.value = formatForDisplay(user.birthDate)

                viewModel.maskSensitiveFields(false)

            }
        }

    }

    // Marks the field as invalid, focuses it and flags the form as not submittable
    private fun MVEditText.showFieldError() {
        setError(getString(R.string.card_owner_empty_error))
        setError(true)
        requestFocus()
        viewModel.showDialog()
    }

    /**
     * Handles each DriverInfoEvent delivered through observeEvent in setupViews. No branch returns
     * a result; each one acts on the UI, the navigation controller or the view model directly.
     */
    private fun onViewEvent(event: DriverInfoEvent) {
        when (event) {
            is DriverInfoEvent.LicenseSideSelected -> {
                // Opens licence capture with isDriverLicence true. isFront comes from
                // frontSideView and isBackImageTaken from isBackSideBusy.
                val action = DriverInfoFragmentDirections.navigateToLicense()
                action.setIsRecapture(event.checked)
                action.setIsDriverLicence(true)
                action.setIsFront(viewModel.frontSideView.value == LicenseSide.FRONT)
                action.setIsBackImageTaken(viewModel.isBackSideBusy.value == true)
                findNavController().navigate(action)
            }

            is DriverInfoEvent.LicenseSideDeselected -> {
                // The deselected variant sets isDriverLicence false and reads the other pair of
                // state instead: isDocumentVisible and backSideView.
                val action = DriverInfoFragmentDirections.navigateToLicense()
                action.setIsRecapture(event.checked)
                action.setIsDriverLicence(false)
                action.setIsBackImageTaken(viewModel.isDocumentVisible.value == true)
                action.setIsFront(viewModel.backSideView.value == LicenseSide.FRONT)
                findNavController().navigate(action)
            }

            is DriverInfoEvent.ShowVideoRecorder -> {
                // The step indicator moves to step 3 only from the popup's callback, not when the
                // popup opens.
                requireContext().showPermissionPopup {
                    (activity as AuthActivity).stepProgress.setStep(3)
                }.show()
            }

            is DriverInfoEvent.ShowSuccessDialog -> {
                requireContext().showPermissionPopup {
                    viewModel.hideDialog()
                }.show()
            }

            is DriverInfoEvent.Finished -> {
                // Positions map straight onto countries because the full list is shown. This
                // differs from the nationality picker below, which hides the first country and
                // adds one to the position: picking 0 from [A, B, C] stores B. A null list gives
                // null items and a null selection.
                requireContext().showPopupListMenuForSelection(items = viewModel.countries.value?.map { it.name }, onValueSelected = { position, _ -> viewModel.selectedCountryView.value = viewModel.countries.value?.get(position) }).show()
            }

            is DriverInfoEvent.ShowNationalityPicker -> {
                // The first country is left out of the names shown, so the selected position is
                // offset by one when read from countries.
                requireContext().showPopupListMenuForSelection(items = viewModel.countries.value?.drop(1)?.map { it.name }, onValueSelected = { position, _ -> viewModel.selectedCountry.value = viewModel.countries.value?.get(position + 1) }).show()
            }

            is DriverInfoEvent.ShowTermsDialog -> {
                requireContext().showPermissionPopup {
                    // Accepting the popup ticks the agreement box. If the box was unchecked, this
                    // fires its checked listener and sets step 3.
                    viewBinding.checkboxAgreement.isChecked = true
                }.show()
            }

            is DriverInfoEvent.ShowCountryPicker -> {
                // With isVideoOpenable, the activity finishes after a 200 ms delay posted to the
                // main looper. Otherwise MainActivity starts first and the current activity
                // finishes right after.
                if (viewModel.isVideoOpenable) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        requireActivity().finish()
                    }, 200)
                } else startActivity(Intent(requireContext(), MainActivity::class.java)).also { requireActivity().finish() }
            }

            is DriverInfoEvent.ShowPhotoPicker -> {
                (activity as AuthActivity).stepProgress.setStep(3)
            }

            is DriverInfoEvent.ShowPrivacyDialog -> {
                // The keyboard is hidden before leaving. After the launch, isWebPageOpened records
                // in the view model that the page was opened.
                hideKeyboard()
                startActivity(
                    ProfileFlowActivity.IntentFactory.createIntent(
                        requireContext(),
                        ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                        viewModel.licenseTypeView.value.orEmpty(),
                        getString(R.string.create_moov_account_info_rules_key2),
                        true,
                    )
                )
                viewModel.isWebPageOpened.value = true
            }

            is DriverInfoEvent.ShowSuccessDialogChecked -> {
                viewBinding.checkboxPassport.isChecked = true
            }

            is DriverInfoEvent.Submitted -> {
                // The text listeners store toString() of the field text, and the literal "null" is
                // never written into a field here. Each setText fires those listeners again, which
                // write the same value back into its LiveData.
                if (viewModel.birthDate.value != "null") {
                    viewBinding.birthDateEditText.setText(viewModel.birthDate.value)

                }
                if (viewModel.licenseIssueDate.value != "null") {
                    viewBinding.issueDateEditText.setText(viewModel.licenseIssueDate.value)
                }
                if (viewModel.entryDate.value != "null") {
                    viewBinding.enteranceDateEditText.setText(viewModel.entryDate.value)
                }

            }

            is DriverInfoEvent.ShowDatePicker -> {
               resetVerificationState()
            }

            is DriverInfoEvent.NavigateBack -> {
                // The licence is uploaded: the selfie video comes next, unless the user's video is
                // already approved or waiting for approval.
                val video = viewModel.analytics.registerStatus?.video
                // Example: a user whose isVideoApproved is null goes to onboarding even with a
                // PENDING video, because both tests must hold to reach MainActivity.
                if (viewModel.analytics.user?.isVideoApproved != null &&
                    (video == StatusResponse.DocumentStatus.APPROVED || video == StatusResponse.DocumentStatus.PENDING)
                ) {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    requireActivity().finish()
                } else {
                    findNavController().navigate(R.id.action_driverLicenceAndInformationsFragment_to_video_onboarding)
                }
            }

            is DriverInfoEvent.ShowMernisError -> {
                showError(requireContext().getString(R.string.mernis_error))
            }

            is DriverInfoEvent.ShowCustomErrorPopup -> {
                // Without reinvitePromptText, the popup has a single OK button that only dismisses
                // it. With that text, the popup shows both texts: yes hides the dialog state and
                // dismisses, and no does the same and then restarts sign-in.
                val apiError = event.apiError
                if (apiError.reinvitePromptText.isNullOrEmpty()) {
                    LottieDialog(
                        requireContext(),
                        1,
                        null,
                        null,
                        getString(R.string.okay),
                        {
                            it.dismiss()
                        },
                        null,
                        R.layout.view_error_popup,
                        null,
                        null,
                        hashMapOf(
                            Pair(R.id.description_text_view, apiError.detail.toString()),
                        ),
                        false,
                        null,
                        null,
                        null,
                        null,
                    ).show()
                } else {
                    LottieDialog(
                        requireContext(),
                        1,
                        null,
                        null,
                        getString(R.string.yes),
                        {
                            viewModel.hideDialog()
                            it.dismiss()
                        },
                        null,
                        R.layout.view_error_popup_dialog,
                        getString(R.string.no),
                        {
                            viewModel.hideDialog()
                            it.dismiss()
                            goToSignIn()
                        },
                        hashMapOf(
                            Pair(R.id.description_text_view, apiError.detail.toString()),
                            Pair(R.id.from_html_text_view, apiError.reinvitePromptText.toString()),
                        ),
                        true,
                        null,
                        null,
                        null,
                        {
                            viewModel.hideDialog()
                        },
                    ).show()
                }
            }

        }
    }

    /** Back to signing in with the phone number (the number may already have an account). */
    private fun goToSignIn() {
        // Finishing removes this activity from the back stack, so pressing back from sign-in does
        // not return to this form.
        startActivity(AuthActivity.createIntent(requireContext(), AuthType.LOGIN, false))
        requireActivity().finish()
    }

    /**
     * Only the enabled state acts: it clears the name field's error and sets step 3. Turning
     * submit off changes nothing.
     */
    private fun onEnabledChanged(isEnabled: Boolean) {
        if (isEnabled) {
            viewBinding.nameEditText.setError(false)
            (activity as AuthActivity).stepProgress.setStep(3)
        }
    }

    /**
     * Observers are attached before the country and register-data fetches below are started.
     */
    override fun setupViews() {
        viewModel.eventsView.observeEvent(this, ::onViewEvent)

        observeEnabled(viewModel.isSubmitEnabled, ::onEnabledChanged)

        viewModel.userView.observeUser(this, ::onFetchedUserChanged)

        // Every edit is mirrored into the view model as a string. validateForm, the continue
        // button and the Submitted handler read these LiveData values.
        viewBinding.birthDateEditText.addTextChangedListener { viewModel.birthDate.value = it.toString() }
        viewBinding.issueDateEditText.addTextChangedListener { viewModel.licenseIssueDate.value = it.toString() }
        viewBinding.enteranceDateEditText.addTextChangedListener { viewModel.entryDate.value = it.toString() }

        // Countries are fetched only when the list exists and is empty. A null list makes the
        // comparison false and skips the fetch.
        if (viewModel.countries.value?.isEmpty() == true) {
            viewModel.fetchCountries()
        }

        // Register data is fetched on every setupViews call, unconditionally.
        viewModel.fetchRegisterData()

        viewBinding.viewModel = viewModel

        try {
            // Capture screens return their results under these keys. The bundle supplies the image
            // path and the uploaded flag, and the view model shows the matching photo dialog for
            // the front or back side.
            setFragmentResultListener("ARG_FRONT_CAMERA_PATH") { _, bundle ->
                viewModel.showRegisterPhotoDialog(bundle.getString("ARG_FRONT_CAMERA_PATH"), bundle.getBoolean("ARG_IS_UPLOADED"))
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        try {
            setFragmentResultListener("ARG_BACK_CAMERA_PATH") { _, bundle ->
                viewModel.showRegisterPhotoBackSideDialog(bundle.getString("ARG_BACK_CAMERA_PATH"),bundle.getBoolean("ARG_IS_UPLOADED"))
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

        // Both the clickable span and a plain click on the text flip this local flag.
        var isChecked = true
        viewBinding.checkboxFirstTextview.setClickableSpans(*arrayOf<Pair<String, () -> Unit>>(getString(R.string.create_moov_account_checkbox_first_key) to { isChecked = !isChecked }), isPointBasedCampaign = false)
        viewBinding.checkboxFirstTextview.setOnClickListener { isChecked = !isChecked }

        // Each date field also gets a DateInputTextWatcher, added after the mirroring listener
        // above.
        listOf(viewBinding.birthDateEditText, viewBinding.issueDateEditText, viewBinding.enteranceDateEditText).forEach { field ->
            field.addTextChangedListener(DateInputTextWatcher(requireContext(), field))
        }

        // The form starts in the native layout, with the passport section hidden and nationality
        // set to NATIVE. checkboxPassport switches between NATIVE and FOREIGN later.
        viewBinding.passportGeneralLayout.setVisible(false)
        viewModel.setNationality(Nationality.NATIVE)

        viewBinding.continueButton.setButtonClickListener {
            // isDialogShown is cleared first, so only failures from this click can stop register()
            // below. Nothing at all is checked unless isTermsAccepted is true.
            viewModel.isDialogShown.value = false
            if (viewModel.isTermsAccepted.value == true) {
                if (!viewBinding.checkboxAgreement.isChecked) {
                    viewBinding.checkboxErrorTv.setVisible(true)
                    viewModel.showDialog()
                }
                // Both document flags must be true: the same pair onResume tests before requesting
                // OCR.
                if (viewModel.isFrontSideEnabled.value != true || viewModel.isBackSideBusy.value != true) {
                    viewModel.showDialog()
                }
                if (!viewBinding.checkboxAgreement.isChecked) {
                    viewModel.showDialog()
                }
                // Native users are checked on the common form plus the identity number. Foreign
                // users are checked on the common form plus the passport images, passport number,
                // entry date and country, and these passport checks stop at the first failure.
                if (viewModel.nationalityView.value == Nationality.NATIVE) {
                    validateForm()
                    if (viewModel.identityNumber.value.orEmpty() == "") {
                        viewBinding.identityNumberEditText.showFieldError()
                        viewModel.showDialog()
                    }
                } else {
                    validateForm()
                    if (viewModel.isFrontSideVisible.value  == false) {
                        showError(R.string.passport_warning_one)
                        viewModel.showDialog()
                    } else if (viewModel.isDocumentVisible.value  == false) {
                        showError(R.string.passport_warning_one)
                        viewModel.showDialog()
                    } else if (viewModel.passportNumber.value.orEmpty() == "") {
                        viewBinding.passportNumberEditText.showFieldError()
                        viewModel.showDialog()
                    } else if (!viewModel.entryDate.value.toString().isNumericDate() || viewModel.entryDate.value.orEmpty() == "") {
                        viewBinding.enteranceDateEditText.showFieldError()
                        viewModel.showDialog()
                    } else if (viewModel.selectedCountry.value?.name.orEmpty() == "") {
                        showError(R.string.card_owner_empty_error)
                        viewModel.showDialog()
                    }

                }
                if (viewModel.isDialogShown.value == false) {
                    viewModel.register()
                }
            }
        }

        // Checked means NATIVE and unchecked means FOREIGN. ShowSuccessDialogChecked ticks the box
        // from code, which also runs this listener.
        viewBinding.checkboxPassport.setOnCheckedChangeListener { _, isChecked -> if (isChecked) viewModel.setNationality(Nationality.NATIVE) else viewModel.setNationality(Nationality.FOREIGN) }
        viewBinding.checkboxAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (activity as AuthActivity).stepProgress.setStep(3)
            }
        }
       // Tapping the agreement phrase emits ShowPrivacyDialog, which opens the rules page in
       // ProfileFlowActivity.
       viewBinding.agreementTv.setClickableSpans(*arrayOf<Pair<String, () -> Unit>>(getString(R.string.driver_licence_agreement_key1) to {
           viewModel.emitEvent(DriverInfoEvent.ShowPrivacyDialog.INSTANCE)
        }), isPointBasedCampaign = true)

        // Runs last, after setNationality, so the verification flags start cleared unless
        // isVideoOpenable is true.
        if(!viewModel.isVideoOpenable) resetVerificationState()


    }

    companion object {
        /**
         * Accepts text that is all digits once the dots are removed: "01.02.2000" becomes
         * "01022000" and passes. The literal mask "GG.AA.YYYY" is rejected before parsing, and an
         * empty string or the text "null" fails the parse.
         */
        fun String.isNumericDate(): Boolean {
            if (this != "GG.AA.YYYY") {
                if (this.replace(".", "").toLongOrNull() == null) {
                    return false
                }
                return true
            } else return false
        }

    }

    /**
     * Runs on every return to the fragment, including after a capture screen. When
     * isFrontSideEnabled and isBackSideBusy are both true, native users get OCR, while foreign
     * users get isTermsAccepted and a ShowPhotoPicker event. In both cases the retake link shows
     * and isDocumentSubmitted resets.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isFrontSideEnabled.value == true && viewModel.isBackSideBusy.value == true) {
            if (viewModel.nationalityView.value == Nationality.NATIVE) {
                viewModel.getOcrInformation()
            } else {
                // postValue applies the change later on the main thread rather than at once, so
                // the event below is emitted before isTermsAccepted reads true.
                viewModel.isTermsAccepted.postValue(true)
                viewModel.emitEvent(DriverInfoEvent.ShowPhotoPicker.INSTANCE)
            }
            viewBinding.takeAgainTv.setVisible(true)
            viewModel.isDocumentSubmitted.value = false
        }
            // Checked independently of the block above: when both passport image flags are true,
            // the passport retake link shows and isPassportSubmitted resets.
            if (viewModel.isFrontSideVisible.value == true && viewModel.isDocumentVisible.value == true) {
                viewBinding.takeAgainPassportTv.setVisible(true)
                viewModel.isPassportSubmitted.value = false
            }
        }
    }
