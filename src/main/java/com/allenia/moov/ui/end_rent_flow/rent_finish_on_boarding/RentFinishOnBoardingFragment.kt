/*
 * Runs the rent-finish screen: it shows a lock-doors dialog, reacts to the view model's events and
 * restarts a QR scan when asked. Restart opens ScanQRCodeActivity in close-doors mode with request
 * code 10. An OK result carrying arg_qr_code shows the dialog, posts Dismiss and launches
 * applyRentFinished, whose posted event comes back through onViewEvent. The alertDialog field is
 * shared by every branch: showCloseDialog replaces it and dismissDialog closes whichever instance
 * is current. A Dismiss event always posts Skip, so the dialog without a description is swapped
 * for one with a description.
 */
package com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.FragmentRentFinishOnboardingBinding
import unnamed.LottieDialog
import unnamed.Analytics
import unnamed.isNotOnWifi
import unnamed.observeEvents
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishEvent as RentFinishOnBoardingViewEvent

class RentFinishOnBoardingFragment :
    BaseBindingFragment<FragmentRentFinishOnboardingBinding, RentFinishOnBoardingViewModel>(
        R.layout.fragment_rent_finish_onboarding
    ) {

    /**
     * Assigned only in showCloseDialog; before that, reading it throws, and the try in
     * dismissDialog swallows that.
     */
    lateinit var alertDialog: LottieDialog

    companion object {
        /**
         * Passed as the activity result code on Finish; 0 is the value of
         * Activity.RESULT_CANCELED.
         */
        const val INITIAL_STATE = 0
    }

    override val viewModelClass: KClass<RentFinishOnBoardingViewModel> = RentFinishOnBoardingViewModel::class

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 10 matches the one used in the Restart branch, and only an OK result
        // carrying the code extra continues.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {

            if (data != null && data.hasExtra("arg_qr_code")) {

                val dialogMessage = getString(R.string.title_doors_close)
                showCloseDialog(dialogMessage, true, null)

                val deviceId = data.getStringExtra("arg_qr_code")!!

                viewModel.postEvent(RentFinishOnBoardingViewEvent.Dismiss.INSTANCE)
                // The call runs in the view model's scope rather than one tied to the fragment.
                viewModel.viewModelScope.launch {
                    viewModel.applyRentFinished(deviceId)
                }
            }
        }
    }

    fun dismissDialog(){
        try {
            if (alertDialog.isShowing) alertDialog.dismiss()
        } catch (e: Exception) {
            // ignored
        }
    }

    private fun onViewEvent(event: RentFinishOnBoardingViewEvent) {
        when (event) {
            is RentFinishOnBoardingViewEvent.Finish -> {
                requireActivity().setResult(INITIAL_STATE, Intent())
                requireActivity().finish()
            }
            is RentFinishOnBoardingViewEvent.Dismiss -> {
                dismissDialog()
                viewModel.postEvent(RentFinishOnBoardingViewEvent.Skip.INSTANCE)
            }
            is RentFinishOnBoardingViewEvent.Skip -> {
                dismissDialog()
                showCloseDialog(
                    getString(R.string.title_doors_close),
                    true,
                    getString(R.string.title_doors_close_desc)
                )
            }
            is RentFinishOnBoardingViewEvent.Retry -> {
                // Reuses the dialog that is already showing, switching its message and animation
                // instead of creating a new one.
                alertDialog.apply {
                    message = getString(R.string.title_doors_closed)
                    showLottie = false
                    animationFile = "rent/doors_opened_new.json"
                    setupLottieDialog()
                }
                // Dismisses the dialog on the main thread 2000 ms later.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        dismissDialog()
                    }, 2000
                )
                // Sets the result and finishes from a separate single thread, so this does not
                // wait for the 2000 ms delay above.
                Executors.newSingleThreadExecutor().execute {
                    requireActivity().apply {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }

            is RentFinishOnBoardingViewEvent.Complete -> dismissDialog()

            is RentFinishOnBoardingViewEvent.Restart -> {
                val intent = Intent(requireContext(), ScanQRCodeActivity::class.java)
                // The static flag is set on the class before the intent starts, so the scan screen
                // opens in close-doors mode.
                ScanQRCodeActivity.closeDoorsMode = true
                startActivityForResult(intent, 10)
            }

            is RentFinishOnBoardingViewEvent.ShowWifiModal -> {
                // Off wifi, a modal offers Restart (rescan) or Finish; on wifi, the scan restarts
                // at once without a modal.
                if (requireContext().isNotOnWifi()) {
                    dismissDialog()
                    viewModel.isFirstPage = false
                    GenericAlertDialog(
                        requireContext(),
                        event.errorResponse,
                        { viewModel.postEvent(RentFinishOnBoardingViewEvent.Restart.INSTANCE) },
                        null,
                        { viewModel.postEvent(RentFinishOnBoardingViewEvent.Finish.INSTANCE) }
                    ).show()
                } else {
                    dismissDialog()
                    viewModel.postEvent(RentFinishOnBoardingViewEvent.Restart.INSTANCE)
                }
            }
        }
    }

    fun showCloseDialog(message: String, showLottie: Boolean?, description: String?) {
        val descDialogMap = HashMap<Int, String>().apply { put(R.id.description_text_view_lottie, description.orEmpty()) }
        // A non-null description selects the layout with a description view and the value 2;
        // otherwise the common layout and 0 are used.
        alertDialog = if (description != null){
            LottieDialog(context!!, 2, message, showLottie, null, null, "in_app/lock_doors_new.json", R.layout.view_lottie_dialog_with_desc, null, null, null, false, null, null, null, null)
        } else {
            LottieDialog(context!!, 0, message, showLottie, null, null, "in_app/lock_doors_new.json", R.layout.view_common_lottie_dialog, null, null, null, false, null, null, null, null)
        }
        alertDialog.show()
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        // Every event from the view model's stream is sent through onViewEvent for this fragment's
        // lifecycle.
        observeEvents(viewModel.eventStream, this, ::onViewEvent)

        val payLoad = Bundle().apply {
            this.putString("rent_id", viewModel.rentState.id)
            this.putString("photo_ab_test", if (viewModel.userRepository.getUser()?.hasFourAnglePhotoSegment() == true) "new" else "curent" )
        }
        // Logged each time setupViews runs, using the rent id cached in the view model.
        Analytics.logEvent(payLoad, "rent_finish_photo_uploaded")

        val warningMessgeOne = getString(R.string.rent_finish_warning_one)
        binding.warningText.text = warningMessgeOne
    }
}
