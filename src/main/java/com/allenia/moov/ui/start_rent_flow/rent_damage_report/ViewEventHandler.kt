/*
 * Turns view-model events into UI actions. For CapturePhoto, it creates a temp image file, posts
 * its path into the view-model field for the requested CrashDamageSide and starts the camera with
 * that file as output under a side-specific request code. The fragment's onActivityResult maps the
 * code back to a Submitted flag, which triggers the TakenHandler that reads the same path field.
 * For Close, it shows a success toast and navigates up.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.data.CrashDamageSide
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import com.allenia.moov.ui.start_rent_flow.rent_damage_report.RentDamageReportEvent as RentDamageReportViewEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewEventHandler(
    private val fragment: RentDamageReportFragment
) : (RentDamageReportViewEvent) -> Unit {

    override fun invoke(event: RentDamageReportViewEvent) {
        when (event) {
            is RentDamageReportViewEvent.CapturePhoto -> {
                // curSide selects both the path field and the request code below; the two when
                // blocks must stay in step, so that the result reaches the handler that reads the
                // path just posted.
                val curSide = event.crashDamageSide
                val id = curSide.code
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        // The prefix takes the form IMG_<yyyyMMdd_HHmmss>_CRASH. createTempFile
                        // inserts a unique part before .png, so two captures within the same
                        // second still get different files.
                        val timeStamp: String =
                            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                        val fileName = "IMG_" + timeStamp + "_CRASH"
                        // A null context or a null externalCacheDir leaves storageDir null, and
                        // createTempFile then falls back to the system temp directory.
                        val storageDir: File? = fragment.context?.externalCacheDir
                        val image = File.createTempFile(
                            fileName,  /* prefix */
                            ".png",  /* suffix */
                            storageDir /* directory */
                        )
                        // The path is posted before the camera starts so that the TakenHandler
                        // finds it when the result arrives. Any side not listed here, including
                        // the alcohol report, goes into alcoholReportPhotoPath.
                        when (curSide) {
                            CrashDamageSide.DAMAGE_REPORT -> fragment.viewModel.damageReportPhotoPath.postValue(image.absolutePath)
                            CrashDamageSide.DAMAGE_REPORT_2 -> fragment.viewModel.damageReport2PhotoPath.postValue(image.absolutePath)
                            CrashDamageSide.OPPONENT_DRIVER_LICENSE -> fragment.viewModel.opponentDriverLicensePhotoPath.postValue(image.absolutePath)
                            CrashDamageSide.OPPONENT_LICENSE -> fragment.viewModel.opponentLicensePhotoPath.postValue(image.absolutePath)
                            CrashDamageSide.OPPONENT_POLICY -> fragment.viewModel.opponentPolicyPhotoPath.postValue(image.absolutePath)
                            else -> fragment.viewModel.alcoholReportPhotoPath.postValue(image.absolutePath)
                        }

                        image
                    } catch (ex: Exception) {
                        // A failure in creating the file or posting the path yields null, so the
                        // camera is not started and the user sees no message.
                        null
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The camera app writes through a content URI from the app's FileProvider.
                        // This call sits outside the try, so an exception here is not turned into
                        // null.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.allenia.moov.provider",
                            photoFile
                        )

                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // These codes must match onActivityResult. For example,
                        // OPPONENT_DRIVER_LICENSE uses 1005, which sets alcoholReportSubmitted,
                        // which is observed by OpponentDriverLicenseTakenHandler; the else branch
                        // uses 1006 for the alcohol photo.
                        when (curSide) {
                            CrashDamageSide.DAMAGE_REPORT -> fragment.startActivityForResult(
                                takePictureIntent,
                                1001
                            )
                            CrashDamageSide.DAMAGE_REPORT_2 -> fragment.startActivityForResult(
                                takePictureIntent,
                                1002
                            )
                            CrashDamageSide.OPPONENT_DRIVER_LICENSE -> fragment.startActivityForResult(
                                takePictureIntent,
                                1005
                            )
                            CrashDamageSide.OPPONENT_LICENSE -> fragment.startActivityForResult(
                                takePictureIntent,
                                1004
                            )
                            CrashDamageSide.OPPONENT_POLICY -> fragment.startActivityForResult(
                                takePictureIntent,
                                1003
                            )
                            else -> fragment.startActivityForResult(takePictureIntent, 1006)
                        }

                    }
                }

            }
            is RentDamageReportViewEvent.Close -> {
                // The host activity is cast to AppCompatActivity, so a host of any other type
                // would throw ClassCastException here.
                ToastBar.show(
                    fragment.requireActivity() as AppCompatActivity,
                    ToastView.Type.SUCCESS,
                    fragment.getString(R.string.upload_success),
                    fragment.getString(R.string.upload_successfully_added)
                ).show()
                // The toast is shown before navigating up, while the fragment is still attached,
                // because requireActivity and getString need it.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
