/*
 * Handles the completion of the opponent driver-licence photo. The fragment reaches it through
 * alcoholReportSubmitted, which onActivityResult sets for request code 1005, the code
 * ViewEventHandler uses for OPPONENT_DRIVER_LICENSE. On true, it appends
 * opponentDriverLicensePhotoPath to damagePhotoPaths, publishes the list under
 * OPPONENT_DRIVER_LICENSE, re-posts the path and previews it.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import com.allenia.moov.data.CrashDamageSide
import java.io.File

class OpponentDriverLicenseTakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
    override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
        if (isTaken){
            try {
                // If the path is null, no capture path was posted for this side, and nothing
                // happens.
                val path = fragment.viewModel.opponentDriverLicensePhotoPath.value
                if (path != null) {
                    fragment.damagePhotoPaths.add(fragment.viewModel.opponentDriverLicensePhotoPath.value!!)
                    fragment.viewModel.sidePhotos.postValue(
                        Pair(
                            CrashDamageSide.OPPONENT_DRIVER_LICENSE,
                            fragment.damagePhotoPaths
                        )
                    )
                    fragment.viewModel.opponentDriverLicensePhotoPath.postValue(
                        fragment.photoFile(
                            path
                        ).absolutePath
                    )
                    opponentDriverLicenseImageView.load(
                        File(
                            fragment.photoFile(
                                path
                            ).absolutePath
                        )
                    )
                }
            } catch (err: Exception){
                // A failure in any step skips the remaining steps but keeps the append already
                // made.
                return@with
            }
        }

    }
}
