/*
 * Camera screen that photographs one side of a driver licence or passport. setupViews reads the
 * navigation arguments and copies backImageTaken and recapture into the view model. It sets
 * licenceSide and shows either the licence or the passport title. It then shows one of two camera
 * views, closing the hidden view's camera before setting up the visible one. Separate use and give
 * listeners, each built with this fragment, are attached to the front and back views, and
 * showBackSide performs the front-to-back switch on its own.
 */
package com.allenia.moov.ui.auth.driver_info.camera

import com.allenia.moov.R
import com.allenia.moov.data.LicenseSide
import unnamed.BackUseListener
import unnamed.BaseBindingFragment
import unnamed.CameraBackListener
import unnamed.DriverCameraBinding
import unnamed.DriverCameraFragmentArgs
import unnamed.DriverCameraViewModel
import unnamed.FrontGiveListener
import unnamed.FrontUseListener
import unnamed.setVisible

class DriverCameraFragment :
    BaseBindingFragment<DriverCameraBinding, DriverCameraViewModel>(R.layout.fragment_driver_camera) {

    override val viewModelClass = DriverCameraViewModel::class

    override fun setupViews() {

        val backImageTaken = DriverCameraFragmentArgs.fromBundle(requireArguments()).backImageTaken
        viewModel.backImageTaken.value = backImageTaken

        val recapture = DriverCameraFragmentArgs.fromBundle(requireArguments()).recapture
        viewModel.recapture.value = recapture

        val driverLicense = DriverCameraFragmentArgs.fromBundle(requireArguments()).driverLicence
        // Only one of the two titles is visible, but both texts are set below, so switching the
        // flag alone would still show a correct label.
        viewBinding.title.setVisible(driverLicense)
        viewBinding.titlePassport.setVisible(!driverLicense)

        val side = DriverCameraFragmentArgs.fromBundle(requireArguments()).front

        if (side) {
            viewModel.licenceSide.value = LicenseSide.FRONT
        } else {
            viewModel.licenceSide.value = LicenseSide.BACK
        }

        val initialTitle = if (side) {

            viewBinding.title.text = getString(R.string.driver_licence_front_title)
            viewBinding.titlePassport.text = getString(R.string.passport_front_title)

            viewBinding.cameraFront.setVisible(true)
            viewBinding.cameraBack.setVisible(false)

            // Only one camera stays open: the back camera is closed before the front one is set up
            // with the view's lifecycle.
            viewBinding.cameraBack.binding.camera.close()

            viewBinding.cameraFront.setupCamera(viewLifecycleOwner, true)

            getString(R.string.driver_licence_front_title)
        } else {
            showBackSide()
            getString(R.string.driver_licence_back_title)
        }

        viewBinding.titlePassport.text =
            if (side) getString(R.string.passport_front_title) else getString(R.string.passport_back_title)


        // The front and back views each get their own listener pair, built with this fragment.
        viewBinding.cameraFront.setOnUseButtonClickListener(FrontUseListener(this))
        viewBinding.cameraFront.setGiveButtonClickListener(FrontGiveListener(this))

        viewBinding.cameraBack.setOnUseButtonClickListener(BackUseListener(this))
        viewBinding.cameraBack.setGiveButtonClickListener(CameraBackListener(this))

    }

    /**
     * Mirrors the front branch of setupViews. It sets the back labels, swaps visibility, closes
     * the front camera and then sets up the back camera.
     */
    fun showBackSide() {
        viewBinding.title.text = getString(R.string.driver_licence_back_title)
        viewBinding.titlePassport.text = getString(R.string.passport_back_title)
        viewBinding.cameraFront.setVisible(false)
        viewBinding.cameraBack.setVisible(true)

        viewBinding.cameraFront.binding.camera.close()

        viewBinding.cameraBack.setupCamera(viewLifecycleOwner, true)
    }

}
