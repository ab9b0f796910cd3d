/*
 * Camera screen of the cleanliness flow where the user takes or picks one photo. setupViews wires
 * the CameraView and buttons and observes the view model's navigation events. Dismiss clears the
 * preview and reopens the camera for a retake. Reset passes the view model's photoPath to the flow
 * activity as its label and goes back, while the close button goes back with a null label. Gallery
 * picks are copied into a cache file and handed to onFileReady of a CameraEventListener, the same
 * listener type the camera view uses. onCreateView marks this destination on the activity before
 * the layout is inflated.
 */
package com.allenia.moov.ui.main.cleanliness.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import com.allenia.moov.R
import unnamed.CleanlinessBinding
import unnamed.CleanlinessPhotoViewModel
import unnamed.Event
import unnamed.ToolbarFragmentBinding
import unnamed.BaseBindingFragment
import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowDestination
import com.allenia.moov.ui.util.CameraEventListener
import java.io.File
import unnamed.observeEvent
import unnamed.setVisible

class CleanlinessPhotoFragment :
    BaseBindingFragment<CleanlinessBinding, CleanlinessPhotoViewModel>(R.layout.fragment_cleanliness_photo) {

    override val viewModelClass = CleanlinessPhotoViewModel::class


    override fun setupViews() {
        binding.setViewModel(viewModel)

        // Events are tied to this fragment as lifecycle owner, so they are only handled while it
        // is alive.
        viewModel.navigationEvent.observeEvent(this) { event ->
            when (event) {

                is CleanlinessEvent.Dismiss -> {
                    // Resource id 0 empties the preview so the rejected photo is not left on
                    // screen.
                    binding.previewImageView.setImageResource(0)
                    binding.cameraView.close()
                    viewModel.retryRequested.value = true
                    retakePhoto()
                }

                is CleanlinessEvent.Reset -> {
                    (activity as? CleanlinessFlowActivity)?.let {
                        it.label = viewModel.photoPath
                        it.onBackPressed()
                    }
                }
            }
        }

        // The loading overlay starts hidden, taking no touches but still holding its place in the
        // layout.
        binding.loadingView.visibility = View.INVISIBLE

        binding.cameraView.apply {
            // Prefers square sizes from 768 to 1280 pixels wide, then any square size, then the
            // biggest available size.
            val squareSelector = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)
            setPictureSize(
                SizeSelectors.or(
                    SizeSelectors.and(
                        squareSelector,
                        SizeSelectors.and(SizeSelectors.minWidth(768), SizeSelectors.maxWidth(1280))
                    ),
                    squareSelector, // Fallback to this aspect ratio
                    SizeSelectors.biggest() // Fallback to the biggest
                )
            )
            // Binding to the view lifecycle lets the camera library open and close the camera
            // together with the fragment's view.
            setLifecycleOwner(viewLifecycleOwner)
            addCameraListener(CameraEventListener(this@CleanlinessPhotoFragment))
        }


        binding.captureButton.setOnClickListener {




                // The snapshot comes back through the CameraEventListener added above, not here.
                binding.cameraView.takePictureSnapshot()


        }

        binding.switchCameraButton.setOnClickListener {
            binding.cameraView.toggleFacing()
        }

        binding.galleryButton.setOnClickListener {
            // The camera is released while the chooser is shown. onActivityResult opens it again
            // if nothing usable comes back.
            binding.cameraView.close()
            openFileChooser()
        }

        binding.previewImageView.setOnClickListener {
            // Moving on from the preview needs a photo taken; otherwise the tap does nothing.
            if (viewModel.photoPath != null) {
                viewModel.navigationEvent.value = Event(CleanlinessEvent.Reset.INSTANCE)
            }
        }

        binding.closeButton.setOnClickListener {
            // Leaves without a photo: the selection is cleared before going back.
            (activity as? CleanlinessFlowActivity)?.let {
                it.label = null
                it.onBackPressed()
            }
        }

    }

    /** Back to the live camera after a photo was turned down. */
    private fun retakePhoto() {
        // Clearing photoPath makes preview taps do nothing until a new photo exists.
        viewModel.photoPath = null
        viewModel.loading.value = false
        binding.cameraView.open()
    }

    /** Lets the user pick a photo of the car instead of taking one. */
    private fun openFileChooser() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only a successful pick that carries a URI is used.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && uri != null) {
            // The picked content is copied byte for byte into a new uniquely named file in the app
            // cache. If the resolver gives no stream, the copy is skipped.
            val file = File.createTempFile("IMG_CLEAN", ".png", requireContext().cacheDir)
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            CameraEventListener(this).onFileReady(file)
        } else if (requestCode == PICK_PHOTO) {
            binding.cameraView.open()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentDestination = CleanlinessFlowDestination.PHOTOLINESS
        (activity as? CleanlinessFlowActivity)!!.let {
            val toolbar = (it.viewBinding as ToolbarFragmentBinding).toolbar
            toolbar.setVisible(fragmentDestination.toolbarVisibility)
            it.destination = fragmentDestination
        }
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    companion object {
        /**
         * Not read anywhere in the code here.
         */
        const val defaultIndex = 0
        /**
         * Request code matched in onActivityResult to tell gallery results apart.
         */
        private const val PICK_PHOTO = 41
    }

}
