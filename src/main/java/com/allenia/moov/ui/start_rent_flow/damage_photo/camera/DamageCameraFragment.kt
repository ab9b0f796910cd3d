/*
 * Shows the camera screen for damage photos in the start-rent flow. When the view is created, it
 * asks the host StartRentFlowActivity, if that is the host, to show the CAMERA destination.
 * setupViews then wires the camera view's two buttons. The use button publishes the captured image
 * path as a fragment result under ARG_DAMAGE_CAMERA_PATH and then pops the back stack. The give
 * button only pops, so no result is sent.
 */
package com.allenia.moov.ui.start_rent_flow.damage_photo.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination
import unnamed.BaseBindingFragment
import unnamed.FragmentDamageCameraBinding
import unnamed.PlaceholderViewModel

class DamageCameraFragment : BaseBindingFragment<FragmentDamageCameraBinding, PlaceholderViewModel>(R.layout.fragment_damage_camera) {

    override val viewModelClass = PlaceholderViewModel::class


    override fun setupViews() {
        // The view's lifecycle owner is passed instead of the fragment, so the camera is tied to
        // this view's lifetime and not to the fragment instance.
        viewBinding.damageCamera.setupCamera(viewLifecycleOwner, false)
        viewBinding.damageCamera.setOnUseButtonClickListener {
            // The photo goes back to the damage photo screen, which this screen returns to.
            setFragmentResult(
                "ARG_DAMAGE_CAMERA_PATH",
                bundleOf("ARG_DAMAGE_CAMERA_PATH" to viewBinding.damageCamera.imagePath)
            )
            // The result is set before popping, so the listener on the earlier screen gets it once
            // that screen is started again.
            viewBinding.root.findNavController().popBackStack()
        }
        viewBinding.damageCamera.setGiveButtonClickListener {
            viewBinding.root.findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe cast gives null under any other host activity; the destination update is then
        // skipped and the layout is still inflated.
        val activity: StartRentFlowActivity? = activity as? StartRentFlowActivity
        activity?.showDestination(StartRentFlowDestination.CAMERA)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
