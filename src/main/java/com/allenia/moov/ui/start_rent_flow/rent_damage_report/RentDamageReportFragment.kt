/*
 * Hosts the damage-report screen. setupViews binds the view model, sends view events to
 * ViewEventHandler, attaches one capture handler to each of six Submitted flags and checks for
 * camera permission. Camera results return through onActivityResult, which maps the request codes
 * chosen by ViewEventHandler onto those flags. The handlers then read the matching photo path,
 * append it to damagePhotoPaths and update the previews. Missing camera permission brings up a
 * non-cancelable dialog, which reappears after each permission request until the permissions are
 * granted.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import android.app.Activity.RESULT_OK
import android.content.Intent
import java.io.File
import com.allenia.moov.R
import kotlin.reflect.KClass
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BaseBindingFragment
import unnamed.FragmentRentDamageReportBinding
import unnamed.PermissionUtils
import unnamed.observe
import unnamed.observeEvent

class RentDamageReportFragment : BaseBindingFragment<FragmentRentDamageReportBinding, RentDamageReportViewModel>(R.layout.fragment_rent_damage_report) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shared by all six capture handlers, which append to it. It lives as long as this fragment
     * instance, nothing here clears it, and it is passed by reference into sidePhotos.
     */
    val damagePhotoPaths = arrayListOf<String>()

    override fun setupViews(): Unit = viewModel.run {
        viewBinding.viewModel = this
        events.observeEvent(this@RentDamageReportFragment, ViewEventHandler(this@RentDamageReportFragment))
        this@RentDamageReportFragment.observe(
            damageReportSubmitted,
            DamageReportTakenHandler(this@RentDamageReportFragment)
        )
        this@RentDamageReportFragment.observe(
            damageReport2Submitted,
            Damage2TakenHandler(this@RentDamageReportFragment)
        )
        // Flag names and handler names do not pair up by name, but the request codes route each
        // side to the right handler. For example, OPPONENT_POLICY uses code 1003, which sets
        // opponentLicenseSubmitted, which this observer hands to OpponentPolicyTakenHandler.
        this@RentDamageReportFragment.observe(
            opponentLicenseSubmitted,
            OpponentPolicyTakenHandler(this@RentDamageReportFragment)
        )
        this@RentDamageReportFragment.observe(
            alcoholReportSubmitted,
            OpponentDriverLicenseTakenHandler(this@RentDamageReportFragment)
        )
        this@RentDamageReportFragment.observe(
            opponentPolicySubmitted,
            OpponentLicenseTakenHandler(this@RentDamageReportFragment)
        )
        this@RentDamageReportFragment.observe(
            opponentDriverLicenseSubmitted,
            AlcoholTakenHandler(this@RentDamageReportFragment)
        )

        // The Boolean result is not read here; the dialog appears only when permission is missing.
        checkCameraPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture sets no flag, so the temp path already posted for that side stays in
        // its LiveData but is never added to the list.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // These codes must match the ones ViewEventHandler passes to
                // startActivityForResult for each CrashDamageSide.
                1001 -> viewModel.damageReportSubmitted.postValue(true)
                1002 -> viewModel.damageReport2Submitted.postValue(true)
                1003 -> viewModel.opponentLicenseSubmitted.postValue(true)
                1004 -> viewModel.opponentPolicySubmitted.postValue(true)
                1005 -> viewModel.alcoholReportSubmitted.postValue(true)
                1006 -> viewModel.opponentDriverLicenseSubmitted.postValue(true)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 12 is the code that checkCameraPermission passes to requestPermissions. After it, the
        // dialog returns only while permission is still missing.
        if (requestCode == 12) {
            if (!PermissionUtils.hasPermissions(
                    requireContext(),
                    PermissionUtils.cameraPermissions
                )
            ) {
                checkCameraPermission()
            }
        } else {
            // For other codes, checkCameraPermission also shows the dialog only when permission is
            // missing.
            checkCameraPermission()
        }
    }

    fun checkCameraPermission(): Boolean {
        val hasPermissions = PermissionUtils.hasPermissions(
            requireContext(),
            PermissionUtils.cameraPermissions
        )
        if (!hasPermissions) {
            val alertDialog = MaterialDialog(requireContext())
            alertDialog.title(R.string.camera_permission)
            // Being non-cancelable with a single positive button, the dialog can be left only by
            // going on to the system permission request.
            alertDialog.cancelable(false)
            alertDialog.message(R.string.camera_permission_description)
            alertDialog.positiveButton {
                requestPermissions(
                    PermissionUtils.cameraPermissions.toTypedArray(),
                    12
                )
            }
            alertDialog.show()
        }
        return hasPermissions

    }

    /** The file a captured document photo is kept in. */
    fun photoFile(path: String): File = File(path)

    override val viewModelClass: KClass<RentDamageReportViewModel> = RentDamageReportViewModel::class
}
