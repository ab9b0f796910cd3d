/*
 * Edits or deletes a single payment profile, using a chain of PaymentUpdateState events on the
 * view model's state. onCreate stores the profile id from the extras and posts Failure, which the
 * observer in setupViews treats as the cue to fetch the profile. A successful fetch fills the view
 * model's fields and posts Success. Success syncs the checkbox and runs onPaymentProfileLoaded.
 * Idle opens the delete confirmation. Saving, which deletePaymentProfileJob posts, shows a toast
 * and returns to the list. Validating shows the update toast and finishes. Dismissed returns to
 * the list. Addresses picked elsewhere come back through onActivityResult.
 */
package com.allenia.moov.ui.main.profile.payment.update

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.BaseBindingActivity
import unnamed.CancelListener
import unnamed.PaymentProfileUpdateListener
import unnamed.Event
import unnamed.LottieDialog
import unnamed.Result
import unnamed.UpdatePaymentProfileBinding
import unnamed.observeEvent

class UpdatePaymentProfileActivity : BaseBindingActivity<UpdatePaymentProfileBinding, PaymentUpdateViewModel>(
    R.layout.fragment_update_payment_method
) {

    override val viewModelClass: KClass<PaymentUpdateViewModel> = PaymentUpdateViewModel::class

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address picked for the payment profile
        if (requestCode == 10) {
            // Results that are cancelled or carry any other request code are ignored.
            if (resultCode == RESULT_OK) {
                val addressItem = data?.getSerializableExtra("arg_address_info") as AddressResponse.AddressItem
                viewModel.selectedAddress.postValue(addressItem)
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, and then the list screen is opened explicitly.
        super.onBackPressed()
        val intent = Intent(this, ListPaymentActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing profile id leaves paymentProfileId unset, and the detail request later sends
        // the string "null".
        val bundle = intent.extras ?: Bundle()
        val id = bundle.getString("arg_payment_profile_Id")
        if (id != null) {
            // This is posted before the Failure event below, and both posts run on the main thread
            // in order, so the id is set by the time the Failure handler reads it.
            viewModel.paymentProfileId.postValue(id)
        }

        // Queues the initial load; the Failure branch in setupViews fetches the profile.
        viewModel.state.postValue(Event(PaymentUpdateState.Failure.INSTANCE))
    }

    override fun setupViews() {
        binding.viewModel = viewModel

        viewModel.state.observeEvent(this) {
            when (it) {
                PaymentUpdateState.Failure.INSTANCE -> {
                    viewModel.setLoading(true)
                    viewModel.viewModelScope.launch {
                        when (val response = viewModel.profileRepository.getPaymentProfile(viewModel.paymentProfileId.value.toString())) {
                            is Result.Success -> {
                                viewModel.paymentProfile.postValue(response.data)
                                viewModel.paymentTypeModelId.postValue(response.data.paymentTypeModelId)
                                viewModel.alias.postValue(response.data.alias)
                                viewModel.selectedAddress.postValue(response.data.customerAddress)
                                // isSaveEnabled carries the profile's isDefault flag, which the
                                // checkbox shows and edits.
                                viewModel.isSaveEnabled.postValue(response.data.isDefault)
                                // Posted after the fields above so they are already set when the
                                // Success handler runs; the !! below depends on this.
                                viewModel.state.postValue(Event(PaymentUpdateState.Success.INSTANCE))
                            }
                            is Result.Failure -> {
                                viewModel.handleError(response.exception)
                                // No state follows a failed load, so the screen stays with
                                // whatever fields it already had.
                                viewModel.setLoading(false)
                            }
                        }
                    }
                }
                PaymentUpdateState.Success.INSTANCE -> {
                    // Setting isChecked fires the listener registered below, which posts the same
                    // value back to isSaveEnabled.
                    binding.checkBox.isChecked = viewModel.isSaveEnabled.value!!
                    viewModel.viewModelScope.launch {
                        // Runs in viewModelScope, so the work is tied to the view model rather
                        // than to this activity instance.
                        viewModel.onPaymentProfileLoaded()
                    }
                }
                PaymentUpdateState.Dismissed.INSTANCE -> {
                    val intent = Intent(this, ListPaymentActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                PaymentUpdateState.Validating.INSTANCE -> {
                    ToastBar.show(
                        activity = this,
                        type = ToastView.Type.SUCCESS,
                        description = getString(R.string.card_updated_succesfully)
                    ).show()
                    // Finishes without opening the list, unlike the Saving and Dismissed branches.
                    finish()
                }
                PaymentUpdateState.Saving.INSTANCE -> {
                    ToastBar.show(
                        activity = this,
                        type = ToastView.Type.SUCCESS,
                        description = getString(R.string.card_deleted_succesfully)
                    ).show()
                    val intent =
                        Intent(this,
                        ListPaymentActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                PaymentUpdateState.Idle.INSTANCE -> {
                    // The confirm listener receives this activity. According to
                    // DeletePaymentProfileJob, confirming launches the delete, and its success
                    // posts Saving.
                    LottieDialog(
                        this,
                        1,
                        null,
                        null,
                        getString(R.string.delete_profile),
                        PaymentProfileUpdateListener(this),
                        null,
                        R.layout.view_confirm_delete_payment_profile,
                        getString(R.string.give_up),
                        CancelListener(),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null
                    ).show()
                }
            }
        }

        // Every toggle posts the new state, so isSaveEnabled always follows the checkbox.
        binding.checkBox.setOnCheckedChangeListener { _, checked -> viewModel.isSaveEnabled.postValue(checked) }
        // Behaves like onBackPressed but without the default back handling.
        binding.toolbar.onLeftButton = {
            val intent = Intent(this, ListPaymentActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        internal const val initialIndex = 0
    }

}
