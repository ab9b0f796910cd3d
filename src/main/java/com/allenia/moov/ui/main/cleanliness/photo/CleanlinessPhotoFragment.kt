package com.allenia.moov.ui.main.cleanliness.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.otaliastudios.cameraview.AspectRatio
import com.otaliastudios.cameraview.SizeSelectors
import com.allenia.moov.R
import unnamed.CleanlinessBinding
import unnamed.ToolbarFragmentBinding
import com.allenia.moov.ui.base.BaseFragment
import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowDestination
import com.allenia.moov.ui.util.BindingAdapters
import com.allenia.moov.ui.util.CameraEventListener

/**
 * Camera screen of the cleanliness flow: takes or picks a photo and hands it to the shared flow.
 */
class CleanlinessPhotoFragment :
    BaseFragment<CleanlinessBinding, CleanlinessPhotoViewModel>(R.layout.fragment_cleanliness_photo) {

    override val viewModelClass = CleanlinessPhotoViewModel::class


    override fun setupView() {
        binding.setViewModel(viewModel)

        // Dismiss clears the preview and asks for a retake; Reset passes the label back to the
        // activity and returns to the previous step.
        viewModel.events.observe(this) { event ->
            when (event) {

                is CleanlinessEvent.Dismiss -> {
                    binding.previewImage.setImageResource(0)
                    binding.cameraView.g()
                    viewModel.retryRequested.value = true
                    retakePhoto()
                }

                is CleanlinessEvent.Reset -> {
                    (activity as? CleanlinessFlowActivity)?.let {
                        it.label = viewModel.label
                        it.onBackPressed()
                    }
                }
            }
        }

        binding.loadingView.visibility = View.INVISIBLE

        binding.cameraView.apply {
            // Prefers square sizes within the c(768) and b(1280) bounds, then any square size,
            // then the biggest available size.
            val squareSelector = SizeSelectors.a(AspectRatio.of(1, 1))
            setPictureSize(
                SizeSelectors.or(
                    SizeSelectors.and(
                        squareSelector,
                        SizeSelectors.and(SizeSelectors.c(768), SizeSelectors.b(1280))
                    ),
                    squareSelector, // Fallback to this aspect ratio
                    SizeSelectors.biggest() // Fallback to the biggest
                )
            )
            // Tying the camera to the view lifecycle opens and closes it with the view instead of
            // the fragment.
            setLifecycleOwner(viewLifecycleOwner)
            addCameraListener(CameraEventListener(this@CleanlinessPhotoFragment))
        }


        binding.captureButton.setOnClickListener {




                binding.cameraView.takePictureSnapshot()


        }

        binding.switchCameraButton.setOnClickListener {
            binding.cameraView.toggleFacing()
        }

        binding.galleryButton.setOnClickListener {
            // The camera is closed before the chooser opens so it is not left running behind it.
            binding.cameraView.close()
            openFileChooser()
        }

        binding.previewImage.setOnClickListener {
            // Moving on from the preview needs single-photo mode and a captured result; otherwise
            // the tap does nothing.
            if (viewModel.singlePhotoMode() &&
                viewModel.resultImageState.value != null) {
                findNavController().navigate(R.id.CleanlinessFragment)
            }
        }

        binding.closeButton.setOnClickListener {
            if (viewModel.singlePhotoMode()) {
                findNavController().navigate(R.id.queueFragment)
            }
        }

        // Set last, after listeners and camera setup, so the shared view model sees the screen as
        // ready only once it is wired.
        viewModel.sharedViewModel.ready = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentDestination = CleanlinessFlowDestination.PHOTOLINESS
        (activity as? CleanlinessFlowActivity)!!.let {
            val toolbar = (it.viewBinding as ToolbarFragmentBinding).toolbar
            BindingAdapters.setToolbarVisibility(toolbar, fragmentDestination.toolbarVisibility)
            it.destination = fragmentDestination
        }
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    companion object {
        const val defaultIndex = 0
    }

}
