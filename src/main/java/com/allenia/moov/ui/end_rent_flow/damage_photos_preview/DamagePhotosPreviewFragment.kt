/*
 * Runs the end-of-rent photo review screen. setupViews binds the view model, picks one of two
 * layouts by isEligibleForNewFlow, loads the taken side photos from file paths and wires the
 * optional-photo slots. onViewEvent then turns the view model's upload events into per-side
 * LiveData flags and success icons. The optional slots read their paths from the host
 * EndRentFlowActivity's sideValues map, which the photo-taking screen reached through
 * navigateToSidePhoto also uses. setupViews clears every side's upload status, so upload events
 * change nothing for a side until its status is set again.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photos_preview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import coil.api.load
import com.allenia.moov.R
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import java.io.File
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.DamagePhotosContinueAction as EndUsageClickListener
import unnamed.DamagePhotosPreviewBinding as FragmentDamagePhotoPreviewBinding
import unnamed.PreviewDamagePhotosToTakeDamagePhotoDirections
import unnamed.hideKeyboard
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.PhotoPreviewEvent as DamagePhotosPreviewViewEvent
import unnamed.observeBoolean
import unnamed.observeEvent
import unnamed.setVisible

/**
 * Passes its layout resource to BaseBindingFragment and names its view model class through
 * viewModelClass.
 */
class DamagePhotosPreviewFragment :
    BaseBindingFragment<FragmentDamagePhotoPreviewBinding, DamagePhotosPreviewViewModel>(
        R.layout.fragment_damage_photo_preview
    ) {

    override val viewModelClass = DamagePhotosPreviewViewModel::class

    override fun setupViews() {
        // Lets the layout's binding expressions read the view model's fields directly.
        binding.setViewModel(viewModel)

        // Both observers take this fragment as owner. Events go to onViewEvent, and description
        // validity recolours the upload button through onEnabledStatus.
        viewModel.events.observeEvent(this, ::onViewEvent)
        viewModel.descriptionValidity.observeBoolean(this, ::onEnabledStatus)

        // The scroll is posted to the main thread 200 ms later instead of running at once during
        // setup.
        Handler(Looper.getMainLooper()).postDelayed(::scrollToBottom, 200L)

        // Tapping the description scrolls it into view 200 ms later, once the keyboard is up.
        binding.addressEditText.setOnClickListener { Handler(Looper.getMainLooper()).postDelayed(::scrollToBottom, 200L) }

        // The cast throws if the host activity is not an EndRentFlowActivity. Every click listener
        // below captures this one reference.
        val endRentActivity = requireActivity() as EndRentFlowActivity
        // An optional photo's slot without a photo opens the camera for it; its remove button
        // clears it (an empty path, not a missing key) and hides its error.
        binding.optional1Layout.setOnClickListener { takeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_1, viewModel.optional1Enabled) }
        binding.optional2Layout.setOnClickListener { takeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_2, viewModel.optional2Enabled) }
        binding.optional3Layout.setOnClickListener { takeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_3, viewModel.optional3Enabled) }
        // The receipt slot has no flag of its own and shares optionalVisible as its shown flag,
        // both here and in its remove button.
        binding.isparkLayout.setOnClickListener { takeOptionalPhoto(endRentActivity, VehicleSide.ISPARK_RECEIPT, viewModel.optionalVisible) }
        binding.removeOpt1ImageBtn.setOnClickListener { removeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_1, viewModel.optional1Enabled) }
        binding.removeOpt2ImageBtn.setOnClickListener { removeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_2, viewModel.optional2Enabled) }
        binding.removeOpt3ImageBtn.setOnClickListener { removeOptionalPhoto(endRentActivity, VehicleSide.OPTIONAL_3, viewModel.optional3Enabled) }
        binding.removeIsparkImageBtn.setOnClickListener { removeOptionalPhoto(endRentActivity, VehicleSide.ISPARK_RECEIPT, viewModel.optionalVisible) }

        // The end-usage button's listener gets both this fragment and the host activity.
        binding.endUsageBtn.setButtonClickListener(EndUsageClickListener(this, endRentActivity))

        // The rent state is copied from the activity before logging, so rent_id is read from it. A
        // null state puts a null rent_id into the bundle.
        viewModel.rentState = (activity as EndRentFlowActivity).rentState
        // Logs the view event once per setupViews call, with the rent id and an A/B label chosen
        // by the same eligibility check as the layout switch below.
        Analytics.logEvent(
            Bundle().apply {
                putString("rent_id", viewModel.rentState?.id)
                putString(
                    "photo_ab_test",
                    if (!viewModel.isEligibleForNewFlow()) "new" else "curent"
                )
            },
            "rent_finish_photo_view"
        )

        // The non-eligible branch shows the optional section and the end-usage button, hides the
        // mandatory section, the upload button and the progress bar, and sets loading to false.
        // The eligible branch only swaps the two sections and leaves the other views as they are.
        if (!viewModel.isEligibleForNewFlow()) {
            binding.optionalPhotoLayout.setVisible(true)
            binding.mandatoryPhotoLayout.setVisible(false)
            binding.endUsageBtn.setVisible(true)
            binding.uploadButton.setVisible(false)
            viewModel.loading.value = false
            binding.optionalDescTv.setVisible(true)
            binding.optionalTitleTv.setVisible(true)
            binding.loadingProgressBar.setVisible(false)
        } else {
            binding.optionalPhotoLayout.setVisible(false)
            binding.mandatoryPhotoLayout.setVisible(true)
        }

        // With a null map, no side image is loaded and the optional previews are not drawn here.
        // Within the map, a side with no entry passes null to load.
        if (viewModel.photoPaths != null) {
            binding.leftDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.LEFT]?.let { File(it) }
            )
            binding.rightDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.RIGHT]?.let { File(it) }
            )
            binding.frontDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.FRONT]?.let { File(it) }
            )
            binding.inDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.IN]?.let { File(it) }
            )
            binding.backDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.BACK]?.let { File(it) }
            )
            binding.optionalDamageImageView.load(
                viewModel.photoPaths!![VehicleSide.OPTIONAL]?.let { File(it) }
            )

            // Also called after each removal, so the optional slots are redrawn from the
            // activity's map both on setup and when a photo is cleared.
            showOptionalPreviews()
        }

        // All ten sides start as null, and onViewEvent skips UploadError and UploadSuccess for a
        // side whose status is null. Reopening the screen therefore ignores upload events until
        // the status is set again.
        viewModel.uploadStatus[VehicleSide.LEFT] = null
        viewModel.uploadStatus[VehicleSide.RIGHT] = null
        viewModel.uploadStatus[VehicleSide.FRONT] = null
        viewModel.uploadStatus[VehicleSide.BACK] = null
        viewModel.uploadStatus[VehicleSide.IN] = null
        viewModel.uploadStatus[VehicleSide.OPTIONAL] = null
        viewModel.uploadStatus[VehicleSide.OPTIONAL_1] = null
        viewModel.uploadStatus[VehicleSide.OPTIONAL_2] = null
        viewModel.uploadStatus[VehicleSide.OPTIONAL_3] = null
        viewModel.uploadStatus[VehicleSide.ISPARK_RECEIPT] = null

        // The configured text is used only when appConfig, fourAnglePhotoTexts and the description
        // are all non-null. Otherwise the string resource is shown.
        binding.optionalDescTv.text = viewModel.userRepository.appConfig?.fourAnglePhotoTexts?.endRentOptionalPhotosDesc
            ?: getString(R.string.rent_photo_preview_desc)
    }

    /**
     * Maps view model events to UI changes. Upload events carry the side in event.item, and the
     * side's stored uploadStatus decides whether anything changes.
     */
    private fun onViewEvent(event: DamagePhotosPreviewViewEvent) {
        when (event) {
            is DamagePhotosPreviewViewEvent.Finished -> {
                try {
                    findNavController().navigate(R.id.action_photo_to_onboarding)
                } catch (e: Exception) {}
            }
            is DamagePhotosPreviewViewEvent.UploadError -> {
                // The error text is shown for every UploadError, even when the side's status is
                // null and no flag below changes.
                binding.errorTextView.visibility = View.VISIBLE
                // Each branch posts the negation of the stored status as the side's enabled flag.
                // For example, a stored true posts enabled = false, and a stored false posts true.
                // postValue delivers the values later on the main thread, not at once.
                if (viewModel.uploadStatus[event.item] != null) {
                    when (event.item) {
                        VehicleSide.FRONT -> {
                            viewModel.frontPhotoRequired.postValue(false)
                            viewModel.frontEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.BACK -> {
                            viewModel.backPhotoRequired.postValue(false)
                            viewModel.backEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.LEFT -> {
                            viewModel.leftPhotoRequired.postValue(false)
                            viewModel.leftEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.RIGHT -> {
                            viewModel.rightPhotoRequired.postValue(false)
                            viewModel.rightEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.IN -> {
                            viewModel.insidePhotoRequired.postValue(false)
                            viewModel.insideEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.OPTIONAL -> {
                            viewModel.optionalPhotoRequired.postValue(false)
                            viewModel.optionalEnabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.OPTIONAL_1 -> {
                            viewModel.optional1Uploaded.postValue(false)
                            viewModel.optional1Enabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.OPTIONAL_2 -> {
                            viewModel.optional2Uploaded.postValue(false)
                            viewModel.optional2Enabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        VehicleSide.OPTIONAL_3 -> {
                            viewModel.optional3Uploaded.postValue(false)
                            viewModel.optional3Enabled.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        // The receipt side writes its enabled state to optionalVisible, the same
                        // flag its slot's click and remove handlers use.
                        VehicleSide.ISPARK_RECEIPT -> {
                            viewModel.isparkReceiptUploaded.postValue(false)
                            viewModel.optionalVisible.postValue(!(viewModel.uploadStatus[event.item]!!))
                        }
                        else -> {  }
                    }
                }
            }
            is DamagePhotosPreviewViewEvent.UploadSuccess -> {
                // As with errors, a side with a null status is ignored. A set status clears the
                // side's required or uploaded flag and shows the success icon on that side's
                // marker view.
                if (viewModel.uploadStatus[event.item] != null) {
                    when (event.item) {
                        VehicleSide.LEFT -> {
                            viewModel.leftPhotoRequired.postValue(false)
                            binding.uploadedLeft.load(R.drawable.ic_upload_success)
                            binding.uploadedLeft.isVisible = true
                        }
                        VehicleSide.RIGHT -> {
                            viewModel.rightPhotoRequired.postValue(false)
                            binding.uploadedRight.load(R.drawable.ic_upload_success)
                            binding.uploadedRight.isVisible = true
                        }
                        VehicleSide.FRONT -> {
                            viewModel.frontPhotoRequired.postValue(false)
                            binding.uploadedFront.load(R.drawable.ic_upload_success)
                            binding.uploadedFront.isVisible = true
                        }
                        VehicleSide.BACK -> {
                            viewModel.backPhotoRequired.postValue(false)
                            binding.uploadedBack.load(R.drawable.ic_upload_success)
                            binding.uploadedBack.isVisible = true
                        }
                        VehicleSide.IN -> {
                            viewModel.insidePhotoRequired.postValue(false)
                            binding.uploadedInside.load(R.drawable.ic_upload_success)
                            binding.uploadedInside.isVisible = true
                        }
                        VehicleSide.OPTIONAL -> {
                            viewModel.optionalPhotoRequired.postValue(false)
                            binding.uploadedOptional.load(R.drawable.ic_upload_success)
                            binding.uploadedOptional.isVisible = true
                        }
                        VehicleSide.OPTIONAL_1 -> {
                            viewModel.optional1Uploaded.postValue(false)
                            binding.optional1SuccessIv.load(R.drawable.ic_upload_success)
                            binding.optional1SuccessIv.isVisible = true
                        }
                        VehicleSide.OPTIONAL_2 -> {
                            viewModel.optional2Uploaded.postValue(false)
                            binding.optional2SuccessIv.load(R.drawable.ic_upload_success)
                            binding.optional2SuccessIv.isVisible = true
                        }
                        VehicleSide.OPTIONAL_3 -> {
                            viewModel.optional3Uploaded.postValue(false)
                            binding.optional3SuccessIv.load(R.drawable.ic_upload_success)
                            binding.optional3SuccessIv.isVisible = true
                        }
                        VehicleSide.ISPARK_RECEIPT -> {
                            viewModel.isparkReceiptUploaded.postValue(false)
                            binding.isparkSuccessIv.load(R.drawable.ic_upload_success)
                            binding.isparkSuccessIv.isVisible = true
                        }
                        else -> {  }
                    }
                }
            }
            is DamagePhotosPreviewViewEvent.Idle -> {
                // Idle hides the keyboard that the description field opened.
                hideKeyboard(binding.addressEditText)
            }
            else -> {}
        }
    }

    /**
     * A valid description colours the upload button Primary60, and an invalid one colours it
     * navigation_disabled. Only the background changes here, not whether the button can be
     * clicked.
     */
    private fun onEnabledStatus(isEnabled: Boolean) {
        if (isEnabled) {
            binding.uploadButton.setBackgroundColor(requireActivity().resources.getColor(R.color.Primary60))
        } else {
            binding.uploadButton.setBackgroundColor(requireActivity().resources.getColor(R.color.navigation_disabled))
        }
    }

    /**
     * Redraws the four optional slots from the activity's sideValues. A null map or a missing key
     * leaves the slot untouched. An empty path shows the placeholder and hides the remove button.
     * Any other path loads that file and shows the remove button.
     */
    fun showOptionalPreviews() {
        val endRentActivity = requireActivity() as EndRentFlowActivity
        endRentActivity.sideValues?.get(VehicleSide.OPTIONAL_1)?.let { path ->
            if (path.isNotEmpty()) {
                binding.optional1PreviewIv.load(File(path))
                binding.removeOpt1ImageBtn.setVisible(true)
            } else {
                binding.optional1PreviewIv.setImageResource(R.drawable.image_area)
                binding.removeOpt1ImageBtn.setVisible(false)
            }
        }
        endRentActivity.sideValues?.get(VehicleSide.OPTIONAL_2)?.let { path ->
            if (path.isNotEmpty()) {
                binding.optional2PreviewIv.load(File(path))
                binding.removeOpt2ImageBtn.setVisible(true)
            } else {
                binding.optional2PreviewIv.setImageResource(R.drawable.image_area)
                binding.removeOpt2ImageBtn.setVisible(false)
            }
        }
        endRentActivity.sideValues?.get(VehicleSide.OPTIONAL_3)?.let { path ->
            if (path.isNotEmpty()) {
                binding.optional3PreviewIv.load(File(path))
                binding.removeOpt3ImageBtn.setVisible(true)
            } else {
                binding.optional3PreviewIv.setImageResource(R.drawable.image_area)
                binding.removeOpt3ImageBtn.setVisible(false)
            }
        }
        endRentActivity.sideValues?.get(VehicleSide.ISPARK_RECEIPT)?.let { path ->
            if (path.isNotEmpty()) {
                binding.isparkPreviewIv.load(File(path))
                binding.removeIsparkImageBtn.setVisible(true)
            } else {
                binding.isparkPreviewIv.setImageResource(R.drawable.ispark_receipt_image_area)
                binding.removeIsparkImageBtn.setVisible(false)
            }
        }

        // A null value counts as not true. For example, optional1Enabled null with the other three
        // false hides the error text. If any of the four is true, the error text is left as it is.
        if (viewModel.optional1Enabled.value != true &&
            viewModel.optional2Enabled.value != true &&
            viewModel.optional3Enabled.value != true &&
            viewModel.optionalVisible.value != true
        ) {
            binding.errorTextView.setVisible(false)
        }
    }

    /**
     * The side is passed to the photo screen by its enum name, so a rename of a VehicleSide
     * constant changes the argument string.
     */
    fun navigateToSidePhoto(side: VehicleSide) {
        findNavController().navigate(
            PreviewDamagePhotosToTakeDamagePhotoDirections(
                side.name
            )
        )
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Opens the camera only when the slot has no path or an empty one, so tapping a slot that
     * already has a photo does nothing. The shown flag is set with value, which must run on the
     * main thread.
     */
    private fun takeOptionalPhoto(activity: EndRentFlowActivity, side: VehicleSide, shown: MutableLiveData<Boolean>) {
        if (activity.sideValues?.get(side).isNullOrEmpty()) {
            navigateToSidePhoto(side)
            shown.value = false
        }
    }

    /**
     * An empty string is stored so that showOptionalPreviews finds the key and resets the slot to
     * its placeholder. A missing key would skip that slot and leave the old image on screen. With
     * a null map, nothing is stored, but the flag is still cleared and the slots are redrawn.
     */
    private fun removeOptionalPhoto(activity: EndRentFlowActivity, side: VehicleSide, shown: MutableLiveData<Boolean>) {
        activity.sideValues?.put(side, "")
        shown.value = false
        showOptionalPreviews()
    }

    /** A dialog with a title, a message and an OK button. */
    fun showAlert(@StringRes title: Int, @StringRes message: Int) {
        // requireContext throws if the fragment is no longer attached when this is called.
        MaterialDialog(requireContext()).show {
            title(title)
            message(message)
            positiveButton(R.string.okay)
        }
    }
}
