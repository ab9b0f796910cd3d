/*
 * Lists the user's payment profiles in two lists, cards and corporate methods, and turns
 * view-model events into navigation. Launch extras set the preselected method id and the modal
 * flag. Every resume and setupViews ask the view model to load profiles, and the Done event fills
 * both lists and then checks that the preselected id is still among them. New and updated methods
 * are handled in PaymentMethodActivity, whose result comes back to onActivityResult under request
 * codes 13 and 12. NavigateToPreviousPage finishes with the item as JSON under
 * arg_payment_profile_item.
 */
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
import unnamed.ActivityListPaymentBinding
import unnamed.LottieDialog
import unnamed.PaymentCardAdapter
import unnamed.PaymentMethodAdapter as PaymentListAdapter
import unnamed.observeOnce
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState as ListPaymentViewEvent

class ListPaymentActivity : BaseBindingActivity<ActivityListPaymentBinding, ListPaymentViewModel>(R.layout.activity_list_payment) {

    /**
     * Set from the arg_open_as_modal extra in onCreate.
     */
    var openAsModal = false
    /**
     * Preselected id from the launch extras, passed to both adapters. handleItems clears it once
     * the loaded profiles no longer contain it.
     */
    private var selectedPaymentMethodId = ""
    /**
     * The empty result set here is what the caller receives if the activity later finishes without
     * another setResult. finishWithResult overrides it.
     */
    private fun handleItems(items: ArrayList<PaymentProfileItem>?) {
        // If the selected payment method is not in the list, clear it and return an empty result
        val isPaymentMethodExist = items?.any { it.id.equals(selectedPaymentMethodId) }
        // A null items list makes the any-call null, so it counts as a miss. For example,
        // preselected "a7" against ids "b1" and "c2" gives false and clears the id.
        if (isPaymentMethodExist == null || !isPaymentMethodExist) {
            selectedPaymentMethodId = ""
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Serializes the whole item with Gson under the same key that onActivityResult reads, then
     * closes the screen so the caller gets it.
     */
    fun finishWithResult(item: PaymentProfileItem) {
        val intent = Intent()
        val paymentItemJson = Gson().toJson(item)
        intent.putExtra("arg_payment_profile_item", paymentItemJson)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 13 is the code the Empty event uses to open PaymentMethodActivity for a new
        // method. On RESULT_OK the returned JSON is parsed back into an item, and both dialog
        // actions receive it.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            binding.progressBar.visibility = View.GONE
            val paymentJson = data?.getStringExtra("arg_payment_profile_item")
            val item = Gson().fromJson(paymentJson, PaymentProfileItem::class.java)
            // Keyed by a view id in the dialog layout; here only the description text gets the
            // created message.
            val dictionaryView = hashMapOf<Int, String>()
            dictionaryView[R.id.description_text_view] = getString(R.string.payment_method_created)
            LottieDialog(
                this,
                1,
                null,
                null,
                getString(R.string.continue_v2),
                PaymentCreatedConfirmAction(this, item),
                null,
                R.layout.view_lottie_custom_dialog,
                null,
                PaymentCreatedCancelAction(this, item),
                dictionaryView,
                false,
                null,
                null,
                null,
                null
            ).show()
        }
        // Request 12 is the update flow from NavigateToUpdatePaymentMethod. Results that are not
        // RESULT_OK for either code are ignored here, but onResume still reloads the profiles
        // afterwards.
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
            // getString with a non-null default returns that default when the key is missing, so
            // the !! holds. Without extras, the id stays empty and openAsModal stays false.
            selectedPaymentMethodId =
                bundleValue.getString("arg_selected_payment_method_id", "")!!
            openAsModal = bundleValue.getBoolean("arg_open_as_modal", false)
        }
    }

    /**
     * Reloads on every return to the foreground, so the lists are fetched again after any screen
     * started from here closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPaymentProfiles()
    }

    override val viewModelClass = ListPaymentViewModel::class

    override fun setupViews() {
        binding.setViewModel(viewModel)

        // Initial, Retry and Close start screens without waiting for a result. Empty and
        // NavigateToUpdatePaymentMethod wait for one under codes 13 and 12.
        viewModel.viewEvents.observeOnce(this, { state ->
            when (state) {
                is ListPaymentViewEvent.Initial -> {
                    // Add Card
                    val intent = Intent(this, CardMainActivity::class.java)
                    intent.putExtra("isFromPaymentMethod", false)
                    intent.putExtra("selectedCardId", "")
                    startActivity(intent)
                }
                is ListPaymentViewEvent.Done -> {
                    // Collects both lists only so handleItems can check the preselected id against
                    // everything shown.
                    val items = arrayListOf<PaymentProfileItem>()
                    // Get item from card
                    if (!viewModel.creditCardProfiles.value.isNullOrEmpty()) {
                        items.addAll(viewModel.creditCardProfiles.value!!)
                        binding.paymentCardsList.run {
                            setHasFixedSize(true)
                            adapter = PaymentCardAdapter(viewModel,
                                viewModel.creditCardProfiles.value!!,
                                selectedPaymentMethodId)
                        }
                    } else {
                        binding.paymentCardsList.adapter = null
                    }
                    // Get item from list
                    if (!viewModel.corporateProfiles.value.isNullOrEmpty()) {
                        items.addAll(viewModel.corporateProfiles.value!!)
                        binding.paymentMethodsList.run {
                            setHasFixedSize(true)
                            adapter = PaymentListAdapter(viewModel,
                                viewModel.corporateProfiles.value!!,
                                selectedPaymentMethodId)
                        }
                    } else {
                        binding.paymentMethodsList.adapter = null
                    }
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
                    // A profile with a null id launches nothing.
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
                    // No payment method left: the rows drawn before go too.
                    binding.paymentCardsList.adapter = null
                    binding.paymentMethodsList.adapter = null

                    // Passing null always counts as a miss, so the preselected id is cleared and
                    // the empty result is set.
                    handleItems(null)
                }
                is ListPaymentViewEvent.Retry -> {
                    // Add Address
                    val intent = Intent(this, AddressActivity::class.java)
                    intent.putExtra("isFromPaymentMethod", false)
                    intent.putExtra("selectedAddressId", "")
                    startActivity(intent)
                }
                is ListPaymentViewEvent.Close -> {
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
        viewModel.getPaymentProfiles()

        binding.toolbar.setLeftButtonVisible(true)
        binding.toolbar.setRightButtonIcon(null)
        // The toolbar follows the view model's openAsModal. Modal mode shows a close icon and the
        // selection title and hides backButton; otherwise it shows a back icon and the account
        // title.
        if (viewModel.openAsModal) {
            binding.toolbar.setLeftButtonIcon(R.drawable.ic_close)
            binding.toolbar.setTitleRes(R.string.select_payment_method)
            binding.backButton.visibility = View.GONE
        } else {
            binding.toolbar.setLeftButtonIcon(R.drawable.ic_back)
            binding.toolbar.setTitleRes(R.string.toolbar_my_accont_payment_list)
            binding.backButton.visibility = View.VISIBLE
        }

        // The left button runs the same BackButtonAction whether it shows a close or a back icon.
        binding.toolbar.onLeftButton = BackButtonAction(this)
    }
}
