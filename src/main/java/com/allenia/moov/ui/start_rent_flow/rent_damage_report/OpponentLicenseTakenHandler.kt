/*
 * Handles the completion of the opponent licence photo. The fragment reaches it as follows:
 * ViewEventHandler starts an OPPONENT_LICENSE capture with code 1004, onActivityResult turns 1004
 * into opponentPolicySubmitted, and the fragment observes that flag with this handler. On true, it
 * reads opponentLicensePhotoPath, appends it to the shared damagePhotoPaths, posts that list to
 * sidePhotos tagged OPPONENT_LICENSE, re-posts the path in absolute form and loads it into
 * opponentLicenseImageView.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import com.allenia.moov.data.CrashDamageSide
import java.io.File

class OpponentLicenseTakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
  override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
                        if (isTaken){
                            try {
                                // This value was posted by ViewEventHandler before the camera
                                // started; when it is null, the whole block is skipped.
                                val path = fragment.viewModel.opponentLicensePhotoPath.value
                                    if (path != null) {
                                        fragment.damagePhotoPaths.add(fragment.viewModel.opponentLicensePhotoPath.value!!)
                                        // The same list instance is shared with the other
                                        // handlers, so this post carries every path captured so
                                        // far, not just this one.
                                        fragment.viewModel.sidePhotos.postValue(
                                            Pair(
                                                CrashDamageSide.OPPONENT_LICENSE,
                                                fragment.damagePhotoPaths
                                            )
                                        )
                                        fragment.viewModel.opponentLicensePhotoPath.postValue(
                                            fragment.photoFile(
                                                path
                                            ).absolutePath
                                        )
                                        opponentLicenseImageView.load(
                                            File(
                                                fragment.photoFile(
                                                    path
                                                ).absolutePath
                                            )
                                        )
                                    }
                            } catch (err: Exception){
                                // Exceptions are swallowed, and the preview is simply not updated.
                                return@with
                            }

                        }
                    }

}
