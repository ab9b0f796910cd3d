/*
 * Handles the completion flag for the first damage-report photo. On true, it reads the path that
 * ViewEventHandler posted to damageReportPhotoPath and adds it to damagePhotoPaths. It publishes
 * that list under DAMAGE_REPORT, re-posts the path in absolute form and previews it in
 * damageReportImageView. A null path or any exception leaves the screen unchanged from that point
 * on.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import com.allenia.moov.data.CrashDamageSide
import java.io.File

class DamageReportTakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
        override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
            if (isTaken){
                try {
                    val path = fragment.viewModel.damageReportPhotoPath.value
                    if (path != null) {
                        // Each capture appends, so repeated captures of this side accumulate in
                        // the list.
                        fragment.damagePhotoPaths.add(fragment.viewModel.damageReportPhotoPath.value!!)
                        fragment.viewModel.sidePhotos.postValue(
                            Pair(
                                CrashDamageSide.DAMAGE_REPORT,
                                fragment.damagePhotoPaths
                            )
                        )
                        // photoFile returns File(path), so an absolute temp-file path such as one
                        // from createTempFile is posted back unchanged.
                        fragment.viewModel.damageReportPhotoPath.postValue(
                            fragment.photoFile(
                                path
                            ).absolutePath
                        )
                        damageReportImageView.load(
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
