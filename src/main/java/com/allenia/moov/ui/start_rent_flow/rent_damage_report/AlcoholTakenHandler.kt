/*
 * Reacts to the flag that marks a finished camera capture for the alcohol-report photo. On true,
 * it adds the captured path to the fragment's shared damagePhotoPaths and runs ImageCompressor
 * over that file. It then re-posts the path in absolute form and shows the file in
 * alcoholImageView. Unlike the other capture handlers, it posts nothing to sidePhotos. It relies
 * on ViewEventHandler having posted alcoholReportPhotoPath before the camera was launched.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import coil.api.load
import java.io.File
import unnamed.ImageCompressor

class AlcoholTakenHandler(
    private val fragment: RentDamageReportFragment
) : (Boolean) -> Unit {
    /**
     * A false value does nothing. Any exception ends the call early, so later steps such as the
     * image load are skipped, while earlier ones such as the list append stay done.
     */
    override fun invoke(isTaken: Boolean) = with(fragment.viewBinding) {
                        if (isTaken){
                            try {
                                val path = fragment.viewModel.alcoholReportPhotoPath.value
                                if (path != null) {
                                    // Every successful capture appends, and nothing here removes
                                    // earlier entries, so retaking this photo leaves both paths in
                                    // the list.
                                    fragment.damagePhotoPaths.add(fragment.viewModel.alcoholReportPhotoPath.value!!)
                                    val compressor = ImageCompressor(fragment.requireContext())
                                    compressor.maxWidth = 1268
                                    compressor.quality = 80
                                    compressor.sourceFile = File(path)

                                    compressor.compress()

                                    // photoFile only wraps the path in a File, so this posts the
                                    // absolute form of the same path.
                                    fragment.viewModel.alcoholReportPhotoPath.postValue(
                                        fragment.photoFile(
                                            path
                                        ).absolutePath
                                    )
                                    alcoholImageView.load(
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
