/*
 * Runs the pre-rent vehicle photo screen: four side photos (left, front, right, back) plus a list
 * of optional photos whose length comes from a value read through Analytics. setupViews binds the
 * view model's per-side taken, uploading and failed LiveData to observers, wires every button to a
 * handler, and creates the optionalPhotos list that the view model's photoStore, the adapter and
 * the removal listener all share. Side photos sit in photoStore.vehicleSideLabels as file paths,
 * with the text "null" marking a side that has no photo. updatePreviews redraws the screen from
 * that map and starts uploads once all four sides are present. Optional photos go through
 * CancelCameraFragment, whose dismiss callback refreshes the list and uploads it.
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.allenia.moov.R
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import java.io.File
import kotlin.reflect.KClass
import unnamed.Analytics
import unnamed.BackLoadingChangedHandler
import unnamed.BackTakenObserver
import unnamed.BaseBindingFragment
import unnamed.ClickWrapper
import unnamed.FragmentPrerentPhotoBinding as FragmentPreRentPhotoBinding
import unnamed.FrontUploadSuccessHandler as FrontTakenObserver
import unnamed.FrontErrorChangedReference as FrontUploadFailedObserver
import unnamed.FrontUploadingObserver
import unnamed.ImageAdapter
import unnamed.OnLeftUploadSuccessChanged as LeftTakenObserver
import unnamed.LeftUploadingObserver
import unnamed.OpenDoorEnabledObserver
import unnamed.PreRentBackErrorAdapter
import unnamed.PreRentOpenDoorsAction
import unnamed.PreRentPhotoSideListener
import unnamed.PreRentPhotoClickHandler
import unnamed.PreRentPhotoConfirmClickHandler
import unnamed.PreRentPhotoInfoClickHandler
import unnamed.PreRentPhotoLeftErrorReference
import unnamed.PhotoRemovalListener
import unnamed.PreRentPhotoSkipClickHandler
import unnamed.PreRentPhotoViewEventHandler
import unnamed.ResultCallbackDispatcher
import unnamed.RightTakenObserver
import unnamed.RightUploadFailedObserver
import unnamed.RightUploadingObserver
import unnamed.MissingPhotoSideSelector
import unnamed.observe
import unnamed.observeEvents
import unnamed.setVisible

/**
 * Binding and view model come from BaseBindingFragment, which is given the fragment_prerent_photo
 * layout and, through viewModelClass, the PreRentPhotoViewModel type.
 */
class PreRentPhotoFragment :
    BaseBindingFragment<FragmentPreRentPhotoBinding, PreRentPhotoViewModel>(R.layout.fragment_prerent_photo) {
    override val viewModelClass: KClass<PreRentPhotoViewModel>
        get() = PreRentPhotoViewModel::class

    /**
     * Number of optional photo slots. It stays 0 until setupViews reads it and sizes the shared
     * optional list from it.
     */
    var optionalPhotoCount: Int = 0

    /**
     * Assigned only in setupViews. The dismiss callback in showCancelCamera reads it, so that
     * callback throws UninitializedPropertyAccessException if it runs before setupViews.
     */
    lateinit var genericPhotoAdapter: ImageAdapter
    /**
     * Passed to CancelCameraFragment as the "camera_side" argument each time showCancelCamera
     * builds it, so callers must set it before that call.
     */
    var cameraSide = "OPTIONAL1"
    /**
     * Registered while the field is initialised, because the Activity Result API only accepts
     * registration before the fragment is created. Registering later, for example in setupViews,
     * would throw.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ResultCallbackDispatcher(this, 8),
        )

    /**
     * Observers are attached before the initial state is pushed. The canSubmit value set further
     * down is therefore delivered to OpenDoorEnabledObserver.
     */
    override fun setupViews() = with(viewBinding) {
        observeEvents(viewModel.exposedNavigationEvents, this@PreRentPhotoFragment, PreRentPhotoViewEventHandler(this@PreRentPhotoFragment) as (PrerentPhotoAction) -> Unit)
        observe(viewModel.canSubmit, OpenDoorEnabledObserver(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.leftUploading, LeftUploadingObserver(this@PreRentPhotoFragment))
        observe(viewModel.frontUploading, FrontUploadingObserver(this@PreRentPhotoFragment))
        observe(viewModel.rightUploading, RightUploadingObserver(this@PreRentPhotoFragment))
        observe(viewModel.backUploading, BackLoadingChangedHandler(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.leftTaken, LeftTakenObserver(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.frontTaken, FrontTakenObserver(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.rightTaken, RightTakenObserver(this@PreRentPhotoFragment))
        observe(viewModel.backTaken, BackTakenObserver(this@PreRentPhotoFragment))
        observe(viewModel.leftUploadFailed, PreRentPhotoLeftErrorReference(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.frontUploadFailed, FrontUploadFailedObserver(this@PreRentPhotoFragment) as (Boolean?) -> Unit)
        observe(viewModel.rightUploadFailed, RightUploadFailedObserver(this@PreRentPhotoFragment))
        observe(viewModel.backUploadFailed, PreRentBackErrorAdapter(this@PreRentPhotoFragment) as (Boolean?) -> Unit)

        closeButton.setOnClickListener(PreRentPhotoClickHandler(this@PreRentPhotoFragment, 0))
        infoButton.setOnClickListener(PreRentPhotoInfoClickHandler(this@PreRentPhotoFragment, 0))
        skipButton.setOnClickListener(PreRentPhotoSkipClickHandler(this@PreRentPhotoFragment, 0))
        confirmButton.setOnClickListener(PreRentPhotoConfirmClickHandler(this@PreRentPhotoFragment, 0))
        openDoorBtn.setButtonClickListener(PreRentOpenDoorsAction(this@PreRentPhotoFragment))
        takePhotoBtn.setButtonClickListener(MissingPhotoSideSelector(this@PreRentPhotoFragment))

        optionalInfoButton.setOnClickListener(PreRentPhotoInfoClickHandler(this@PreRentPhotoFragment, 1))
        optionalSkipButton.setOnClickListener(PreRentPhotoSkipClickHandler(this@PreRentPhotoFragment, 1))
        optionalConfirmButton.setOnClickListener(PreRentPhotoConfirmClickHandler(this@PreRentPhotoFragment, 1))

        photoHelpButton.setOnClickListener(PreRentPhotoInfoClickHandler(this@PreRentPhotoFragment, 0))

        leftPreviewIvCancelBtn.setOnClickListener(ClickWrapper(this@PreRentPhotoFragment, 9))
        frontPreviewIvCancelBtn.setOnClickListener(ClickWrapper(this@PreRentPhotoFragment, 8))
        rightPreviewIvCancelBtn.setOnClickListener(ClickWrapper(this@PreRentPhotoFragment, 7))
        backPreviewIvCancelBtn.setOnClickListener(PreRentPhotoClickHandler(this@PreRentPhotoFragment, 1))

        // The Long value is narrowed with toInt, so out-of-range values wrap. A negative result
        // makes the MutableList call below throw IllegalArgumentException.
        optionalPhotoCount = Analytics.getValue("PRE_RENT_OPTIONAL_PHOTO_COUNT").asLong().toInt()

        // One list instance, for example [null, null, null] for a count of 3, is shared by
        // photoStore, the removal listener and the adapter. Slots are filled and cleared in place,
        // and all three holders see the change.
        val list: MutableList<String?> = MutableList(optionalPhotoCount) { null }

        viewModel.photoStore.optionalPhotos = list
        genericPhotoAdapter = ImageAdapter(
            PreRentPhotoSideListener(this@PreRentPhotoFragment),
            PhotoRemovalListener(this@PreRentPhotoFragment, list),
        )
        optionalPhotosRecycler.adapter = genericPhotoAdapter
        genericPhotoAdapter.submitList(list)

        // Previews are redrawn only when the side map has at least one entry; a null map counts as
        // size 0 and is skipped.
        if ((viewModel.photoStore.vehicleSideLabels?.size ?: 0) != 0) {
            updatePreviews()
        }
        // Inside this branch isNotEligibleUser() is false, so every toggle below is fixed. The
        // bottom title is shown and the top title hidden, canSubmit becomes true, the take-photo
        // button and mandatory photo layout are hidden, and the open-door button is shown.
        if (!viewModel.isNotEligibleUser()) {
            // Uses the config text when every link in the appSession chain is non-null; otherwise
            // it falls back to the rent_photo_preview_desc string resource.
            optionalPhotosDescTv.text = viewModel.photoStore
                .appSession.appConfig?.fourAnglePhotoTexts?.preRentOptionalPhotosDesc
                ?: requireContext().getString(R.string.rent_photo_preview_desc)
            optionalPhotoTitleBottomTv setVisible !viewModel.isNotEligibleUser()
            optionalPhotosTitleTv setVisible viewModel.isNotEligibleUser()
            viewModel.canSubmit.value = !viewModel.isNotEligibleUser()
            takePhotoBtn setVisible viewModel.isNotEligibleUser()
            openDoorBtn setVisible !viewModel.isNotEligibleUser()
            mandatoryPhotoLayout setVisible viewModel.isNotEligibleUser()
        }

        // The cast throws ClassCastException unless the host is StartRentFlowActivity. rentState
        // must be copied here, before the analytics bundle reads its id and vehicle info.
        viewModel.rentState = (activity as StartRentFlowActivity).rentState
        val bundle = Bundle().apply {
            putString("rent_id", viewModel.rentState?.id)
            putString("photo_ab_test", if (!viewModel.isNotEligibleUser()) "new" else "curent")
            // A null vehicle info or image list gives 0. With 4 images has_vehicle_photo is true;
            // with 3 it is false.
            val vehicleImagesCount = viewModel.rentState?.vehicleInfo?.run { locationImages?.size } ?: 0
            putBoolean("has_vehicle_photo", vehicleImagesCount >= 4)
        }
        Analytics.logEvent(bundle, "pre_rent_photo_upload_view")
    }

    /**
     * Empties the shared optional-photo state before the base teardown, so a new instance of the
     * screen starts with no optional photos or uploaded sides left over.
     */
    override fun onDestroy() {
        viewModel.uploadedOptionalSides.clear()
        viewModel.photoStore.optionalPhotos.clear()
        super.onDestroy()
    }

    /**
     * Shows the camera as a child dialog. When it is dismissed, it resubmits the shared optional
     * list and uploads the filled photos.
     */
    fun showCancelCamera() {
        val fragment = CancelCameraFragment()
        // Arguments are set before the camera is shown, so the fragment reads them when it is
        // attached.
        fragment.arguments = Bundle().apply { putString("camera_side", cameraSide) }
        // The fragment goes into the child fragment manager, so it is tied to this fragment's
        // lifecycle. dismissCallback is assigned right after show on the same thread.
        fragment.show(childFragmentManager, null)
        // notifyDataSetChanged forces every row to rebind, because the submitted list is the same
        // instance that was already handed to the adapter.
        fragment.dismissCallback = {
            genericPhotoAdapter.submitList(viewModel.photoStore.optionalPhotos)
            genericPhotoAdapter.notifyDataSetChanged()
            val count = viewModel.photoStore.optionalPhotos.filterNotNull().size
            if (count > 0) {
                viewModel.upLoadOptionalPhotoToServer(0)
            }
            if (count > 1) {
                viewModel.upLoadOptionalPhotoToServer(1)
            }
            if (count > 2) {
                viewModel.upLoadOptionalPhotoToServer(2)
            }
            if (count > 3) {
                viewModel.upLoadOptionalPhotoToServer(3)
            }
            if (count > 4) {
                viewModel.upLoadOptionalPhotoToServer(4)
            }
            if (count > 5) {
                viewModel.upLoadOptionalPhotoToServer(5)
            }
        }
    }

    /**
     * Redraws all four side previews from vehicleSideLabels. A side with a path loads that file
     * and shows its cancel button; any other side shows its placeholder drawable and title.
     */
    fun updatePreviews() = with(viewBinding) {
        viewModel.photoStore.vehicleSideLabels?.let { photos ->
            val hasLeft = photos[VehicleSide.LEFT] != "null"
            val hasRight = photos[VehicleSide.RIGHT] != "null"
            val hasFront = photos[VehicleSide.FRONT] != "null"
            val hasBack = photos[VehicleSide.BACK] != "null"

            if (hasLeft) {
                leftPreviewIv.load(photos[VehicleSide.LEFT]?.let(::File))
                leftTitleTv setVisible false
                leftPreviewIvCancelBtn setVisible true
            } else {
                leftPreviewIv.setImageResource(R.drawable.car_side_left)
                leftTitleTv setVisible true
                leftPreviewIvCancelBtn setVisible false
            }

            if (hasRight) {
                rightPreviewIv.load(photos[VehicleSide.RIGHT]?.let(::File))
                rightTitleTv setVisible false
                rightPreviewIvCancelBtn setVisible true
            } else {
                rightPreviewIv.setImageResource(R.drawable.car_side_right)
                rightTitleTv setVisible true
                rightPreviewIvCancelBtn setVisible false
            }

            if (hasFront) {
                frontPreviewIv.load(photos[VehicleSide.FRONT]?.let(::File))
                frontTitleTv setVisible false
                frontPreviewIvCancelBtn setVisible true
            } else {
                frontPreviewIv.setImageResource(R.drawable.car_side_front)
                frontTitleTv setVisible true
                frontPreviewIvCancelBtn setVisible false
            }

            if (hasBack) {
                backPreviewIv.load(photos[VehicleSide.BACK]?.let(::File))
                backTitleTv setVisible false
                backPreviewIvCancelBtn setVisible true
            } else {
                backPreviewIv.setImageResource(R.drawable.car_side_back)
                backTitleTv setVisible true
                backPreviewIvCancelBtn setVisible false
            }
            // Only when all four sides are taken does the open-door button replace the take-photo
            // button and the side uploads start. With any side missing, the buttons swap back.
            if (hasLeft && hasRight && hasFront && hasBack) {
                openDoorBtn setVisible true
                takePhotoBtn setVisible false

                // The loading flag is raised before the upload calls, so the loading state is
                // already set when they start.
                viewModel.isLoading.value = true

                viewModel.photoStore.vehicleSideLabels?.keys?.forEach { side ->
                    if (viewModel.photoStore.vehicleSideLabels!![side] != "") {
                        viewModel.upLoadPhotoToServer(side)
                    }
                }
            } else {
                openDoorBtn setVisible false
                takePhotoBtn setVisible true
            }
        }
    }

    /** Opens the camera for the optional photo slot chosen last. */
    fun openOptionalCamera() {
        showCancelCamera()
    }

    /** Takes a side's photo off (the back side's: PreRentPhotoClickListener): the side counts as not taken again. */
    fun cancelPhoto(side: VehicleSide) {
        // Writing "null" makes updatePreviews treat the side as missing again. LEFT and FRONT
        // reset their own flags, and every other side falls to the else branch.
        viewModel.photoStore.vehicleSideLabels?.put(side, "null")
        when (side) {
            VehicleSide.LEFT -> {
                viewModel.leftTaken.value = false
                viewModel.leftUploading.value = false
            }
            VehicleSide.FRONT -> {
                viewModel.frontTaken.value = false
                viewModel.frontUploading.value = false
            }
            else -> {
                viewModel.rightTaken.value = false
                viewModel.rightUploading.value = false
            }
        }
        // canSubmit is recomputed after the flags are reset, so it reflects the removed photo.
        // updatePreviews then swaps the open-door button back to take-photo, since at least one
        // side is now missing.
        viewModel.updateCanSubmit()
        updatePreviews()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
