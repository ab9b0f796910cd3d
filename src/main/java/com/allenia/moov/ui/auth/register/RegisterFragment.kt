/*
 * Runs the registration screen: it binds the view model, starts loads of personnel info, countries
 * and optionally registration status, and turns each one-shot RegisterAction from
 * viewModel.errorView into navigation, dialogs, date pickers, toasts or a camera launch. A photo
 * capture creates a temp file, saves the slot's old path in photoPathBeforeCapture, stores the new
 * path in the slot's path LiveData, then starts the camera with that slot's request code (1 to 4).
 * onActivityResult either sets the slot's taken flag, whose observer loads the file into the image
 * view, or restores the saved path. The path must be in place before the camera returns, and
 * photoPathBeforeCapture is one field shared by all four slots, so it only holds the old path of
 * the latest capture. Camera permission is checked by checkCameraPermission, which keeps asking
 * through a dialog that cannot be cancelled, with request code 10.
 */
package com.allenia.moov.ui.auth.register

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import coil.api.load
import com.allenia.moov.R
import com.allenia.moov.data.LicenseSide
import com.allenia.moov.data.Nationality
import com.allenia.moov.data.PasswordSide
import com.allenia.moov.network.responses.PersonnelInfo
import com.allenia.moov.ui.auth.AuthActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.BaseBindingFragment
import unnamed.BirthdayDateCallback
import unnamed.CountrySelectionListener
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.DismissListener
import unnamed.Event
import unnamed.IssueDateSelectionListener
import unnamed.LicenseWarningClickListener
import unnamed.LottieDialog
import unnamed.PermissionUtils
import unnamed.RegisterBindingBase
import unnamed.RegisterFocusListener
import unnamed.RegisterDateListener
import unnamed.RegisterItemSelectedLambda
import unnamed.RegisterTextWatcher
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.list.listItems
import unnamed.observe
import unnamed.observeEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Registration screen that collects personal details, licence photos and passport photos. Each
 * photo slot is tied to one request code, one "taken" flag and one path field on the view
 * model, and the three must stay in step.
 */
class RegisterFragment : BaseBindingFragment<RegisterBindingBase, RegisterViewModel>(R.layout.fragment_register) {

    companion object {

        const val DEFAULT_FLAG = 0

    }

    /**
     * Tells BaseBindingFragment which view model class backs the viewModel property used
     * throughout this fragment.
     */
    override val viewModelClass = RegisterViewModel::class

    /**
     * Binds the layout, starts background loads, registers the photo observers and the action
     * handler, then applies the licence-update setup; the action handler is registered before
     * fetchRegistrationStatus is launched.
     */
    override fun setupViews() {
        // Gives the layout's data-binding expressions access to the view model.
        viewBinding.setViewModel(viewModel)

        // Launched in the view model's scope, so the load keeps running if the fragment's view is
        // rebuilt and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = {
                fetchPersonelInfo(viewModel)
            }
        )

        viewModel.viewModelScope.launch(
            block = {
                viewModel.loadCountries()
            }
        )

        // The three date fields share one watcher type, each instance given the fragment and the
        // field it watches.
        listOf(
            viewBinding.birthDateEditText,
            viewBinding.issueDateEditText,
            viewBinding.enteranceDateEditText
        ).forEach { editText ->
            editText.addTextChangedListener(RegisterTextWatcher(this, editText))
        }

        // Asks up front so the permission dialog appears before any capture; the Boolean result is
        // ignored here because each capture action checks again.
        checkCameraPermission()

        // Fires both after a successful capture (code 1) and when saved documents arrive. It reads
        // the file path kept in licenseFrontPhotoPath rather than anything passed with the result,
        // because only the request code comes back from the camera.
        observe(viewModel.licenseFrontPhotoTaken) { taken ->
            if (taken) {
                // Writing the absolute path back does not retrigger this observer, which watches
                // only the taken flag, not the path.
                viewModel.licenseFrontPhotoPath.value?.let { filePath ->
                    viewBinding.licenseFrontImageView.load(imageFile(filePath))

                    viewModel.licenseFrontPhotoPath.postValue(imageFile(filePath).absolutePath)
                }
            }
        }

        // Same flow as the front licence slot, for request code 2 and the back licence path.
        observe(viewModel.licenseBackPhotoTaken) { taken ->
            if (taken) {
                viewModel.licenseBackPhotoPath.value?.let { filePath ->
                    viewBinding.licenseBackImageView.load(imageFile(filePath))

                    viewModel.licenseBackPhotoPath.postValue(imageFile(filePath).absolutePath)
                }
            }
        }

        // Same flow for the passport front slot, request code 3, shown in
        // licensePassportImageView.
        observe(viewModel.passportFrontPhotoTaken) { taken ->
            if (taken) {

                viewModel.passportFrontPhotoPath.value?.let { filePath ->
                    viewBinding.licensePassportImageView.load(imageFile(filePath))

                    viewModel.passportFrontPhotoPath.postValue(imageFile(filePath).absolutePath)
                }
            }
        }

        // Same flow for the passport back slot, request code 4, shown in
        // licensePassportImageView1.
        observe(viewModel.passportBackPhotoTaken) { taken ->
            if (taken) {

                viewModel.passportBackPhotoPath.value?.let { filePath ->
                    viewBinding.licensePassportImageView1.load(imageFile(filePath))

                    viewModel.passportBackPhotoPath.postValue(imageFile(filePath).absolutePath)
                }
            }
        }

        // Each event is handled once; go by the branch bodies rather than the action names, since
        // for example Finish and HideLoading both open the country list and Cancel opens the
        // birthday picker.
        viewModel.errorView.observeEvent(this) { action ->
            when (action) {
                is RegisterAction.NavigateBack -> {

                    // Only Nationality.FOREIGN is tracked as international; any other value,
                    // including a null nationality, counts as local.
                    if (viewModel.nationality.value == Nationality.FOREIGN) {
                        Analytics2.trackSelectItem("Personel Details", "Registration", "International Users")
                    } else {
                        Analytics2.trackSelectItem("Personel Details", "Registration", "Local Users")

                    }

                    // This branch records the personal-details step and moves on to the agreement
                    // screen.
                    findNavController().navigate(R.id.action_information_register_to_agreement)
                }
                is RegisterAction.Continue -> {

                    // A missing user or any nationality code other than "TR" is tracked as
                    // international, the reverse test of the nationality check above.
                    val userInfo = viewModel.personnelRepository.getUser()

                    if (userInfo?.nationalityCode == "TR") {

                        Analytics2.trackSelectItem("Driver's License", "Registration", "Local Users")
                    } else {
                        Analytics2.trackSelectItem("Driver's License", "Registration", "International Users")


                    }


                    findNavController().navigate(R.id.action_license_register_to_video_onboarding)
                }
                is RegisterAction.Retry -> {
                    // Both maps key a view id inside R.layout.view_fixed_daily to the text placed
                    // in it: the title and the new-licence message.
                    val titleMap = hashMapOf(R.id.title_text_view to getString(R.string.information))
                    val coursesMap =
                        hashMapOf(R.id.description_text_view to getString(R.string.new_drive_licence_message))

                    // context!! throws if the fragment is no longer attached when this event
                    // arrives.
                    LottieDialog(
                        context!!,
                        1,
                        null,
                        null,
                        getString(R.string.okay),
                        DismissListener(),
                        null,
                        R.layout.view_fixed_daily,
                        null,
                        null,
                        coursesMap,
                        false,
                        titleMap,
                        null,
                        null,
                        null
                    ).show()
                }
                is RegisterAction.Submit -> {
                    // The result is set before finishing so the calling activity receives
                    // RESULT_OK.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                is RegisterAction.CapturePhoto -> {
                    val side = action.side
                    // Without permission the helper shows its dialog and this capture is dropped;
                    // the user has to start it again after granting.
                    if (checkCameraPermission()) {

                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        // A null result means no app can take the picture, and the action does
                        // nothing.
                        if (intent.resolveActivity(requireContext().packageManager) != null) {

                            var photoFile: File? = null

                            try {
                                // The prefix is "IMG_" plus a yyyyMMdd_HHmmss stamp and "_";
                                // createTempFile appends random characters and ".png", so two
                                // captures in the same second still get different files.
                                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                                val imageFileName = "IMG_" + timeStamp + "_"
                                val storageDir =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

                                photoFile = File.createTempFile(
                                    imageFileName,  /* prefix */
                                    ".png",  /* suffix */
                                    storageDir /* directory */
                                )
                                // The slot's current path is saved before being replaced, so a
                                // cancelled capture can put it back; any other side creates the
                                // file but launches nothing.
                                when (side) {
                                    LicenseSide.FRONT -> {
                                        viewModel.photoPathBeforeCapture = viewModel.licenseFrontPhotoPath.value
                                        viewModel.licenseFrontPhotoPath.postValue(photoFile.absolutePath)
                                    }
                                    LicenseSide.BACK -> {
                                        viewModel.photoPathBeforeCapture = viewModel.licenseBackPhotoPath.value
                                        viewModel.licenseBackPhotoPath.postValue(photoFile.absolutePath)
                                    }
                                    else -> {
                                    }
                                }

                            } catch (ex: Exception) {

                            }

                            // photoFile stays null when the file could not be created, and then
                            // the camera is not started.
                            if (photoFile != null) {
                                // EXTRA_OUTPUT makes the camera app write the full image into the
                                // file, reached through a content Uri whose authority must match a
                                // FileProvider declared for the app.
                                intent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        "com.allenia.moov.provider",
                                        photoFile
                                    )
                                )

                                // These request codes must match the cases in onActivityResult: 2
                                // for the back, 1 for the front.
                                if (side == LicenseSide.BACK) {

                                    startActivityForResult(intent, 2)
                                } else if (side == LicenseSide.FRONT) {
                                    startActivityForResult(intent, 1)
                                }
                            }
                        }
                    }
                }
                is RegisterAction.CapturePassportPhoto -> {
                    // Mirrors the licence capture for the passport slots; the file prefix ends in
                    // "_REGISTER" and the request codes are 4 for back and 3 for front.
                    val side = action.side
                    if (checkCameraPermission()) {

                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        if (intent.resolveActivity(requireContext().packageManager) != null) {

                            var photoFile: File? = null

                            try {
                                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                                val imageFileName = "IMG_" + timeStamp + "_REGISTER"
                                val storageDir =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

                                photoFile = File.createTempFile(
                                    imageFileName,  /* prefix */
                                    ".png",  /* suffix */
                                    storageDir /* directory */
                                )
                                // As with the licence sides, the old path is kept in the shared
                                // photoPathBeforeCapture before the new one is stored.
                                when (side) {
                                    PasswordSide.PASSWORDFRONT -> {
                                        viewModel.photoPathBeforeCapture = viewModel.passportFrontPhotoPath.value
                                        viewModel.passportFrontPhotoPath.postValue(photoFile.absolutePath)
                                    }
                                    PasswordSide.PASSWORDBACK -> {
                                        viewModel.photoPathBeforeCapture = viewModel.passportBackPhotoPath.value
                                        viewModel.passportBackPhotoPath.postValue(photoFile.absolutePath)
                                    }
                                    else -> {
                                    }
                                }

                            } catch (ex: Exception) {

                            }

                            if (photoFile != null) {
                                intent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        "com.allenia.moov.provider",
                                        photoFile
                                    )
                                )

                                if (side == PasswordSide.PASSWORDBACK) {

                                    startActivityForResult(intent, 4)
                                } else if (side == PasswordSide.PASSWORDFRONT) {
                                    startActivityForResult(intent, 3)
                                }
                            }
                        }
                    }
                }
                is RegisterAction.Finish -> {
                    // Lists country names from the loaded countries; the chosen row goes to
                    // CountrySelectionListener.
                    MaterialDialog(requireContext()).apply {
                        listItems(
                            items = viewModel.countries.value?.map { it.name },
                            selection = CountrySelectionListener(this@RegisterFragment)
                        )
                    }.show()
                }
                is RegisterAction.HideLoading -> {
                    // Same country list as Finish, but the choice is handed to
                    // RegisterItemSelectedLambda, cast to the selection callback type.
                    MaterialDialog(requireContext()).apply {
                        listItems(
                            items = viewModel.countries.value?.map { it.name },
                            selection = RegisterItemSelectedLambda(this@RegisterFragment) as (MaterialDialog, Int, CharSequence) -> Unit
                        )
                    }.show()
                }
                is RegisterAction.ShowInputError -> {
                    // Only the field named by the input is marked as in error; inputs without a
                    // branch are ignored.
                    when (action.input) {
                        RegisterInput.NAME -> {
                            viewBinding.nameEditText.setErrorState(true)
                        }
                        RegisterInput.SURNAME -> {
                            viewBinding.surnameEditText.setErrorState(true)
                        }
                        RegisterInput.BIRTHDAY -> {
                            // The rejected birthday is cleared as well as flagged, and a warning
                            // toast explains why.
                            viewModel.dateOfBirth.postValue("")
                            viewBinding.birthDateEditText.setErrorState(true)
                            ToastBar.show(
                                requireActivity() as AppCompatActivity,
                                ToastView.Type.WARNING,
                                getString(R.string.birthday_control),
                                getString(R.string.birthday_control_description)
                            ).show()

                        }
                        RegisterInput.EMAIL -> {
                            viewBinding.emailEditText.setErrorState(true)
                        }
                        RegisterInput.IDENTITY_NO -> {
                            viewBinding.identityNumberEditText.setErrorState(true)
                        }
                        RegisterInput.PASSPORT_NO -> {
                            viewBinding.passportNumberEditText.setErrorState(true)
                        }
                        RegisterInput.ENTERANCE_DATE -> {
                            viewBinding.enteranceDateEditText.setErrorState(true)
                        }
                        RegisterInput.LICENSE_NO -> {
                            viewBinding.licenseNoEditText.setErrorState(true)
                        }
                        RegisterInput.ISSUE_DATE -> {
                            viewBinding.issueDateEditText.setErrorState(true)
                            // An issue date error also shows a warning toast about licence
                            // experience.
                            ToastBar.show(
                                requireActivity() as AppCompatActivity,
                                ToastView.Type.WARNING,
                                getString(R.string.licence_experience),
                                getString(R.string.licence_experience_description)
                            ).show()
                        }
                        else -> {
                        }
                    }
                }
                is RegisterAction.ShowError -> {
                    // description is a string resource id, resolved with getString before the
                    // toast is shown.
                    val data = action.error
                    val description = data.description
                    (requireActivity() as? AppCompatActivity)?.let { appCompatActivity ->
                        ToastBar.show(
                            appCompatActivity,
                            ToastView.Type.ERROR,
                            getString(description)
                        ).show()
                    }
                }
                is RegisterAction.Cancel -> {
                    // Opens a date picker whose chosen date goes to BirthdayDateCallback.
                    MaterialDialog(requireContext()).apply {
                        datePicker(dateCallback = BirthdayDateCallback(this@RegisterFragment))
                    }.show()
                }
                is RegisterAction.ShowLoading -> {
                    MaterialDialog(requireContext()).apply {
                        // Opens a date picker whose chosen date goes to RegisterDateListener, cast
                        // to the picker's callback type.
                        datePicker(dateCallback = RegisterDateListener(this@RegisterFragment) as (MaterialDialog, java.util.Calendar) -> Unit)
                    }.show()
                }
                is RegisterAction.Done -> {
                    // Queue the licence information dialog before asking for the date
                    viewModel.error.postValue(Event(RegisterAction.Retry.instance))
                    MaterialDialog(requireContext()).apply {
                        // Opens the picker whose chosen date goes to IssueDateSelectionListener.
                        datePicker(dateCallback = IssueDateSelectionListener(this@RegisterFragment))
                    }.show()
                }
                is RegisterAction.PersonelInfoLoaded -> {

                    // Each stored document is shown from its server path and its slot is marked as
                    // taken; document types without a branch are skipped.
                    val docs = action.personelInfo.docs

                    // Marking each slot as taken reuses the observers above. Those observers
                    // reload the picture only if a local path is already stored for that slot, on
                    // top of the server image loaded here.
                    for (doc in docs) {

                        when (doc.documentType) {
                            PersonnelInfo.DocumentType.DRIVER_LICENCE_FRONT -> {

                                viewBinding.licenseFrontImageView.load(doc.documentPath)
                                viewModel.licenseFrontPhotoTaken.postValue(true)
                            }
                            PersonnelInfo.DocumentType.DRIVER_LICENCE_BACK -> {

                                viewBinding.licenseBackImageView.load(doc.documentPath)
                                viewModel.licenseBackPhotoTaken.postValue(true)
                            }
                            PersonnelInfo.DocumentType.PASSPORT_FRONT -> {

                                viewBinding.licensePassportImageView.load(doc.documentPath)
                                viewModel.passportFrontPhotoTaken.postValue(true)
                            }
                            PersonnelInfo.DocumentType.PASSPORT_BACK -> {

                                viewBinding.licensePassportImageView1.load(doc.documentPath)
                                viewModel.passportBackPhotoTaken.postValue(true)
                            }
                            else -> {}
                        }

                    }
                }

            }
        }

        // The status fetch starts only when the view model asks for it, after the action handler
        // is in place.
        if (viewModel.shouldFetchRegistrationStatus) {
            viewModel.viewModelScope.launch(
                block = {
                    viewModel.fetchRegistrationStatus()
                }
            )
        }

        // Licence-update mode retitles the toolbar and chooses a nationality path.
        if (viewModel.registerType == RegisterType.LICENSE) {
            val authActivity = activity as? AuthActivity
            // The toolbar is read only once the activity reports its binding as set up, which
            // avoids touching it before it exists.
            if (authActivity != null && authActivity.isViewBindingInitialized()) {
                authActivity.viewBinding.toolbar.setTitleRes(R.string.update_drive_licence)
            }

            val userInfo = viewModel.personnelRepository.getUser()
            // A missing user or a code other than "TR" switches the form to foreign; "TR" users
            // see the driving-licence warning dialog instead.
            if (userInfo?.nationalityCode != "TR") {
                viewModel.setNationality(Nationality.FOREIGN)
            } else {
                MaterialDialog(requireContext()).apply {
                    message(R.string.driving_licence_warning)
                    title(R.string.warning)
                    positiveButton(R.string.okay)
                    positiveButton(click = LicenseWarningClickListener)
                }.show()
            }
        }

        // Focus changes on the issue date field go to RegisterFocusListener.
        viewBinding.issueDateEditText.setOnFocusChangeListener(RegisterFocusListener(this))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture leaves the flag untouched, so a previously shown photo stays on
        // screen, and puts back the path the slot held before the capture, so that photo is sent.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 1 belongs to the front licence photo and pairs with
                // viewModel.licenseFrontPhotoPath.
                1 -> {
                    viewModel.licenseFrontPhotoTaken.postValue(true)

                }
                2 -> {
                    // Request code 2 belongs to the back licence photo and pairs with
                    // viewModel.licenseBackPhotoPath.
                    viewModel.licenseBackPhotoTaken.postValue(true)

                }

                3 -> {
                    // Request code 3 belongs to the passport front photo and pairs with
                    // viewModel.passportFrontPhotoPath.
                    viewModel.passportFrontPhotoTaken.postValue(true)

                }

                4 -> {
                    // Request code 4 belongs to the passport back photo and pairs with
                    // viewModel.passportBackPhotoPath.
                    viewModel.passportBackPhotoTaken.postValue(true)

                }
            }
        } else {
            // Example: the slot held path A, and the capture stored the new file as B; a cancel
            // posts A back, so B is no longer the slot's path.
            when (requestCode) {
                1 -> viewModel.licenseFrontPhotoPath.postValue(viewModel.photoPathBeforeCapture)
                2 -> viewModel.licenseBackPhotoPath.postValue(viewModel.photoPathBeforeCapture)
                3 -> viewModel.passportFrontPhotoPath.postValue(viewModel.photoPathBeforeCapture)
                4 -> viewModel.passportBackPhotoPath.postValue(viewModel.photoPathBeforeCapture)
            }
        }
    }

    /**
     * Results for any request code other than 10 simply check the permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // For code 10, a denial shows the permission dialog again while the system may still
            // ask. After "don't ask again" (no rationale) it is not shown again: each request would
            // be denied at once and that dialog cannot be cancelled.
            10 -> if (!PermissionUtils.tryToPersistPermissions(
                    requireContext(),
                    PermissionUtils.cameraPermissions
                ) && PermissionUtils.cameraPermissions.any { shouldShowRequestPermissionRationale(it) }
            ) {
                checkCameraPermission()
            }
            else -> checkCameraPermission()
        }
    }

    /**
     * Returns whether the camera permissions are held, as reported by PermissionUtils; when they
     * are not, it shows a dialog that cannot be dismissed and returns false right away without
     * waiting for the user.
     */
    fun checkCameraPermission(): Boolean {
        val hasPermission = PermissionUtils.tryToPersistPermissions(
            requireContext(),
            PermissionUtils.cameraPermissions
        )
        if (!hasPermission) {
            MaterialDialog(requireContext()).apply {
                title(R.string.camera_permission)
                cancelable(false)
                message(R.string.camera_permission_description)
                positiveButton(null) {

                    // Code 10 routes the answer to the first case in onRequestPermissionsResult.
                    requestPermissions(
                        PermissionUtils.cameraPermissions.toTypedArray(),
                        10
                    )
                }
            }.show()
        }
        return hasPermission
    }
}
