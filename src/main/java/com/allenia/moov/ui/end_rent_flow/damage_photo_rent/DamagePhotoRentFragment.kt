/*
 * Runs the end-of-rent camera screen that photographs the vehicle's sides and extra shots, then
 * hands the saved file paths to a preview screen. setupViews checks the camera permission before
 * anything else, and setupCamera runs only once the permission is held. A picture taken on the
 * camera view is written to a temporary file, and its path is posted to the view model field for
 * the side in selectedSide. Changes of that side redraw the thumbnails, titles and hints. A
 * Proceed event gathers every stored path into a map, copies the extra ones into the host activity
 * and navigates to the preview.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photo_rent

import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import coil.api.load
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import com.allenia.moov.R
import com.allenia.moov.data.Language
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import unnamed.BaseBindingFragment
import unnamed.DamagePhotoRentBinding
import unnamed.Analytics
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.PermissionUtils
import unnamed.observeEvents
import unnamed.observeValue
import unnamed.setVisible
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoEvent as DamagePhotoRentViewEvent

/**
 * The base class is given the layout resource, and viewModelClass names the view model type this
 * screen is paired with.
 */
class DamagePhotoRentFragment :
    BaseBindingFragment<DamagePhotoRentBinding, DamagePhotoViewModel>(
        R.layout.fragment_rent_finish_photo
    ) {

    /**
     * Side labels from R.array.vehicle_side, indexed 0 to 4 for IN, LEFT, FRONT, RIGHT and BACK in
     * onCurrentPhotoVehicleSideChange; it is lateinit, so reading it before setupViews assigns it
     * throws.
     */
    lateinit var carSide: Array<String>

    override val viewModelClass get() = DamagePhotoViewModel::class

    /**
     * The permission check comes first, so setupCamera may already have run before the side and
     * the observers are set up.
     */
    override fun setupViews() {
        binding.viewModel = viewModel

        checkCameraPermission()

        // Only non-guests take the side from the "photo_side" argument; a missing argument yields
        // null, and a string that is not a VehicleSide name makes valueOf throw
        // IllegalArgumentException.
        if (!viewModel.isGuestUser()) {
            binding.damageImagesLayout.setVisible(false)
            viewModel.selectedSide.value = arguments?.getString("photo_side")?.let {
                VehicleSide.valueOf(it)
            }

            binding.tvCaptureDescription.setVisible(false)

            // The ISPARK_RECEIPT layout is shown here only for non-guests; for guests it is
            // handled at the end of onCurrentPhotoVehicleSideChange and in imageTakenChanged.
            if (viewModel.selectedSide.value == VehicleSide.ISPARK_RECEIPT) {
                binding.isparkLayout.setVisible(true)
            }
        }

        // The selectedSide observer indexes carSide, so the labels are loaded before the observers
        // are registered.
        carSide = resources.getStringArray(R.array.vehicle_side)

        viewModel.navigationEvents.observeEvents(this, ::onViewEvent)
        observeValue(viewModel.selectedSide, ::onCurrentPhotoVehicleSideChange)
        observeValue(viewModel.isLoading, ::imageTakenChanged)

        // The captured image is delivered later to onPictureTaken in the listener added by
        // setupCamera.
        binding.captureButton.setOnClickListener { binding.cameraView.takePicture() }

        binding.cameraView.flash = Flash.OFF

        binding.switchCameraButton.setOnClickListener { binding.cameraView.toggleFacing() }

        // Pinch gestures drive the zoom, and onZoomChanged writes each new value back to the
        // camera view.
        binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
    }

    /**
     * Request code 3 matches the one sent from the permission dialog; a grant opens the camera,
     * while a denial or any other code goes back through checkCameraPermission, which shows the
     * dialog again when the permission is still missing or sets up the camera when it is held.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            requestCode != 3 -> checkCameraPermission()
            PermissionUtils.hasPermissions(requireContext(), PermissionUtils.CAMERA) -> setupCamera()
            else -> checkCameraPermission()
        }
    }

    /**
     * Returns whether the permission was held at the moment of the call; when it was, the camera
     * is set up right away, otherwise a dialog that cancel cannot dismiss asks for it, and the
     * result comes back through onRequestPermissionsResult.
     */
    fun checkCameraPermission(): Boolean {
        val isGranted = PermissionUtils.hasPermissions(requireContext(), PermissionUtils.CAMERA)

        if (!isGranted) {
            val dialog = MaterialDialog(requireContext())
            dialog.cancelable(false)
            dialog.title(R.string.camera_permission)
            dialog.message(R.string.camera_permission_description)
            dialog.positiveButton(click = {
                // 3 is the request code checked in onRequestPermissionsResult
                requestPermissions(PermissionUtils.CAMERA.toTypedArray(), 3)
            })
            dialog.show()
        } else {
            setupCamera()
        }

        return isGranted
    }

    fun setupCamera() {
        // Prefer a 1:1 size that also meets the minimum dimensions, then any 1:1 size, then the biggest one
        val dimensions = SizeSelectors.and(
            SizeSelectors.minWidth(768),
            SizeSelectors.minHeight(1280)
        )
        // A tolerance of 0f accepts only exact 1:1 sizes; for example, a camera offering 1080x1080
        // and 4000x3000 fails the first branch because 1080 is below the 1280 minimum height, so
        // the plain ratio branch picks 1080x1080.
        val ratio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)
        binding.cameraView.setPictureSize(
            SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions),
                ratio,
                SizeSelectors.biggest()
            )
        )

        // Tying the camera view to the view lifecycle lets it open and close together with the
        // fragment's view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)

        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                val flash = options.supportedFlash
                val facing = options.supportedFacing
            }

            // Falls back to toString when the exception has no localized message, and hides the
            // loading overlay started by the Idle event.
            override fun onCameraError(exception: CameraException) {
                val message = exception.localizedMessage ?: exception.toString()
                hideLoading()
                showError(message)
            }

            // The file name is "IMG_" plus a yyyyMMdd_HHmmss timestamp and "_", with
            // createTempFile adding its own unique part and ".png"; a null externalCacheDir,
            // including a detached fragment, makes createTempFile use the default temporary
            // directory.
            override fun onPictureTaken(result: PictureResult) {
                var image: File? = null
                try {
                    image = File.createTempFile(
                        "IMG_${SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            Locale.getDefault()
                        ).format(Date())}_",
                        ".png",
                        context?.externalCacheDir
                    )
                } catch (error: Exception) {
                }

                // Each branch writes the picture through toFile, whose callback gets null on
                // failure; paths are sent with postValue so the callback may run off the main
                // thread.
                when (viewModel.selectedSide.value) {
                    // IN, LEFT, FRONT, RIGHT, BACK and OPTIONAL also post their Taken flag, which
                    // onCurrentPhotoVehicleSideChange reads to decide whether to show the saved
                    // image.
                    VehicleSide.IN -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.inPhotoPath.postValue(it.absolutePath)
                                viewModel.inPhotoTaken.postValue(true)
                            }
                        }
                    }
                    VehicleSide.LEFT -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.leftPhotoPath.postValue(it.absolutePath)
                                viewModel.leftPhotoTaken.postValue(true)
                            }
                        }
                    }
                    VehicleSide.FRONT -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.frontPhotoPath.postValue(it.absolutePath)
                                viewModel.frontPhotoTaken.postValue(true)
                            }
                        }
                    }
                    // After starting the write for RIGHT, the two silhouette views are also
                    // cleared.
                    VehicleSide.RIGHT -> {
                        image?.let {
                            result.toFile(it) { imageFile: File? ->
                                imageFile?.let {
                                viewModel.rightPhotoPath.postValue(it.absolutePath)
                                viewModel.rightPhotoTaken.postValue(true)
                            }
                            }
                        }
                        binding.vehicleSimulateView.setImageResource(0)
                        binding.vehicleSimulatePreview.setImageResource(0)
                    }
                    VehicleSide.BACK -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.backPhotoPath.postValue(it.absolutePath)
                                viewModel.backPhotoTaken.postValue(true)
                            }
                        }
                    }
                    VehicleSide.OPTIONAL -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.optionalPhotoPath.postValue(it.absolutePath)
                                viewModel.optionalPhotoTaken.postValue(true)
                            }
                        }
                    }
                    // OPTIONAL_1, OPTIONAL_2 and OPTIONAL_3 store only a path, into the interior,
                    // dashboard and odometer fields.
                    VehicleSide.OPTIONAL_1 -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.interiorPhotoPath.postValue(it.absolutePath)
                            }
                        }
                    }
                    VehicleSide.OPTIONAL_2 -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.dashboardPhotoPath.postValue(it.absolutePath)
                            }
                        }
                    }
                    VehicleSide.OPTIONAL_3 -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.odometerPhotoPath.postValue(it.absolutePath)
                            }
                        }
                    }
                    // The ISPARK_RECEIPT photo is kept in fuelPhotoPath, which Proceed reads back
                    // under the ISPARK_RECEIPT key.
                    VehicleSide.ISPARK_RECEIPT -> image?.let {
                        result.toFile(it) { imageFile: File? ->
                            imageFile?.let {
                                viewModel.fuelPhotoPath.postValue(it.absolutePath)
                            }
                        }
                    }
                    else -> { }
                }

                // This runs as soon as the write is started, before the toFile callback fires, so
                // observers can see isLoading true while the side's path and Taken flag are still
                // unset.
                viewModel.isLoading.postValue(true)
                binding.vehiclePreview.visibility = View.VISIBLE
                hideLoading()
            }

            override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                this@DamagePhotoRentFragment.binding.cameraView.zoom = newValue
            }
        })
    }

    /**
     * Idle starts a capture and shows the loading overlay; the overlay is hidden again in
     * onPictureTaken or onCameraError.
     */
    private fun onViewEvent(viewEvent: DamagePhotoRentViewEvent) {
        when (viewEvent) {
            is DamagePhotoRentViewEvent.Idle -> {
                binding.cameraView.takePicture()
                showLoading()
            }

            is DamagePhotoRentViewEvent.Dismiss -> findNavController().navigateUp()

            is DamagePhotoRentViewEvent.Proceed -> {
                // Only non-null paths are added, so sides never photographed are absent from the
                // map; a HashMap is Serializable, which lets bundleOf store it.
                val photos = HashMap<VehicleSide, Any>()

                // The six main sides go into the map even when their path is an empty string,
                // unlike the four extras below.
                viewModel.frontPhotoPath.value?.let { photos[VehicleSide.FRONT] = it }
                viewModel.backPhotoPath.value?.let { photos[VehicleSide.BACK] = it }
                viewModel.leftPhotoPath.value?.let { photos[VehicleSide.LEFT] = it }
                viewModel.rightPhotoPath.value?.let { photos[VehicleSide.RIGHT] = it }
                viewModel.inPhotoPath.value?.let { photos[VehicleSide.IN] = it }
                viewModel.optionalPhotoPath.value?.let { photos[VehicleSide.OPTIONAL] = it }

                // The cast throws ClassCastException if this fragment is hosted by any other
                // activity.
                val activity = requireActivity() as EndRentFlowActivity

                // The four extra photos are kept only when non-empty and are also copied into the
                // activity's sideValues; when sideValues is null that copy is skipped but the map
                // still gets the path. For example, an interior path of "" is skipped in both
                // places, while a front path of "" still goes into the map.
                viewModel.interiorPhotoPath.value?.let {
                    if (it.isNotEmpty()) {
                        activity.sideValues?.put(VehicleSide.OPTIONAL_1, it)
                        photos[VehicleSide.OPTIONAL_1] = it
                    }
                }

                viewModel.dashboardPhotoPath.value?.let {
                    if (it.isNotEmpty()) {
                        activity.sideValues?.put(VehicleSide.OPTIONAL_2, it)
                        photos[VehicleSide.OPTIONAL_2] = it
                    }
                }

                viewModel.odometerPhotoPath.value?.let {
                    if (it.isNotEmpty()) {
                        activity.sideValues?.put(VehicleSide.OPTIONAL_3, it)
                        photos[VehicleSide.OPTIONAL_3] = it
                    }
                }

                viewModel.fuelPhotoPath.value?.let {
                    if (it.isNotEmpty()) {
                        activity.sideValues?.put(VehicleSide.ISPARK_RECEIPT, it)
                        photos[VehicleSide.ISPARK_RECEIPT] = it
                    }
                }

                val bundle = bundleOf(
                    "arg_location_photos" to photos
                )

                // The preview screen receives the map under the "arg_location_photos" key.
                findNavController().navigate(R.id.preview_damage_photos, bundle)
            }
        }
    }

    /**
     * For most sides this highlights the side's thumbnail and sets the title from carSide. If that
     * side's photo was taken, it loads the saved file into the thumbnail and the large preview and
     * posts isLoading true. Otherwise it shows a silhouette and hint and posts isLoading false,
     * which imageTakenChanged then reacts to.
     */
    private fun onCurrentPhotoVehicleSideChange(currentSide: VehicleSide) {
        when (currentSide) {

            // ISPARK_RECEIPT shows the description text and capture hint but loads no saved image
            // and leaves isLoading unchanged.
            VehicleSide.ISPARK_RECEIPT -> {
                // The lookup key is the Turkish one only when the repository language equals
                // Language.TURKISH.language; every other language gets the English key.
                val descriptionID = if (viewModel.repository.language == Language.TURKISH.language) "ISPARK_RECEIPT_TEXT_TR" else "ISPARK_RECEIPT_TEXT_EN"
                val text = Analytics.getValue(descriptionID).asString()
                binding.vehicleOptionalImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)
                binding.isparkTextView.text = text
                binding.tvCaptureDescription.text = requireContext().getString(R.string.ispark_photo_desc)
                binding.tvCaptureDescription.setVisible(true)
                binding.cameraTitleTextView.setVisible(false)
            }

            VehicleSide.IN -> {
                binding.vehicleInImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                binding.vehicleSimulateView.setImageResource(0)
                binding.vehicleSimulatePreview.setImageResource(0)
                binding.cameraTitleTextView.text = carSide[0]

                // A null path with the Taken flag set still updates the label and posts isLoading
                // true, leaving the old images in place.
                if (viewModel.inPhotoTaken.value == true) {
                    val vehicleImage = viewModel.inPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleInImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }

                    binding.carSideTextView.text = carSide[0]
                    viewModel.isLoading.postValue(true)
                } else {
                    // Resource 0 leaves the silhouette empty
                    binding.vehicleSimulateView.load(0)
                    binding.tvCaptureDescription.text = getString(R.string.in_clean_description)
                    viewModel.isLoading.postValue(false)
                }
            }

            // The preview scale type differs by side: FIT_CENTER for LEFT and RIGHT, CENTER_CROP
            // for FRONT and BACK.
            VehicleSide.LEFT -> {
                binding.vehicleLeftImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                binding.cameraTitleTextView.text = carSide[1]

                if (viewModel.leftPhotoTaken.value == true) {
                    binding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_left_90)
                    binding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                    val vehicleImage = viewModel.leftPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleLeftImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }

                    binding.carSideTextView.text = carSide[1]
                    viewModel.isLoading.postValue(true)
                } else {
                    binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_right)
                    // The camera_warning template receives the side label as its format argument;
                    // for LEFT that is carSide[1].
                    binding.tvCaptureDescription.text =
                        String.format(resources.getString(R.string.camera_warning), carSide[1])
                    viewModel.isLoading.postValue(false)
                }
            }

            VehicleSide.FRONT -> {
                binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                binding.vehicleFrontImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                binding.cameraTitleTextView.text = carSide[2]

                if (viewModel.frontPhotoTaken.value == true) {
                    binding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_simulate_front)
                    binding.vehiclePreview.scaleType = ImageView.ScaleType.CENTER_CROP
                    val vehicleImage = viewModel.frontPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleFrontImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }

                    binding.carSideTextView.text = carSide[2]
                    viewModel.isLoading.postValue(true)
                } else {
                    binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                    binding.tvCaptureDescription.text =
                        String.format(resources.getString(R.string.camera_warning), carSide[2])
                    viewModel.isLoading.postValue(false)
                }
            }

            // RIGHT follows the same pattern with carSide[3]; its silhouette is cleared again in
            // onPictureTaken once a picture is taken.
            VehicleSide.RIGHT -> {
                binding.vehicleRightImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                binding.cameraTitleTextView.text = carSide[3]

                if (viewModel.rightPhotoTaken.value == true) {
                    binding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_left_90)
                    binding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                    val vehicleImage = viewModel.rightPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleRightImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }

                    binding.carSideTextView.text = carSide[3]
                    viewModel.isLoading.postValue(true)
                } else {
                    binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_left)
                    binding.tvCaptureDescription.text =
                        String.format(resources.getString(R.string.camera_warning), carSide[3])
                    viewModel.isLoading.postValue(false)
                }
            }

            // BACK uses carSide[4] with the front silhouette drawable, loaded both before and
            // inside the not-taken branch.
            VehicleSide.BACK -> {
                binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                binding.vehicleBackImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                binding.cameraTitleTextView.text = carSide[4]

                if (viewModel.backPhotoTaken.value == true) {
                    binding.vehiclePreview.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_simulate_front)
                    val vehicleImage = viewModel.backPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleBackImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }

                    binding.carSideTextView.text = carSide[4]
                    viewModel.isLoading.postValue(true)
                } else {
                    binding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                    binding.tvCaptureDescription.text =
                        String.format(resources.getString(R.string.camera_warning), carSide[4])
                    viewModel.isLoading.postValue(false)
                }
            }

            // OPTIONAL clears the title, side label and hint before showing the ISPARK layout, so
            // the hint is set again only when no photo exists yet.
            VehicleSide.OPTIONAL -> {
                val descriptionID = if (viewModel.repository.language == Language.TURKISH.language) "ISPARK_RECEIPT_TEXT_TR" else "ISPARK_RECEIPT_TEXT_EN"
                val text = Analytics.getValue(descriptionID).asString()
                binding.vehicleOptionalImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)
                binding.isparkTextView.text = text
                binding.vehicleSimulateView.setImageResource(0)
                binding.vehicleSimulatePreview.setImageResource(0)
                binding.isparkLayout.setVisible(true)
                binding.carSideTextView.text = ""
                binding.cameraTitleTextView.text = ""
                binding.tvCaptureDescription.text = ""

                if (viewModel.optionalPhotoTaken.value == true) {
                    val vehicleImage = viewModel.optionalPhotoPath.value
                    if (vehicleImage != null) {
                        binding.vehicleOptionalImageView.load(File(vehicleImage))
                        viewModel.isLoading.postValue(true)
                        binding.vehiclePreview.load(File(vehicleImage))
                    }
                    viewModel.isLoading.postValue(true)
                } else {
                    binding.tvCaptureDescription.text = requireContext().getString(R.string.ispark_photo_desc)
                    binding.vehicleSimulateView.load(0)
                    // optionalPhotoMissing is raised only here, on switching to OPTIONAL without a
                    // photo; nothing in this file resets it.
                    viewModel.optionalPhotoMissing.postValue(true)
                    viewModel.isLoading.postValue(false)
                }
            }

            else -> { }
        }

        // Guests see the ISPARK layout only on the OPTIONAL side; for non-guests the visibility
        // stays as set earlier.
        if (currentSide != VehicleSide.OPTIONAL && viewModel.isGuestUser()) {
            binding.isparkLayout.setVisible(false)
        }
    }

    /**
     * Reacts only to false: when no photo is present on the OPTIONAL side the ISPARK layout is
     * shown again, and true leaves the layout as it is.
     */
    private fun imageTakenChanged(imageTaken: Boolean) {
        if (!imageTaken) {
            if (viewModel.selectedSide.value == VehicleSide.OPTIONAL) {
                binding.isparkLayout.setVisible(true)
            }
        }
    }
}
