/*
 * Handles the completion flag for the second damage-report photo. On true, it appends the captured
 * path to the fragment's damagePhotoPaths and posts that list to sidePhotos, tagged
 * DAMAGE_REPORT_2. It then re-posts the path in absolute form and loads the file into
 * damageReport2ImageView.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import com.allenia.moov.data.CrashDamageSide
import java.io.File

class Damage2TakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
    override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
        if (isTaken){
            try {
                // This is null when no capture was started for this side, and then the handler
                // does nothing.
                val path = fragment.viewModel.damageReport2PhotoPath.value
                if (path != null) {
                    fragment.damagePhotoPaths.add(fragment.viewModel.damageReport2PhotoPath.value!!)
                    // The pair carries the fragment's own mutable list rather than a copy, so it
                    // holds the paths appended by every handler, and later appends show through it
                    // too.
                    fragment.viewModel.sidePhotos.postValue(
                        Pair(
                            CrashDamageSide.DAMAGE_REPORT_2,
                            fragment.damagePhotoPaths
                        )
                    )
                    fragment.viewModel.damageReport2PhotoPath.postValue(
                        fragment.photoFile(
                            path
                        ).absolutePath
                    )
                    damageReport2ImageView.load(
                        File(
                            fragment.photoFile(
                                path
                            ).absolutePath
                        )
                    )
                }
            } catch (err: Exception){
                return@with
            }

        }

    }
}
