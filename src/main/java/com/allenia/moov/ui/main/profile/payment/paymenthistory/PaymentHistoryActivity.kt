/*
 * Shows the customer's payment history as a list. setupViews starts loading and makes one history
 * request, but only when the session has both a token and a customer. Otherwise it raises
 * isLoading and ends loading, the same flag an empty history sets. Results come back through
 * mutableState: a PaymentHistoryList event builds the adapter, and the Loading event returns
 * RESULT_OK and opens MainActivity on its vehicles view. The toolbar's left button goes back to
 * the payment list.
 */
package com.allenia.moov.ui.main.profile.payment.paymenthistory

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.BaseBindingActivity
import unnamed.Event
import unnamed.PaymentHistoryBinding
import unnamed.Result
import unnamed.observeEvent

class PaymentHistoryActivity : BaseBindingActivity<PaymentHistoryBinding, PaymentHistoryViewModel>(R.layout.activity_payment_history) {

    /**
     * Assigned only when a PaymentHistoryList event arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PaymentHistoryAdapter

    override val viewModelClass: KClass<PaymentHistoryViewModel> = PaymentHistoryViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        // Loading is turned on before the session checks, and each branch below turns it off.
        viewModel.setLoading(true)
        val userSession = viewModel.userSession
        if (userSession.token != null) {
            if (userSession.user?.customer != null) {
                viewModel.viewModelScope.launch {
                    viewModel.setLoading(true)
                    // This is the only request the screen makes for history; no further pages are
                    // fetched here.
                    when (val response = viewModel.repository.getPaymentHistory(0, 250, null)) {
                        is Result.Success -> {
                            viewModel.setLoading(false)
                            // Marks that there is no history to show
                            if (response.data.data.isNullOrEmpty()) {
                                viewModel.isLoading.postValue(true)
                            }


                            // A null list becomes an empty one, so the adapter always receives a
                            // list.
                            viewModel.mutableState.postValue(
                                Event(
                                    PaymentHistoryState.PaymentHistoryList(
                                        response.data.data ?: arrayListOf()
                                    )
                                )
                            )
                        }
                        is Result.Failure -> {
                            // On failure loading is set back to false, so the progress state clears
                            // before the error is handled.
                            viewModel.setLoading(false)
                            viewModel.handleError(response.exception)
                        }
                    }
                }
            } else {
                // A session without a customer ends the same way as an empty history.
                viewModel.isLoading.postValue(true)
                viewModel.setLoading(false)
            }
        } else {
            viewModel.isLoading.postValue(true)
            viewModel.setLoading(false)
        }


        // LiveData delivers the latest posted value to an observer once it becomes active, so
        // registering after the launch does not lose the result.
        viewModel.mutableState.observeEvent(this) { data ->
            if (data is PaymentHistoryState.PaymentHistoryList) {
                // Each list event replaces the adapter instead of updating the existing one.
                adapter = PaymentHistoryAdapter(data.items, viewModel)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.setHasFixedSize(true)
            } else {
                if (data == PaymentHistoryState.Loading.INSTANCE) {
                    val intent = Intent()
                    // The empty result intent still reports success to the caller before this
                    // screen finishes.
                    setResult(RESULT_OK, intent)
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.putExtra("arg_view_vehicles", true)
                    startActivity(mainIntent)
                    finish()
                }
            }
        }

        // Replaces this screen with the payment list instead of returning through the back stack.
        binding.toolbar.onLeftButton = {
            startActivity(Intent(this, ListPaymentActivity::class.java))
            finish()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
