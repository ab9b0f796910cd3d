/*
 * Turns About-screen view-model events into system intents. A phone event checks the required
 * permissions, requests them if any are missing, and otherwise starts a direct call. A map event
 * opens a location search for the configured address. An email event opens an app chooser with the
 * recipient and subject filled in. When no app can handle the map or email intent, the failure is
 * caught and the screen stays open.
 */
package com.allenia.moov.ui.main.profile.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.allenia.moov.R
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.AboutViewEvent
import unnamed.AboutViewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentAboutBinding
import unnamed.PermissionUtils
import unnamed.observeEvent

class AboutFragment :
    BaseBindingFragment<FragmentAboutBinding, AboutViewModel>(R.layout.fragment_about) {

    companion object {}

    //region Base Implementation

    override fun setupViews() {

        binding.viewModel = viewModel

        viewModel.events.observeEvent(this) {
            when (it) {
                is AboutViewEvent.CallPhone -> {
                    with(PermissionUtils) {
                        // Permission state is read once, before any request. So on a first tap
                        // without permission, the request is launched and the warning toast below
                        // is shown in the same pass. The call only starts on a later tap, after
                        // the permission has been granted.
                        val isGranted = hasPermissions(requireContext(), requiredPermissions)
                        if (!isGranted) {
                            // 10 is the request code that comes back with the permission result.
                            requestPermissions(requiredPermissions.toTypedArray(), 10)
                        }

                        if (isGranted) {
                            // ACTION_CALL places the call straight away without showing the
                            // dialer, which is why the permission check above guards it.
                            val dialPhoneIntent = Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + getString(R.string.about_phone_number)))
                            startActivity(dialPhoneIntent)
                        } else {
                            ToastBar.show(requireActivity() as AppCompatActivity,
                                ToastView.Type.WARNING,
                                getString(R.string.about_permission_required))
                                .show()
                        }
                    }
                }
                is AboutViewEvent.OpenMap -> {
                    // A "geo:0,0?q=" URI asks a map app to search for the query text instead of
                    // centring on fixed coordinates.
                    val gmmIntentUri =
                        Uri.parse("geo:0,0?q=" + getString(R.string.about_address))

                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                    // If no app can handle the intent, this throws ActivityNotFoundException,
                    // which is caught here so the app keeps running.
                    try {
                        startActivity(mapIntent)
                    } catch (ex: ActivityNotFoundException) {
                        // No app can show the map; the screen stays as it is.
                    }
                }
                is AboutViewEvent.SendEmail -> {
                    val addressTo: String = getString(R.string.about_email_address)
                    val subject: String = getString(R.string.about_email_default_subject)
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = android.net.Uri.parse("mailto:")
                    emailIntent.type = "text/plain"
                    // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped
                    // in one.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(addressTo))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")

                    try {
                        // The chooser makes the user pick a mail app each time. Any exception from
                        // launching it is caught and dropped, so the screen stays as it is.
                        startActivity(
                            Intent.createChooser(emailIntent,
                                getString(R.string.about_email_selection_text))
                        )
                    } catch (ex: Exception) {
                        ex.localizedMessage
                    }

                }
            }
        }
    }

    override val viewModelClass = AboutViewModel::class

    //endregion

}
