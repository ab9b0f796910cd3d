/*
 * Handles the completion of the opponent insurance-policy photo. The path runs as follows: an
 * OPPONENT_POLICY capture uses request code 1003, onActivityResult turns that into
 * opponentLicenseSubmitted, and the fragment observes that flag with this handler. On true, it
 * appends opponentPolicyPhotoPath to damagePhotoPaths, posts the list tagged OPPONENT_POLICY,
 * re-posts the absolute path and shows the file in opponentPolicyImageView.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import com.allenia.moov.data.CrashDamageSide
import java.io.File

class OpponentPolicyTakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
            override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
                if (isTaken){
                    try {
                        val path = fragment.viewModel.opponentPolicyPhotoPath.value
                        if (path != null) {
                            // Appends on every successful capture, with no check for duplicates or
                            // for an earlier photo of the same side.
                            fragment.damagePhotoPaths.add(fragment.viewModel.opponentPolicyPhotoPath.value!!)
                            fragment.viewModel.sidePhotos.postValue(
                                Pair(
                                    CrashDamageSide.OPPONENT_POLICY,
                                    fragment.damagePhotoPaths
                                )
                            )
                            fragment.viewModel.opponentPolicyPhotoPath.postValue(
                                fragment.photoFile(
                                    path
                                ).absolutePath
                            )
                            opponentPolicyImageView.load(
                                File(
                                    fragment.photoFile(
                                        path
                                    ).absolutePath
                                )
                            )
                        }
                    } catch (err: Exception){
                        // Any exception ends the handler early without a message to the user.
                        return@with
                    }
                }

            }
        }
