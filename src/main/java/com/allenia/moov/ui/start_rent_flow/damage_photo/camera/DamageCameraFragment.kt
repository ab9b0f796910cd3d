package com.allenia.moov.ui.start_rent_flow.damage_photo.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination
import unnamed.BaseBindingFragment
import unnamed.FragmentDamageCameraBinding
import unnamed.PlaceholderViewModel

/**
 * Camera screen in the start-rent flow; it has no state of its own, so it uses a placeholder view
 * model.
 */
class DamageCameraFragment : BaseBindingFragment<FragmentDamageCameraBinding, PlaceholderViewModel>(R.layout.fragment_damage_camera) {

    override fun getViewModelClass() = PlaceholderViewModel::class


    override fun initViews() {
        // The second argument is passed as false to the camera view; its meaning is set by the
        // view, not here.
        viewBinding.damageCamera.setupCamera(viewLifecycleOwner, false)
        viewBinding.damageCamera.setOnUseButtonClickListener {
            // Using the photo returns to the previous screen in the flow rather than going
            // forward.
            viewBinding.root.findNavController().popBackStack()
        }
        viewBinding.damageCamera.setGiveButtonClickListener {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity is updated only when it is a StartRentFlowActivity; under any other
        // host the screen still inflates.
        val activity: StartRentFlowActivity? = activity as? StartRentFlowActivity
        activity?.showDestination(StartRentFlowDestination.CAMERA)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
