/*
 * Binds the view model and listens for the camera screen's photo path. It fills the photo and
 * description from the view model's recorded damage or its current image path. Text edits flow
 * into viewModel.description; events retake, upload, leave or show a new image.
 */
package com.allenia.moov.ui.start_rent_flow.damage_photo

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.allenia.moov.R
import java.io.File
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.DamagePhotoBinding
import unnamed.DamagePhotoCallback
import unnamed.DamagePhotoNavigateUpAction
import unnamed.observeEvent
import unnamed.uploadDamagePhoto

/**
 * One damaged area: a new damage is reported with a photo from the damage camera and a
 * description; a damage already recorded is shown with its photo and description.
 */
class DamagePhotoFragment :
    BaseBindingFragment<DamagePhotoBinding, DamagePhotoViewModel>(R.layout.fragment_damage_photo) {

    override val viewModelClass = DamagePhotoViewModel::class

    override fun setupViews() {
        binding.setPhoto(viewModel)
        // Registered during setup, so a path the camera set before this screen returned is
        // delivered once the fragment starts.
        setFragmentResultListener("ARG_DAMAGE_CAMERA_PATH", DamagePhotoCallback(this))
        viewModel.event.observeEvent(this, ::onViewEvent)
        viewModel.damageDetail?.let { damage ->
            binding.firstPhotoView.load(damage.file)
            binding.editText.setText(damage.vehicleDamage.description)
        }
        // Runs after the recorded damage's load, so when both exist the photo at this path is
        // shown, because the later load on the same view wins.
        viewModel.imageUrl.value?.let { binding.firstPhotoView.load(File(it)) }
        // Added after the setText above, so filling in a recorded description does not copy it
        // into the view model.
        binding.editText.doAfterTextChanged { viewModel.description.value = it?.toString() }
    }

    /** The file a photo is kept in. */
    fun photoFile(path: String): File = File(path)

    private fun onViewEvent(action: DamagePhotoAction) {
        when (action) {
            is DamagePhotoAction.Retake -> findNavController().navigate(R.id.damageCameraFragment)
            is DamagePhotoAction.Confirm -> viewModel.viewModelScope.launch { viewModel.uploadDamagePhoto() }
            is DamagePhotoAction.Back -> DamagePhotoNavigateUpAction(this).invoke()
            is DamagePhotoAction.ShowImage -> binding.firstPhotoView.load(action.imageUrl)
        }
    }
}
