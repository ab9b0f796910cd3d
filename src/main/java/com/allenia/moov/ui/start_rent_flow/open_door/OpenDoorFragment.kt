/*
 * Runs the door-opening step of the rent flow. It uses one LottieDialog held in dialogBox and the
 * OpenDoorAction events from OpenDoorViewModel. setupViews subscribes to the events and posts
 * Retry, which shows the open-doors dialog. When the startRent argument is set, it also raises
 * loading and shows the dialog again so the rent starts at once. The event handlers reshape,
 * dismiss or replace dialogBox. Cancel can launch ScanQRCodeActivity with request code 10, and
 * onActivityResult then either opens the doors with the scanned code or shows the dialog again.
 * Proceed returns the rent state as JSON to the calling activity and finishes it.
 */
package com.allenia.moov.ui.start_rent_flow.open_door

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog
import unnamed.BaseBindingFragment
import unnamed.Callback2
import unnamed.DoorsOpenedRunnable
import unnamed.FragmentOpenDoorBinding
import unnamed.LottieDialog
import unnamed.OpenDoorCancelListener
import unnamed.OpenDoorFragmentArgs
import unnamed.OpenDoorRetryListener
import unnamed.isNotOnWifi
import unnamed.observeEvent
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorAction as OpenDoorViewEvent

class OpenDoorFragment : BaseBindingFragment<FragmentOpenDoorBinding, OpenDoorViewModel>(R.layout.fragment_open_door) {


    companion object {
        const val defaultCode = 0
    }

    /**
     * Holds the one door dialog in use. showOpenDoorsDialog and the QR result path replace it
     * whole. Most event branches read it without an initialisation check, so one of those two must
     * have run first.
     */
    lateinit var dialogBox: LottieDialog

    override fun setupViews() {
        viewBinding.viewModel = viewModel
        viewModel.events.observeEvent(this, ::onViewEvent)
        // Retry leads to showOpenDoorsDialog, which reads rentState.value with !!, so the view
        // model must already have a rent state.
        viewModel.postEvent(OpenDoorViewEvent.Retry.INSTANCE)
        if (OpenDoorFragmentArgs.fromBundle(requireArguments()).getStartRent()) {
            // Loading is raised before the call below because showOpenDoorsDialog starts the rent
            // only when loading is true and its argument is true.
            viewModel.loading.value = true
            showOpenDoorsDialog(true)
        }
    }

    private fun onViewEvent(event: OpenDoorViewEvent) {
        when (event) {
            is OpenDoorViewEvent.Proceed -> {
                if(dialogBox.isShowing) {
                    dialogBox.dismiss()
                }
                requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            // Gson serialises the current rent state under arg_rent_state; a null
                            // state becomes the JSON text null.
                            putExtra("arg_rent_state", Gson().toJson(viewModel.rentState.value))
                        }
                )
                requireActivity().finish()
                startActivityForResult(
                        MainActivity.MapIntentFactory.createOpenMapIntent(requireContext()),
                        14
                )
            }
            is OpenDoorViewEvent.Cancel -> {
                if (dialogBox.isShowing){
                    dialogBox.dismiss()
                }
                // A rescan is offered only when a rent state exists; otherwise this event only
                // dismisses the dialog.
                if(viewModel.rentState.value != null){
                    val scanQrCodeIntent = Intent(requireContext(), ScanQRCodeActivity::class.java)
                    // The shared closeDoorsMode flag is cleared before launch. Request code 10 is
                    // the one onActivityResult handles.
                    ScanQRCodeActivity.closeDoorsMode = false
                    startActivityForResult(scanQrCodeIntent, 10)
                }
            }
            is OpenDoorViewEvent.Close -> {
                // This confirmation dialog is separate from dialogBox and is not kept. Its okay
                // button goes to OpenDoorDialogListener with this fragment.
                LottieDialog(
                        context!!, 1, null, false,
                        getString(R.string.okay), OpenDoorDialogListener(this),
                        null, R.layout.view_confirm_rentflow_dialog, null, null, null, false,
                        hashMapOf(R.id.title_text_view to getString(R.string.rent_flow_approve)),
                        null, null, null
                ).show()
            }
            is OpenDoorViewEvent.Retry -> {
                showOpenDoorsDialog(true)
            }
            is OpenDoorViewEvent.Help -> {
                // Reshapes the dialog already in place rather than making a new one;
                // setupLottieDialog must follow so the changed message and animation take effect.
                dialogBox.apply {
                    message = getString(R.string.title_doors_open)
                    showLottie = true
                    animationFile = "in_app/lock_doors_new.json"
                }
                dialogBox.setupLottieDialog()
            }
            is OpenDoorViewEvent.Back -> {
                dialogBox.apply {
                    message = getString(R.string.title_doors_opened)
                    showLottie = false
                    animationFile = "rent/doors_opened_new.json"
                }
                dialogBox.setupLottieDialog()
                // After 2000 ms on the main thread, DoorsOpenedRunnable runs with this fragment
                // and 9.
                Handler(Looper.getMainLooper())
                        .postDelayed(DoorsOpenedRunnable(this, 9), 2000L)

            }
            is OpenDoorViewEvent.Dismiss -> {
                if (dialogBox.isShowing){
                    dialogBox.dismiss()
                }
            }
            is OpenDoorViewEvent.ShowWifiModal -> {

                // Off Wi-Fi, modal errors are turned off and retry is allowed, so onResume posts
                // Retry again. An alert shows the API error with retry and cancel listeners, and
                // the door dialog behind it is dismissed.
                if(isNotOnWifi(requireContext())){
                    viewModel.showModalErrors =false
                    viewModel.retryAllowed = true
                    GenericAlertDialog(
                            requireContext(),
                            event.apiError,
                            OpenDoorRetryListener(this),
                            null,
                            OpenDoorCancelListener(this)
                    ).show()
                    if(dialogBox.isShowing) {
                        dialogBox.dismiss()
                    }
                }else{

                    // On Wi-Fi, no retry is offered; posting Cancel may launch the QR scanner when
                    // a rent state exists.
                    viewModel.retryAllowed = false
                    viewModel.postEvent(OpenDoorViewEvent.Cancel.INSTANCE)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var qr = false
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // qr is true only for an OK result from request 10 that carries arg_qr_code. The !!
            // below relies on that extra being a non-null string.
            qr = data?.hasExtra("arg_qr_code") == true
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && qr) {
            // While the doors open with the scanned code, the door dialog is replaced by a
            // non-cancelable dialog with a message and the lock animation.
            dialogBox = LottieDialog(
                    context!!, 0, getString(R.string.title_doors_open), true, null, null,
                    "in_app/lock_doors_new.json", null, null, null, null, false, null, null, null, null
            )
            dialogBox.setCancelable(false)
            dialogBox.show()
            viewModel.openDoors(data?.getStringExtra("arg_qr_code")!!)
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled scan shows the open-doors dialog again without starting the rent.
            showOpenDoorsDialog(false)
        }
    }


    override fun onResume() {
        super.onResume()
        // Only a value of true reposts Retry. The no-Wi-Fi branch sets it true and the Wi-Fi
        // branch sets it false.
        if(viewModel.retryAllowed == true){
            viewModel.postEvent(OpenDoorViewEvent.Retry.INSTANCE)
        }
    }


    /**
     * Replaces dialogBox with a non-cancelable open-doors dialog showing the vehicle text and
     * button labels. Its first button calls startVehicleRent, and its give-up button finishes the
     * activity and opens the map. rentState.value must be non-null, or the !! throws. Example:
     * setupViews with startRent passes true while loading is true, so the rent starts at once; a
     * cancelled scan passes false, so it only shows the dialog.
     */
    fun showOpenDoorsDialog(startVehicleRent: Boolean) {
        val texts = hashMapOf(
                R.id.title_text_view_plate_number to viewModel.rentState.value!!.vehicle.toString(),
                R.id.button_text_view to getString(R.string.open_doors)
        )
        // The isInitialized check lets the first call run before any dialog exists, and a dialog
        // still showing is dismissed so two never stack.
        if (::dialogBox.isInitialized && dialogBox.isShowing) {
            dialogBox.dismiss()
        }
        dialogBox = LottieDialog(
                context!!, 1, null, false,
                getString(R.string.open_doors),
                object : Callback2 {
                    override fun onClick(dialog: LottieDialog) {
                        viewModel.startVehicleRent()
                    }
                },
                null, R.layout.view_door_open_dialog,
                getString(R.string.give_up),
                object : Callback2 {
                    override fun onClick(dialog: LottieDialog) {
                        val mainIntent = MainActivity.MapIntentFactory.createOpenMapIntent(requireContext())
                        activity?.finish()
                        startActivity(mainIntent)
                    }
                },
                texts, false, null, null, null, null
        )
        dialogBox.setCancelable(false)
        dialogBox.show()
        if (viewModel.loading.value == true && startVehicleRent) {
            viewModel.startVehicleRent()
        }
    }


    override val viewModelClass = OpenDoorViewModel::class
}
