/*
 * Runs the camera screen that shoots one side of a vehicle before a rental, then hands the set of
 * four side photos back to the photo list. setupViews reads the side from the navigation
 * arguments, restores the other sides' photos from the repository map, asks for camera permission
 * and registers observers. startCamera then configures capture, and each picture is written to a
 * temporary file whose path is stored in the view model field paired with its side.
 * onCurrentPhotoVehicleSideChange redraws titles, outlines and preview from the taken flags and
 * stored paths. navigateToPhotos gathers the four paths into a map, stores it in the repository
 * and passes it on, with a side that has no photo carried as the text "null".
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo.camera

import android.graphics.PointF
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import coil.api.load
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.allenia.moov.R
import com.allenia.moov.data.VehicleSide
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import unnamed.BaseBindingFragment
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.PermissionUtils as PermissionHelper
import unnamed.PreRentBinding
import unnamed.PreRentCameraFragmentArgs
import unnamed.observeCurrentSide
import unnamed.observeEvents
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraEvent as PreRentCameraViewEvent

/**
 * Camera screen for one vehicle side of the pre-rent photo flow. The side to shoot comes from the
 * navigation arguments, and photos already taken for other sides are read back from
 * viewModel.repository.vehicleSideLabels.
 */
class PreRentCameraFragment :
    BaseBindingFragment<PreRentBinding, CameraViewModel>(R.layout.fragment_pre_rent_camera) {

    /**
     * Side titles indexed 0 to 3 as LEFT, FRONT, RIGHT, BACK by onCurrentPhotoVehicleSideChange,
     * so the string array needs at least four entries. It must be filled before the side observer
     * is registered, or the lateinit read throws.
     */
    lateinit var carSide: Array<String>

    override val viewModelClass = CameraViewModel::class

    override fun setupViews() {
        viewBinding.viewModel = viewModel
        // Permission is checked first; when it is already held this configures the camera at once,
        // otherwise the camera starts only after the permission result arrives.
        checkCameraPermission()

        // The argument must be the exact name of a VehicleSide constant, because valueOf below
        // throws IllegalArgumentException for any other text.
        viewModel.currentSide.value = PreRentCameraFragmentArgs.fromBundle(requireArguments()).getSide()
        viewModel.currentSide.value?.apply {
            // Set with value rather than postValue, so the side is already present when
            // observeCurrentSide registers further down.
            viewModel.currentSideResult.value = VehicleSide.valueOf(this)
        }

        carSide = resources.getStringArray(R.array.prerent_vehicle_side)
        // Restores photos kept from an earlier visit. Each side's stored path goes to its own
        // thumbnail and to a paired view model field: LEFT to backUrl, FRONT to photoPath, RIGHT
        // to leftUrl, BACK to frontUrl. The same pairing is used when saving and in
        // navigateToPhotos.
        if (viewModel.repository.vehicleSideLabels != null) {
            // The side being shot now is skipped, so its earlier photo is not restored or marked
            // taken here. An entry equal to the text "null" means navigateToPhotos had no path for
            // that side.
            if (viewModel.currentSide.value?.let {
                    VehicleSide.valueOf(
                        it
                    )
                } != VehicleSide.LEFT && viewModel.repository.vehicleSideLabels?.get(
                    VehicleSide.LEFT
                ) != "null"
            ) {

                viewBinding.vehicleLeftImageView.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.LEFT
                    )?.let { File(it) }
                )
                viewModel.backUrl.postValue(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.LEFT
                    )?.let { navigateToPath(it).absolutePath })
                viewModel.leftTaken.postValue(true)
                // Every restored side also loads into the shared preview, and each later load
                // replaces the earlier one. For example, with LEFT and BACK stored and FRONT
                // current, the preview ends on the BACK photo.
                viewBinding.vehiclePreview.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.LEFT
                    )?.let { File(it) }
                )

                viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            if (viewModel.currentSide.value?.let {
                    VehicleSide.valueOf(
                        it
                    )
                } != VehicleSide.FRONT && viewModel.repository.vehicleSideLabels?.get(
                    VehicleSide.FRONT
                ) != "null"
            ) {

                viewBinding.vehicleFrontImageView.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.FRONT
                    )?.let { File(it) }
                )
                // FRONT's path is kept in photoPath, which navigateToPhotos reads for FRONT.
                viewModel.photoPath.postValue(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.FRONT
                    )?.let { navigateToPath(it).absolutePath })
                viewModel.frontTaken.postValue(true)
                viewBinding.vehiclePreview.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.FRONT
                    )?.let { File(it) }
                )
                viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            if (viewModel.currentSide.value?.let {
                    VehicleSide.valueOf(
                        it
                    )
                } != VehicleSide.RIGHT && viewModel.repository.vehicleSideLabels?.get(
                    VehicleSide.RIGHT
                ) != "null"
            ) {

                viewBinding.vehicleRightImageView.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.RIGHT
                    )?.let { File(it) }
                )
                // RIGHT's path is kept in leftUrl, which navigateToPhotos reads for RIGHT.
                viewModel.leftUrl.postValue(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.RIGHT
                    )?.let { navigateToPath(it).absolutePath })
                viewModel.rightTaken.postValue(true)
                viewBinding.vehiclePreview.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.RIGHT
                    )?.let { File(it) }
                )
                viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            if (viewModel.currentSide.value?.let {
                    VehicleSide.valueOf(
                        it
                    )
                } != VehicleSide.BACK && viewModel.repository.vehicleSideLabels?.get(
                    VehicleSide.BACK
                ) != "null"
            ) {
                viewBinding.vehicleBackImageView.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.BACK
                    )?.let { File(it) }
                )
                // BACK's path is kept in frontUrl, which navigateToPhotos reads for BACK.
                viewModel.frontUrl.postValue(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.BACK
                    )?.let { navigateToPath(it).absolutePath })
                viewModel.backTaken.postValue(true)
                viewBinding.vehiclePreview.load(
                    viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.BACK
                    )?.let { File(it) }
                )
                viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        // View model events such as cancel, retry and all-sides-captured arrive in onViewEvent.
        observeEvents(viewModel.events, this, this::onViewEvent)
        // Registered after carSide is filled, since the callback indexes that array as soon as a
        // side is delivered.
        observeCurrentSide(this, viewModel.currentSideResult, this::onCurrentPhotoVehicleSideChange)

        viewBinding.backButton.setOnClickListener { navigateBack() }

        // The flash starts off each time the screen is set up.
        viewBinding.cameraView.flash = Flash.OFF

        // Retake leaves for the photo list through navigateToPhotos, so the current paths are
        // saved before leaving.
        viewBinding.retakeButton.setOnClickListener {
            navigateToPhotos()
        }

        // Pinch gestures drive zoom, and the resulting value also reaches onZoomChanged in the
        // listener set up by startCamera.
        viewBinding.cameraView.mapGesture(
            Gesture.PINCH,
            GestureAction.ZOOM
        ) // Pinch to zoom!
    }

    fun navigateToPhotos() {

            // For each side, the path from its paired view model field is used, falling back to
            // the repository entry. When both are null, toString on null gives the text "null".
            // For example, with only backUrl set to a cache path and no repository map, the result
            // is LEFT to that path and FRONT, RIGHT, BACK to "null".
            val sidePhotoMap =
                hashMapOf<VehicleSide, String>(
                    VehicleSide.LEFT to (viewModel.backUrl.value ?: viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.LEFT
                    ).toString()),
                    VehicleSide.FRONT to (viewModel.photoPath.value ?: viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.FRONT
                    ).toString()),
                    VehicleSide.RIGHT to (viewModel.leftUrl.value ?: viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.RIGHT
                    ).toString()),
                    VehicleSide.BACK to (viewModel.frontUrl.value ?: viewModel.repository.vehicleSideLabels?.get(
                        VehicleSide.BACK
                    ).toString())
                )

            // The repository is written before navigating, so a later visit to this screen
            // restores from this same map even if navigation throws.
            viewModel.repository.vehicleSideLabels = sidePhotoMap
            try {
                // The HashMap is Serializable, which lets bundleOf store it under the key the
                // photo screen reads.
                findNavController().navigate(
                    R.id.action_preRentCameraFragment_to_prerentPhotoFragment,
                    bundleOf(Pair("arg_location_photos", sidePhotoMap))
                )
            } catch (e: Exception) {
                e.localizedMessage
            }

        }

    fun startCamera() {


        // Sizes qualify here when width is at least 768 or height is at least 1280.
        val dimensions = SizeSelectors.or(
            SizeSelectors.minWidth(768),
            SizeSelectors.minHeight(1280),
        )
        // Only sizes whose aspect ratio is exactly 1:1, since the tolerance is zero.
        val ratio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)
        // CameraView's or takes the first selector with a non-empty result, and and feeds each
        // selector the output of the one before. So from 1920x1080, 1440x1440 and 1080x1080 the
        // squares are kept and biggest picks 1440x1440.
        val conditions = SizeSelectors.and(
            SizeSelectors.or(ratio, dimensions),
            ratio,
            SizeSelectors.biggest()
        )
        viewBinding.cameraView.setPictureSize(conditions)
        // Binding to the view lifecycle lets CameraView open and close the camera with the
        // fragment's view.
        viewBinding.cameraView.setLifecycleOwner(viewLifecycleOwner)

        viewBinding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraError(exception: CameraException) {
                exception.localizedMessage
            }

            override fun onCameraOpened(options: CameraOptions) {
            }

            // The picture is written to a new temporary file and routed to the save handler for
            // the side current at this moment.
            override fun onPictureTaken(result: PictureResult) {
                var tempFile: File? = null

                try {
                    // The name becomes IMG_, the local date and time to the second, an underscore,
                    // then the random part createTempFile inserts before the .png suffix.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val imageFileName =  "IMG_$timeStamp" + "_"
                    // With no context or no external cache, the directory is null and
                    // createTempFile uses the default temporary directory. If creation fails,
                    // tempFile stays null and no photo is saved for the side.
                    tempFile = File.createTempFile(imageFileName,".png", context?.externalCacheDir)
                } catch (e: Exception) {
                }

                when (viewModel.currentSideResult.value) {
                    VehicleSide.LEFT -> {
                        if (tempFile != null) {
                            // toFile writes the picture asynchronously and hands the file, or null
                            // when the write fails, to the side's save handler.
                            result.toFile(tempFile) { imageFile -> onLeftPhotoSaved(imageFile) }
                        }
                    }
                    VehicleSide.RIGHT -> {
                        if (tempFile != null) {
                            result.toFile(tempFile) { imageFile -> onRightPhotoSaved(imageFile) }
                        }
                        // Only the RIGHT case clears both outline images, right after its save is
                        // started.
                        viewBinding.vehicleSimulateView.setImageResource(0)
                        viewBinding.vehicleSimulatePreview.setImageResource(0)
                    }
                    VehicleSide.BACK -> {
                        if (tempFile != null) {
                            result.toFile(tempFile) { imageFile -> onBackPhotoSaved(imageFile) }
                        }
                    }
                    VehicleSide.FRONT -> {
                        if (tempFile != null) {
                            result.toFile(tempFile) { imageFile -> onFrontPhotoSaved(imageFile) }
                        }
                    }
                    else -> {
                    }
                }
                // Capture mode is flagged and the preview shown even when no file could be
                // created.
                viewModel.isCapturing.postValue(true)
                viewBinding.vehiclePreview.isVisible = true
            }

            override fun onZoomChanged(zoom: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                viewBinding.cameraView.zoom = zoom
            }
        })
    }

    /** Back to the photos without keeping this visit's photos. */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /** The file a side's photo is kept in. */
    fun navigateToPath(path: String): File = File(path)

    // A saved photo shows in its side's thumbnail and the preview; its path goes where
    // navigateToPhotos reads that side (see the pairing in setupViews) and the side counts as taken.
    private fun onLeftPhotoSaved(file: File?) {
        // A null file means CameraView could not write the picture, so nothing is updated.
        if (file == null) return
        viewBinding.vehicleLeftImageView.load(file)
        viewBinding.vehiclePreview.load(file)
        // Going through navigateToPath and back gives the same absolute path as the saved file.
        viewModel.backUrl.postValue(navigateToPath(file.absolutePath).absolutePath)
        viewModel.leftTaken.postValue(true)
    }

    private fun onFrontPhotoSaved(file: File?) {
        if (file == null) return
        viewBinding.vehicleFrontImageView.load(file)
        viewBinding.vehiclePreview.load(file)
        viewModel.photoPath.postValue(navigateToPath(file.absolutePath).absolutePath)
        viewModel.frontTaken.postValue(true)
    }

    private fun onRightPhotoSaved(file: File?) {
        if (file == null) return
        viewBinding.vehicleRightImageView.load(file)
        viewBinding.vehiclePreview.load(file)
        viewModel.leftUrl.postValue(navigateToPath(file.absolutePath).absolutePath)
        viewModel.rightTaken.postValue(true)
    }

    private fun onBackPhotoSaved(file: File?) {
        if (file == null) return
        viewBinding.vehicleBackImageView.load(file)
        viewBinding.vehiclePreview.load(file)
        viewModel.frontUrl.postValue(navigateToPath(file.absolutePath).absolutePath)
        viewModel.backTaken.postValue(true)
    }


    /**
     * Every event except cancel leaves through navigateToPhotos, so the paths map is stored in the
     * repository. Cancel only pops the back stack.
     */
    private fun onViewEvent(event: PreRentCameraViewEvent) {
        when (event) {
            is PreRentCameraViewEvent.CancelEvent -> {
                // The camera is stopped before leaving on cancel.
                viewBinding.cameraView.close()
                navigateBack()

            }
            is PreRentCameraViewEvent.RetryEvent -> {
                // Retry goes through navigateToPhotos and saves the map just as finishing all
                // sides does.
                navigateToPhotos()
            }

            is PreRentCameraViewEvent.AllSidesCapturedEvent -> {
                navigateToPhotos()
            }
        }
    }

    /**
     * Request code 3 is the one checkCameraPermission passes to requestPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // The current permission state is read again here instead of relying on grantResults.
            if (PermissionHelper.hasPermissions(
                    requireContext(),
                    PermissionHelper.cameraPermissions
                )
            ) {
                startCamera()
            } else {
                // On denial the non-cancelable dialog is shown again, so the screen keeps asking
                // until the permission is granted.
                checkCameraPermission()
            }
        } else {
            // For any other request code, checkCameraPermission starts the camera if permission is
            // already held, or asks again.
            checkCameraPermission()
        }
    }


    /**
     * Returns whether permission was held at the moment of the call. When it was not, the camera
     * is started later from onRequestPermissionsResult rather than here.
     */
    fun checkCameraPermission(): Boolean {
        val hasPermissions =
            PermissionHelper.hasPermissions(requireContext(), PermissionHelper.cameraPermissions)
        if (!hasPermissions) {
            MaterialDialog(
                requireContext(),
            ).apply {
                // With cancelable off, the positive button is the only way to dismiss the dialog,
                // and it always leads to the system request.
                cancelable(false)
                title(R.string.camera_permission)
                message(R.string.camera_permission_description)
                positiveButton {
                    requestPermissions(
                        PermissionHelper.cameraPermissions.toTypedArray(),
                        3
                    )
                }
            }.show()
        } else {
            startCamera()
        }
        return hasPermissions
    }

    /**
     * For each side this sets the title from carSide. A taken side shows its stored photo, the
     * side's subtitle and capture mode. An untaken side, whether its flag is false or still unset,
     * shows the shooting outline and leaves capture mode.
     */
    private fun onCurrentPhotoVehicleSideChange(vehicleSide: VehicleSide) {
        when (vehicleSide) {
            // LEFT highlights its thumbnail, uses title index 0 and reads its path from backUrl.
            VehicleSide.LEFT -> {
                //leftdoor
                viewBinding.vehicleLeftImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)
                //textTitles
                viewBinding.titleText.text = carSide[0]

                // An unset flag is handled exactly like false, in the else branches.
                if (viewModel.leftTaken.value != null) {
                    if (viewModel.leftTaken.value == true) {

                        viewBinding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_left_90)

                        viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                        // A null path skips the photo loads, but the subtitle and capture flag
                        // below are still set.
                        viewModel.backUrl.value?.apply {
                            viewBinding.vehicleLeftImageView.load(
                                File(this)
                            )
                            viewModel.isCapturing.postValue(true)
                            viewBinding.vehiclePreview.load(File(this))
                        }
                        viewBinding.subtitleText.text = carSide[0]

                        viewModel.isCapturing.postValue(true)
                    } else {
                        viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_right)
                        viewModel.isCapturing.postValue(false)
                    }
                } else {
                    viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_right)
                    viewModel.isCapturing.postValue(false)

                }
            }

            // FRONT uses title index 1, reads its path from photoPath and crops the preview to
            // fill instead of fitting it.
            VehicleSide.FRONT -> {

                //frontdoor
                viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                viewBinding.vehicleFrontImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                viewBinding.titleText.text = carSide[1]

                if (viewModel.frontTaken.value != null) {
                    if (viewModel.frontTaken.value == true) {
                        viewBinding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_simulate_front)
                        viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.CENTER_CROP


                        viewModel.photoPath.value?.apply {
                            viewBinding.vehicleFrontImageView.load(
                                File(this)
                            )
                            viewModel.isCapturing.postValue(true)
                            viewBinding.vehiclePreview.load(File(this))
                        }
                        viewBinding.subtitleText.text = carSide[1]

                        viewModel.isCapturing.postValue(true)
                    } else {
                        viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                        viewModel.isCapturing.postValue(false)

                    }
                } else {
                    viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                    viewModel.isCapturing.postValue(false)

                }
            }

            // RIGHT uses title index 2 and reads its path from leftUrl.
            VehicleSide.RIGHT -> {
                //rightdoor
                viewBinding.vehicleRightImageView.background = requireContext().getDrawable(R.drawable.bg_image_damage)

                //textTitles
                viewBinding.titleText.text = carSide[2]

                if (viewModel.rightTaken.value != null) {
                    if (viewModel.rightTaken.value == true) {
                        viewBinding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_left_90)
                        viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
                        viewModel.leftUrl.value?.apply {
                            viewBinding.vehicleRightImageView.load(
                                File(this)
                            )
                            viewModel.isCapturing.postValue(true)
                            viewBinding.vehiclePreview.load(File(this))
                        }
                        viewBinding.subtitleText.text = carSide[2]

                        viewModel.isCapturing.postValue(true)
                    } else {
                        viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_left)
                        viewModel.isCapturing.postValue(false)

                    }
                } else {
                    viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_left)
                    viewModel.isCapturing.postValue(false)

                }
            }

            // BACK uses title index 3 and reads its path from frontUrl. Unlike the other sides, it
            // gives no thumbnail a highlight background and loads the photo only into the preview.
            VehicleSide.BACK -> {
                viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)

                //textTitles
                viewBinding.titleText.text = carSide[3]
                if (viewModel.backTaken.value != null) {
                    if (viewModel.backTaken.value == true) {
                        viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.CENTER_CROP
                        viewBinding.vehicleSimulatePreview.load(R.drawable.ic_vehicle_simulate_front)
                        viewModel.frontUrl.value?.apply {
                            viewModel.isCapturing.postValue(true)
                            viewBinding.vehiclePreview.load(File(this))
                        }

                        viewBinding.subtitleText.text = carSide[3]
                        viewModel.isCapturing.postValue(true)
                    } else {
                        viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                        viewModel.isCapturing.postValue(false)

                    }
                } else {
                    viewBinding.vehicleSimulateView.load(R.drawable.ic_vehicle_simulate_front)
                    viewModel.isCapturing.postValue(false)

                }
            }
            else -> Unit
        }
    }

    companion object {

        const val defaultIndex = 0

    }
}
