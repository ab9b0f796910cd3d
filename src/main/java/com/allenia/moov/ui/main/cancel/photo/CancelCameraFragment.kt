/*
 * Runs a camera dialog that takes one photo per optional vehicle side. It keeps each side's file
 * path in a paired slot of the shared view model and writes confirmed paths back into the
 * repository. setupViews reads the side, restores earlier photos, wires flash, zoom and retry, and
 * registers observers. The camera is configured only once permission is held. A taken picture goes
 * to a temp file whose path is posted into the current side's slot. Switching sides reloads the
 * preview from that slot, and Confirm or Retry copies the slot into the repository and dismisses.
 */
package com.allenia.moov.ui.main.cancel.photo

import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.graphics.PointF
import coil.load
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.allenia.moov.R
import com.allenia.moov.data.CancelRentSide
import com.allenia.moov.data.CancelRentSide.OPTIONAL1
import com.allenia.moov.data.CancelRentSide.OPTIONAL2
import com.allenia.moov.data.CancelRentSide.OPTIONAL3
import com.allenia.moov.data.CancelRentSide.OPTIONAL4
import com.allenia.moov.data.CancelRentSide.OPTIONAL5
import com.allenia.moov.data.CancelRentSide.OPTIONAL6
import com.allenia.moov.ui.base.ViewModelFragmentBase
import com.allenia.moov.ui.main.cancel.CancelState as CancelRentViewEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import unnamed.CancelViewModel
import unnamed.CancelCameraBinding as FragmentCancelRentPhotoBinding
import unnamed.PermissionUtils as PermissionHelper
import unnamed.observeEvent
import unnamed.observeLiveData

class CancelCameraFragment :
    ViewModelFragmentBase<FragmentCancelRentPhotoBinding, CancelViewModel>(R.layout.fragment_cancel_rent_photo) {

    /**
     * Invoked from onDismiss once the dialog closes; when null, nothing is called.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Vehicle side names loaded in setupViews before the side observer is registered.
     * onCurrentPhotoVehicleSideChange reads index 1, so the array must hold at least two entries
     * and must be set before that observer can fire.
     */
    lateinit var carSide: Array<String>

    /** When the camera's back action was last taken (SystemClock.elapsedRealtime). */
    private var lastClickTime = 0L

    override val viewModelClass: KClass<CancelViewModel>
        get() = CancelViewModel::class

    /**
     * Each side pairs a path LiveData with a Boolean flag: OPTIONAL1 errorMessage/isSuccess,
     * OPTIONAL2 title/isVisible, OPTIONAL3 subtitle/isEnabled, OPTIONAL4 description/isChecked,
     * OPTIONAL5 label/isActive, OPTIONAL6 hint/isExpanded. Every block below and in the other
     * methods uses this same mapping.
     */
    override fun setupViews() {
        viewBinding.setViewModel(viewModel)

        // Either sets up the camera at once or shows the permission dialog. The rest of this
        // method runs in both cases, so the buttons and observers are wired even before the camera
        // is configured.
        requestCameraPermission()

        // The "camera_side" argument, when present, must be the exact name of a CancelRentSide
        // constant. It is kept as text in message and converted for cancelRentSide, which drives
        // the side observer registered below. Plain assignment sets the value synchronously, so
        // the next line can read it straight back.
        viewModel.message.value = arguments?.getString("camera_side")
        if (viewModel.message.value != null) {
            val side = CancelRentSide.valueOf(viewModel.message.value!!)
            viewModel.cancelRentSide.value = side
        }

        carSide = resources.getStringArray(R.array.prerent_vehicle_side)

        // Restores a photo confirmed earlier for OPTIONAL1, unless OPTIONAL1 is the side being
        // shot now. The literal text "null" counts as no photo, because confirmSelection stores
        // value.toString(), which yields "null" for an empty slot. The five blocks that follow
        // repeat this for the other sides with their own path/flag pairs.
        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL1 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL1) != "null"
        ) {

            // postValue applies on the main thread later, so errorMessage.value still holds its
            // old content right after this call.
            viewModel.errorMessage.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL1)?.let { File(it).absolutePath }
            )
            viewModel.isSuccess.postValue(true)
            // Every restored side loads into the same preview. A new Coil request on a view
            // replaces the previous one, so when several sides match, the last block run decides
            // what is shown.
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL1)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL2 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL2) != "null"
        ) {

            // Same restore as above, for OPTIONAL2 into title and isVisible.
            viewModel.title.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL2)?.let { File(it).absolutePath }
            )

            viewModel.isVisible.postValue(true)
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL2)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL3 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL3) != "null"
        ) {

            viewModel.subtitle.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL3)?.let { File(it).absolutePath }
            )

            viewModel.isEnabled.postValue(true)
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL3)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL4 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL4) != "null"
        ) {

            viewModel.description.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL4)?.let { File(it).absolutePath }
            )

            viewModel.isChecked.postValue(true)
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL4)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL5 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL5) != "null"
        ) {

            viewModel.label.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL5)?.let { File(it).absolutePath }
            )

            viewModel.isActive.postValue(true)
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL5)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (viewModel.repository.cancelRentSideLabels != null &&
            viewModel.message.value?.let { CancelRentSide.valueOf(it) } != OPTIONAL6 &&
            viewModel.repository.cancelRentSideLabels?.get(OPTIONAL6) != "null"
        ) {

            viewModel.hint.postValue(
                viewModel.repository.cancelRentSideLabels?.get(OPTIONAL6)?.let { File(it).absolutePath }
            )

            viewModel.isExpanded.postValue(true)
            viewBinding.vehiclePreview.load(viewModel.repository.cancelRentSideLabels?.get(OPTIONAL6)?.let { File(it) })
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Back, Confirm and Retry events from the view model are handled in onViewEvent.
        viewModel.navigationEvent.observeEvent(this, ::onViewEvent)

        // Each side change reloads the preview from that side's slot. It relies on cancelRentSide
        // having been set from the argument above.
        observeLiveData(viewModel.cancelRentSide, ::onCurrentPhotoVehicleSideChange)

        // Retry only clears the preview and hides the flash icon. The stored path and flag for the
        // side stay as they are, so confirmSelection would still save that path until a new
        // picture overwrites the slot.
        viewBinding.retryButton.setOnClickListener {
            viewBinding.vehiclePreview.scaleType = ImageView.ScaleType.CENTER_CROP
            viewBinding.vehiclePreview.setImageDrawable(null)
            viewBinding.flashIcon.visibility = View.INVISIBLE
        }

        // Flash starts off, and each tap cycles OFF to ON to AUTO and back to OFF. Any other mode,
        // such as TORCH, falls into else and is left unchanged, so taps then do nothing.
        viewBinding.cameraView.flash = Flash.OFF
        viewBinding.flashIcon.setOnClickListener {
            when (viewBinding.cameraView.flash) {
                Flash.OFF -> {
                    viewBinding.cameraView.flash = Flash.ON
                }
                Flash.ON -> {
                    viewBinding.cameraView.flash = Flash.AUTO
                }
                Flash.AUTO -> {
                    viewBinding.cameraView.flash = Flash.OFF
                }
                else -> {}
            }
        }

        // Pinch zooms the camera; the resulting level is also written back in onZoomChanged.
        viewBinding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM)
    }

    /**
     * Returns whether camera permission was already held at call time, not the outcome of any
     * request. When it is missing, a non-cancelable dialog's only button asks the system with
     * request code 3, and the answer arrives in onRequestPermissionsResult.
     */
    fun requestCameraPermission(): Boolean {
        val permissions = PermissionHelper.hasPermissions(requireContext(), PermissionHelper.cameraPermissions)
        if (!permissions) {
            MaterialDialog(requireContext()).apply {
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
        } else
            setupCamera()
        return permissions
    }

    /**
     * Runs dismissCallback after the base handling, both on a user dismiss and after
     * confirmSelection calls dismiss().
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * Keeps prompting until permission is granted. Request code 3 sets up the camera on success
     * and otherwise shows the dialog again; any other request code also re-prompts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            if (PermissionHelper.hasPermissions(requireContext(), PermissionHelper.cameraPermissions)) {
                setupCamera()
            } else {
                requestCameraPermission()
            }
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Saves the current side's path into the first empty slot of repository.optionalPhotos and
     * under that side in cancelRentSideLabels, then closes the dialog. Example: with
     * optionalPhotos [pathA, null, null], index is 1, so the path lands in slot 1. When no slot is
     * null, index is -1, nothing is stored, and the dialog still dismisses.
     */
    fun confirmSelection() {
        val index: Int = viewModel.repository.optionalPhotos.indexOfFirst { it == null }

        if (index != -1) {
            // and store the correct photo for the camera side
            when (viewModel.cancelRentSide.value.toString()) {

                OPTIONAL1.toString() -> {

                    // An empty path LiveData is stored as the text "null", which setupViews later
                    // reads as no photo.
                    viewModel.repository.optionalPhotos[index] = viewModel.errorMessage.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL1, viewModel.errorMessage.value.toString())
                }
                OPTIONAL2.toString() -> {

                    viewModel.repository.optionalPhotos[index] = viewModel.title.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL2, viewModel.title.value.toString())
                }
                OPTIONAL3.toString() -> {

                    viewModel.repository.optionalPhotos[index] = viewModel.subtitle.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL3, viewModel.subtitle.value.toString())
                }
                OPTIONAL4.toString() -> {

                    viewModel.repository.optionalPhotos[index] = viewModel.description.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL4, viewModel.description.value.toString())
                }
                OPTIONAL5.toString() -> {

                    viewModel.repository.optionalPhotos[index] = viewModel.label.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL5, viewModel.label.value.toString())
                }
                OPTIONAL6.toString() -> {

                    viewModel.repository.optionalPhotos[index] = viewModel.hint.value.toString()
                    viewModel.repository.cancelRentSideLabels?.put(OPTIONAL6, viewModel.hint.value.toString())
                }
            }
        }
        dismiss()
    }

    private fun onViewEvent(event: CancelRentViewEvent) {
        when (event) {
            is CancelRentViewEvent.Back -> {
                // Closes the camera on every Back. The timestamp is refreshed only when at least
                // 1000 ms have passed: a Back at 5,000 ms after a refresh at 4,500 ms leaves
                // lastClickTime at 4,500.
                viewBinding.cameraView.close()
                if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
            is CancelRentViewEvent.Confirm -> {
                // Confirm and Retry both commit the current side and dismiss.
                confirmSelection()
            }
            is CancelRentViewEvent.Retry -> {
                confirmSelection()
            }
            else -> {}
        }
    }

    /**
     * Called only once camera permission is confirmed, either from requestCameraPermission or from
     * onRequestPermissionsResult.
     */
    fun setupCamera() {
        val imageSizeSelector = SizeSelectors.and(
            SizeSelectors.maxHeight(768),
            SizeSelectors.minHeight(1280)
        )
        val imageAspectRatio1_1 = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)

        // SizeSelectors.or takes the first selector that yields any size. The order of preference
        // is an exact square (tolerance 0f) within the height limits, then any exact square, then
        // the biggest size offered.
        val photoSizeSelector = SizeSelectors.or(
            SizeSelectors.and(imageAspectRatio1_1, imageSizeSelector),
            imageAspectRatio1_1,
            SizeSelectors.biggest()
        )

        viewBinding.cameraView.setPictureSize(photoSizeSelector)
        // Tying CameraView to the view lifecycle opens and closes it with the fragment's view.
        viewBinding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        viewBinding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraError(exception: CameraException) {
                exception.localizedMessage
            }

            override fun onCameraOpened(options: CameraOptions) {
                options.supportedFlash
                options.supportedPictureSizes
            }

            override fun onPictureTaken(result: PictureResult) {
                // If creating the temp file throws, out stays null and no side gets a file. The
                // loading flag and preview visibility at the end are still set.
                var out: File? = null
                try {
                    val timeStamp: String =
                        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val outFileName = "IMG_" + timeStamp + "_"
                    // createTempFile inserts a random part between prefix and suffix, giving names
                    // like IMG_<yyyyMMdd_HHmmss>_<random>.png. A null context passes a null
                    // directory, which makes createTempFile use the system temp directory.
                    out = File.createTempFile(outFileName, ".png", context?.externalCacheDir)
                } catch (e: Exception) {
                }

                // Routes the picture to the slot pair of the side being shot. toFile writes in the
                // background, so the path and flag are posted only after this method returns; a
                // null side matches else and writes nothing.
                when (viewModel.cancelRentSide.value) {

                    OPTIONAL1 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.errorMessage.postValue(savedFile?.absolutePath)
                                viewModel.isSuccess.postValue(true)
                            }
                        }
                    }

                    OPTIONAL2 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.title.postValue(savedFile?.absolutePath)
                                viewModel.isVisible.postValue(true)
                            }
                        }
                    }

                    OPTIONAL3 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.subtitle.postValue(savedFile?.absolutePath)
                                viewModel.isEnabled.postValue(true)
                            }
                        }
                    }
                    OPTIONAL4 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.description.postValue(savedFile?.absolutePath)
                                viewModel.isChecked.postValue(true)
                            }
                        }
                    }
                    OPTIONAL5 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.label.postValue(savedFile?.absolutePath)
                                viewModel.isActive.postValue(true)
                            }
                        }
                    }
                    OPTIONAL6 -> {
                        if (out != null) {
                            result.toFile(out) { savedFile ->
                                viewModel.hint.postValue(savedFile?.absolutePath)
                                viewModel.isExpanded.postValue(true)
                            }
                        }
                    }
                    else -> {
                    }
                }

                // These run immediately, before toFile has finished writing the picture.
                viewModel.isLoading.postValue(true)
                viewBinding.vehiclePreview.visibility = View.VISIBLE
            }

            override fun onZoomChanged(zoom: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                // Stores the reported zoom level on the camera view.
                viewBinding.cameraView.zoom = zoom
            }
        })
    }

    /**
     * Shows the newly selected side's stored photo. If the side's flag is true, its path is loaded
     * into the preview and isLoading becomes true; otherwise isLoading becomes false. OPTIONAL1
     * and OPTIONAL3 use FIT_CENTER, while the other sides use CENTER_CROP.
     */
    private fun onCurrentPhotoVehicleSideChange(vehicleSide: CancelRentSide) {
        when (vehicleSide) {

            OPTIONAL1 -> {
                // The comparison with true also covers a null flag, which takes the else branch.
                if (viewModel.isSuccess.value != null && viewModel.isSuccess.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.FIT_CENTER }
                    val uriString: String? = viewModel.errorMessage.value

                    // A true flag with a null path skips the load but still sets isLoading to
                    // true.
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else {
                    // Reads carSide[1], which needs the array set in setupViews to hold at least
                    // two entries.
                    val follower = String.format(
                        resources.getString(R.string.camera_warning),
                        carSide[1]
                    )
                    viewModel.isLoading.postValue(false)
                }
            }

            OPTIONAL2 -> {
                // Same pattern as OPTIONAL1, reading title for the path.
                if (viewModel.isVisible.value != null && viewModel.isVisible.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.CENTER_CROP }

                    val uriString: String? = viewModel.title.value
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else
                    viewModel.isLoading.postValue(false)
            }

            OPTIONAL3 -> {
                if (viewModel.isEnabled.value != null && viewModel.isEnabled.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.FIT_CENTER }

                    val uriString: String? = viewModel.subtitle.value
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else
                    viewModel.isLoading.postValue(false)
            }

            OPTIONAL4 -> {
                if (viewModel.isChecked.value != null && viewModel.isChecked.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.CENTER_CROP }

                    val uriString: String? = viewModel.description.value
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else
                    viewModel.isLoading.postValue(false)
            }

            OPTIONAL5 -> {
                if (viewModel.isActive.value != null && viewModel.isActive.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.CENTER_CROP }

                    val uriString: String? = viewModel.label.value
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else
                    viewModel.isLoading.postValue(false)
            }

            OPTIONAL6 -> {
                // Same pattern for the last side, using isExpanded and hint.
                if (viewModel.isExpanded.value != null && viewModel.isExpanded.value == true) {
                    with(viewBinding.vehiclePreview) { scaleType = ImageView.ScaleType.CENTER_CROP }

                    val uriString: String? = viewModel.hint.value
                    if (uriString != null) {
                        viewModel.isLoading.postValue(true)
                        viewBinding.vehiclePreview.load(File(uriString))
                    }
                    viewModel.isLoading.postValue(true)
                } else
                    viewModel.isLoading.postValue(false)
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
