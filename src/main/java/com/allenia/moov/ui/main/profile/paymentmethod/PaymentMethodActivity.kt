/*
 * Hosts the payment method form. A profile id in the view model puts the screen in update mode,
 * with a delete button and the profile loaded at start. Picking a card or an address opens the
 * matching list screen for a result, and onActivityResult stores the returned item in the view
 * model with its presence flag. Every other outcome arrives as a state event: input errors are
 * shown on the alias field, and a save or delete closes the screen with RESULT_OK.
 */
package com.allenia.moov.ui.main.profile.paymentmethod

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.address.AddressActivity
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.BaseBindingActivity
import unnamed.ConfirmDeleteClickListener
import unnamed.DismissClickListener2
import unnamed.PaymentMethodBinding
import unnamed.observeEvent

/**
 * Adds a payment method (a card with a billing address under an alias), or changes or deletes the
 * one whose id it is given (arg_payment_profile_Id). The saved profile goes back to the caller as
 * JSON under arg_payment_profile_item.
 */
class PaymentMethodActivity :
    BaseBindingActivity<PaymentMethodBinding, PaymentMethodViewModel>(R.layout.activity_payment_method) {

    companion object {
        const val defaultCode = 0
        /**
         * Request codes that tell onActivityResult which list a result comes from.
         */
        private const val REQUEST_CARD = 1
        private const val REQUEST_ADDRESS = 2
    }

    override val viewModelClass = PaymentMethodViewModel::class

    /**
     * The screen is in update mode whenever the view model has a profile id; otherwise it adds a
     * new profile.
     */
    private val isUpdate get() = viewModel.paymentProfileId != null

    override fun setupViews() {
        binding.setPaymentMethod(viewModel)
        binding.toolbar.setLeftButtonIcon(R.drawable.ic_back)
        binding.toolbar.onLeftButton = { onBackPressed() }
        if (isUpdate) {
            binding.toolbar.setTitleRes(R.string.toolbar_my_account_update_payment_method)
            binding.toolbar.setRightButtonIcon(R.drawable.ic_trash_icon)
            // The right button only opens a confirmation; the delete runs from that dialog's
            // positive button.
            binding.toolbar.onRightText = { confirmDelete() }
            // The profile is loaded only in update mode, since there is nothing to load when
            // adding.
            viewModel.viewModelScope.launch { viewModel.LoadPaymentProfileCoroutine() }
        } else {
            binding.toolbar.setTitleRes(R.string.toolbar_my_account_add_payment_method)
            binding.toolbar.setRightButtonIcon(null)
        }
        viewModel.state.observeEvent(this, ::onState)
    }

    private fun onState(state: PaymentMethodState) {
        // Each list opens with the current card or address id (empty when none) and the flag that
        // it was opened from here; its result comes back in onActivityResult under REQUEST_CARD or
        // REQUEST_ADDRESS.
        when (state) {
            is PaymentMethodState.OpenCreditCardList -> startActivityForResult(
                Intent(this, CardMainActivity::class.java)
                    .putExtra("isFromPaymentMethod", true)
                    .putExtra("selectedCardId", state.cardId.orEmpty()), REQUEST_CARD
            )
            is PaymentMethodState.OpenAddressList -> startActivityForResult(
                Intent(this, AddressActivity::class.java)
                    .putExtra("isFromPaymentMethod", true)
                    .putExtra("selectedAddressId", state.addressId.orEmpty()), REQUEST_ADDRESS
            )
            is PaymentMethodState.ShowInputError -> {
                // ALIAS_EMPTY shows the empty-alias message; any other input error shows the
                // character error.
                binding.inputEditText.error = getString(
                    if (state.input == PaymentMethodInputEnums.ALIAS_EMPTY) R.string.card_alias_empty_error
                    else R.string.card_alias_chr_error
                )
                binding.inputEditText.setError(true)
            }
            is PaymentMethodState.PaymentMethodAdded -> finishWith(Gson().toJson(state.paymentProfileItem))
            is PaymentMethodState.UpdatedSuccessfully -> finishWith(Gson().toJson(state.paymentProfileItem))
            is PaymentMethodState.Dismissed -> finishWith(null)
            else -> {}
        }
    }

    private fun finishWith(itemJson: String?) {
        // The extra is added only when there is JSON, so after a delete the caller still gets
        // RESULT_OK but no arg_payment_profile_item.
        setResult(Activity.RESULT_OK, Intent().apply { itemJson?.let { putExtra("arg_payment_profile_item", it) } })
        finish()
    }

    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setTitle(R.string.toolbar_my_account_payment_method)
            .setMessage(R.string.confirm_delete_payment_description)
            .setPositiveButton(R.string.delete_card, ConfirmDeleteClickListener(this))
            .setNegativeButton(R.string.give_up, DismissClickListener2(1))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one with no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // The safe cast ignores a missing extra or one of another type; otherwise the item
            // becomes the selection and its presence flag turns on.
            REQUEST_CARD -> (data.getSerializableExtra("arg_card_info") as? CardItem)?.let {
                viewModel.selectedCard.value = it
                viewModel.selectedCardPresence.value = true
            }
            REQUEST_ADDRESS -> (data.getSerializableExtra("arg_address_info") as? AddressResponse.AddressItem)?.let {
                viewModel.selectedAddress.value = it
                viewModel.selectedAddressPresence.value = true
            }
        }
    }
}
