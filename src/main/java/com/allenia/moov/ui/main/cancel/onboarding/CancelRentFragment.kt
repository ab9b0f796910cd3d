/*
 * Runs the cancel-rent onboarding screen: it binds the view model, shows the cancel reasons in a
 * RecyclerView and reacts to the view model's CancelState events. Selecting a reason scrolls to it
 * and may enable submit. OpenCamera stores the side and goes through the camera-permission path,
 * which ends by showing CancelCameraFragment as a dialog. RentCancelled logs purchase and
 * transaction analytics when the total is non-zero, then passes the rent to the activity's summary
 * flow. The event handler, permission handling and openCamera share denyCount and cameraSide.
 */
package com.allenia.moov.ui.main.cancel.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.allenia.moov.R
import com.allenia.moov.data.CancelRentSide
import com.allenia.moov.network.responses.CancelReasonListResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.end_rent_flow.EndRentDestination
import com.allenia.moov.ui.main.cancel.CancelRentActivity
import com.allenia.moov.ui.main.cancel.CancelRentViewModel
import com.allenia.moov.ui.main.cancel.CancelState
import com.allenia.moov.ui.main.cancel.photo.CancelCameraFragment
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.BaseBindingFragment
import unnamed.BindingBase
import unnamed.CancelReasonAdapter
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.PermissionUtils
import unnamed.observeData
import unnamed.observeEvent

class CancelRentFragment : BaseBindingFragment<BindingBase, CancelRentViewModel>(R.layout.fragment_cancel_onboarding) {

    /**
     * Counts denied checks in requestCameraPermission, starting at 0: the first denial shows the
     * explanation dialog and each later one opens the system settings page.
     */
    var denyCount = DEFAULT_STATE

    /**
     * Assigned only in onDataChange; the camera dismiss callback reads it, so the reason list must
     * have arrived before that dialog closes, or lateinit throws.
     */
    lateinit var adapter: CancelReasonAdapter
    /**
     * Name of the CancelRentSide from the latest OpenCamera event, passed to the camera as
     * "camera_side"; it stays "OPTIONAL1" until such an event.
     */
    var cameraSide: String = DEFAULT_CAMERA_SIDE

    override val viewModelClass = CancelRentViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // Replaces the side-label map with an empty one on every view setup.
        viewModel.photoCache.cancelRentSideLabels = HashMap<CancelRentSide, String>()
        observeData(viewModel.reasonListLive, this, ::onDataChange)
        observeEvent(viewModel.eventLive, this, ::onViewEvent)
        viewModel.loadRentState()
    }

    /**
     * For the camera code, opens the camera if the permission is now held, otherwise calls
     * requestCameraPermission again, which raises denyCount so a second refusal leads to settings;
     * any other code also goes to requestCameraPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (PermissionUtils.hasPermissions(requireContext(), PermissionUtils.cameraPermissions)) openCamera() else requestCameraPermission()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Every emitted list gets a new adapter wrapping that list and the view model.
     */
    private fun onDataChange(list: List<CancelReasonListResponse>) {
        adapter = CancelReasonAdapter(viewModel, list)
        binding.recyclerView.adapter = adapter
    }

    private fun onViewEvent(event: CancelState) {
        when (event) {
            is CancelState.SelectReason -> {
                viewModel.reasonListData.postValue(event.reasons)
                // first throws NoSuchElementException unless at least one reason in the event is
                // selected.
                val item = event.reasons.first { it.selected }
                binding.recyclerView.scrollToPosition(event.reasons.indexOf(item))
                // Only a reason needing no photos enables submit; with photoCount 2 the button
                // state is left as it was.
                if (item.photoCount == 0) binding.submitButton.setButtonEnabled(true)
            }

            is CancelState.OpenCamera -> {
                cameraSide = event.cancelRentSide.name
                requestCameraPermission()
            }

            is CancelState.RentCancelled -> {
                val rentInfo: RentStateResponse = event.rentInfo
                // A cancellation with a total of exactly 0.0 logs no analytics but still goes to
                // the summary.
                if (rentInfo.totalAmount != 0.0) {
                    var voucherCode = ""
                    var voucherId = ""
                    if ((rentInfo.transactions?.size ?: 0) > 0) {
                        // Voucher data comes from the first transaction only; a missing voucher
                        // gives the text "null" through toString on the null value.
                        voucherCode = rentInfo.transactions?.firstOrNull()?.voucher?.code.toString()
                        voucherId = rentInfo.transactions?.firstOrNull()?.voucher?.id.toString()
                    }
                    // These defaults stay unless a package-priced item exists.
                    var paymentMethod = "No Package"
                    var amount = 0.0
                    if (rentInfo.items != null && (rentInfo.items?.size ?: 0) > 0) {
                        val rentFiltered = rentInfo.items?.filter { it.item == "rent" }
                        val packageFiltered =
                            rentInfo.items?.filter { it.pricetype == "package" }
                        if (packageFiltered?.isNotEmpty() == true) {
                            // With several package items the last one wins, e.g. items of 30 and
                            // then 60 minutes give "Package 60mins" and the 60-minute item's
                            // amount.
                            packageFiltered.forEach {
                                paymentMethod = "Package ${it.packageMinutes}mins"
                                amount = it.amount
                            }
                        }
                    }
                    // The purchase event carries the package amount (0.0 without a package), while
                    // the transaction event below carries totalAmount.
                    Analytics.logEvent(
                        AnalyticsEvents.createPurchaseEvent(
                            rentInfo, amount,
                            models = viewModel.photoCache.models,
                            promoCode = viewModel.photoCache.promoCode,
                            voucherCode = voucherCode, voucherId = voucherId
                        ),
                        "purchase")
                    val transactionEvent = AnalyticsEvents.createTransactionEvent(rentInfo,
                        rentInfo.totalAmount, paymentMethod,
                        voucherCode, voucherId, rentInfo.endLocation.toString(), viewModel.photoCache.models, viewModel.photoCache.promoCode)
                    Analytics.logEvent(transactionEvent, "provision")
                }
                (requireActivity() as CancelRentActivity).changeFlow(
                    EndRentDestination.SUMMARY, rentInfo
                )
            }

            is CancelState.Done -> {
                showMessageDialog(
                    R.string.warning, R.string.cancel_rent_upload_photo_warning
                )
            }

            is CancelState.Close -> {
                showMessageDialog(
                    R.string.warning, R.string.cancel_rent_desc_warning
                )
            }
        }
    }

    /**
     * Returns whether the camera permission is already held, opening the camera at once if so.
     * Otherwise denyCount is raised first: from 0 it becomes 1 and the explanation dialog shows,
     * whose button requests the permission with its answer arriving in onRequestPermissionsResult;
     * from 1 it becomes 2 and settings opens. Closing the dialog by touching outside still counts,
     * so the next attempt goes to settings.
     */
    fun requestCameraPermission(): Boolean =
        PermissionUtils.hasPermissions(requireContext(), PermissionUtils.cameraPermissions).also { it ->
            if (!it) {
                if (++denyCount > 1) // Denied before: send the user to the app's settings page
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // The "package" scheme with this app's package name points the
                            // settings screen at this app's details page.
                            data = Uri.fromParts(
                                "package", requireContext().packageName, null
                            )
                            addCategory(Intent.CATEGORY_DEFAULT)
                            // Settings opens in its own task, keeps no history and stays out of
                            // recents.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        })
                else MaterialDialog(requireContext()).apply {
                    cancelOnTouchOutside(true)
                    title(R.string.camera_permission)
                    message(R.string.camera_permission_description)
                    positiveButton {
                        requestPermissions(
                            PermissionUtils.cameraPermissions.toTypedArray(), CAMERA_PERMISSION_REQUEST_CODE
                        )
                    }
                }.show()
            } else {
                openCamera()
            }
        }

    fun openCamera() {
        val cameraFragment = CancelCameraFragment()
        // Shows the camera as a dialog in this fragment's child fragment manager.
        addFragment(cameraFragment, null, true)
        cameraFragment.arguments = Bundle().apply {
            putString("camera_side", cameraSide)
        }
        // Redraws every row of the reason list once the camera dialog is dismissed.
        cameraFragment.dismissCallback = {
            adapter.notifyDataSetChanged()
        }
    }

    private fun showMessageDialog(titleRes: Int, messageRes: Int) {
        MaterialDialog(requireContext()).show {
            title(titleRes)
            message(messageRes)
            positiveButton(android.R.string.ok)
        }
    }

    private fun addFragment(fragment: DialogFragment, tag: String?, addToBackStack: Boolean) = fragment.show(childFragmentManager, tag)

    companion object {
        private const val DEFAULT_CAMERA_SIDE: String = "OPTIONAL1"
        private const val DEFAULT_STATE: Int = 0
        // Links requestPermissions to the check in onRequestPermissionsResult.
        private const val CAMERA_PERMISSION_REQUEST_CODE: Int = 3
    }
}
