package com.allenia.moov.ui.main.profile.payment.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.responses.PaymentProfileItem
import com.allenia.moov.ui.main.profile.address.AddressActivity
import com.allenia.moov.ui.main.profile.card.CardMainActivity
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryActivity
import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import unnamed.BaseBindingActivity
import com.allenia.moov.ui.main.profile.payment.list.ActivityListPaymentBinding
import com.allenia.moov.ui.main.profile.payment.list.LottieDialog
import com.allenia.moov.ui.main.profile.payment.list.PaymentCardAdapter
import com.allenia.moov.ui.main.profile.payment.list.PaymentListAdapter
import com.allenia.moov.ui.main.profile.payment.list.BackButtonAction
import com.allenia.moov.ui.main.profile.payment.list.PaymentCreatedConfirmAction
import com.allenia.moov.ui.main.profile.payment.list.PaymentCreatedCancelAction
import unnamed.observeOnce

class ListPaymentActivity : BaseBindingActivity<ActivityListPaymentBinding, ListPaymentViewModel>(R.layout.activity_list_payment) {

    private var openAsModal = false
    private var selectedPaymentMethodId = ""
    /**
     * A null list counts as not containing the selection, so handleItems(null) always clears it
     * and returns an empty OK result.
     */
    private fun handleItems(items: ArrayList<PaymentProfileItem>?) {
        // If the selected payment method is not in the list, clear it and return an empty result
        val isPaymentMethodExist = items?.any { it.id.equals(selectedPaymentMethodId) }
        // equals on a null id against the stored id yields false, so items without an id never
        // match.
        if (isPaymentMethodExist == null || !isPaymentMethodExist) {
            selectedPaymentMethodId = ""
            // The result is set but the activity is not finished here.
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    private fun finishWithResult(item: PaymentProfileItem) {
        val intent = Intent()
        // The item travels back as JSON under the same key that onActivityResult reads for request
        // 13.
        val paymentItemJson = Gson().toJson(item)
        intent.putExtra("arg_payment_profile_item", paymentItemJson)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 13 is the new payment method flow started from the Empty event.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            binding.progressBar.visibility = View.GONE
            val paymentJson = data?.getStringExtra("arg_payment_profile_item")
            // paymentJson is null when the result carries no extra.
            val item = Gson().d(PaymentProfileItem::class.java, paymentJson)
            val dictionaryView = hashMapOf<Int, String>()
            dictionaryView[R.id.description_text_view] = getString(R.string.payment_method_created)
            LottieDialog(
                this,
                1,
                null,
                null,
                null,
                R.layout.view_lottie_custom_dialog,
                getString(R.string.continue_v2),
                PaymentCreatedConfirmAction(this, item),
                PaymentCreatedCancelAction(this, item),
                dictionaryView,
                null,
                null,
                null
            ).show()
        }
        // Request 12 is the update flow started from NavigateToUpdatePaymentMethod.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            binding.progressBar.visibility = View.GONE
            ToastBar.show(
                this,
                ToastView.Type.SUCCESS,
                getString(R.string.successfully_updated_payment_method)
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleValue = intent.extras
        if (bundleValue != null) {
            // The default "" means the !! only fails if the extra is present but explicitly null.
            selectedPaymentMethodId =
                bundleValue.getString("arg_selected_payment_method_id", "")!!
            openAsModal = bundleValue.getBoolean("arg_open_as_modal", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Payment methods are refetched on every resume, so returning from the add or update
        // screens refreshes the list.
        viewModel.fetchPaymentMethods()
    }

    override fun getViewModelClass() = ListPaymentViewModel::class

    override fun setupView() {
        binding.setViewModel(viewModel)

        viewModel.state.observeOnce(this, { state ->
            when (state) {
                ListPaymentViewEvent.Initial -> {
                    // Add Card
                    val intent = Intent(this, CardMainActivity::class.java)
                    intent.putExtra("isFromPaymentMethod", false)
                    intent.putExtra("selectedCardId", "")
                    startActivity(intent)
                }
                is ListPaymentViewEvent.Done -> {
                    // Cards come first, then other payment methods; both feed the selection check
                    // in handleItems.
                    val items = arrayListOf<PaymentProfileItem>()
                    // Get item from card
                    if (!viewModel.cards.value.isNullOrEmpty()) {
                        items.addAll(viewModel.cards.value!!)
                        binding.paymentCardsList.run {
                            setHasFixedSize(true)
                            adapter = PaymentCardAdapter(viewModel,
                                viewModel.cards.value!!,
                                selectedPaymentMethodId)
                        }
                    }
                    // Get item from list
                    if (!viewModel.paymentMethods.value.isNullOrEmpty()) {
                        items.addAll(viewModel.paymentMethods.value!!)
                        binding.paymentMethodsList.run {
                            setHasFixedSize(true)
                            adapter = PaymentListAdapter(viewModel,
                                viewModel.paymentMethods.value!!,
                                selectedPaymentMethodId)
                        }
                    }
                    // Runs after both adapters are set, so the selection is cleared only when
                    // neither list contains it.
                    handleItems(items)
                }
                is ListPaymentViewEvent.Empty -> {
                    // Add Payment Method
                    showLoading()
                    val intent = Intent(this, PaymentMethodActivity::class.java)
                    intent.putExtra("arg_payment_profile_is_update", false)
                    startActivityForResult(intent, 13)
                }
                is ListPaymentViewEvent.NavigateToUpdatePaymentMethod -> {
                    showLoading()
                    // With a null id, showLoading has already run but no screen is opened.
                    if (state.item.id != null) {
                        val paymentId = state.item.id
                        val intent = Intent(this, PaymentMethodActivity::class.java)
                        intent.putExtra("arg_payment_profile_Id", paymentId)
                        intent.putExtra("arg_payment_profile_is_update", true)
                        startActivityForResult(intent, 12)
                    }
                }
                is ListPaymentViewEvent.Back -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.closeButton.visibility = View.INVISIBLE

                    // Passing null always resets the selection and sets an empty OK result.
                    handleItems(null)
                }
                is ListPaymentViewEvent.Retry -> {
                    // Add Address
                    val intent = Intent(this, AddressActivity::class.java)
                    intent.putExtra("isFromPaymentMethod", false)
                    intent.putExtra("selectedAddressId", "")
                    startActivity(intent)
                }
                ListPaymentViewEvent.Close -> {
                    showLoading()
                    startActivity(Intent(this, PaymentHistoryActivity::class.java))
                }
                is ListPaymentViewEvent.NavigateToPreviousPage -> {
                    // Returns the chosen item to the caller and closes this screen.
                    finishWithResult(state.item)
                }
            }
        })

        // Load payment methods
        viewModel.fetchPaymentMethods()

        binding.toolbar.setLeftButtonVisible(true)
        binding.toolbar.setRightButtonVisible(false)
        // Selection mode uses a close icon and hides the bottom back button; browse mode shows a
        // back icon and the back button.
        if (viewModel.isSelectionMode) {
            binding.toolbar.setLeftButtonIcon(R.drawable.ic_close)
            binding.toolbar.setTitleText(R.string.select_payment_method)
            binding.backButton.visibility = View.GONE
        } else {
            binding.toolbar.setLeftButtonIcon(R.drawable.ic_back)
            binding.toolbar.setTitleText(R.string.toolbar_my_accont_payment_list)
            binding.backButton.visibility = View.VISIBLE
        }

        binding.toolbar.setOnLeftButton(BackButtonAction(this))
    }
}
