/*
 * Runs the add-card screen: the form's view model sends events that this activity turns into
 * dialogs, toasts, navigation or a payment page loaded as HTML into a WebView. The page reports
 * back through the JavaScript bridge, and only JSON read while the WebView is on the configured
 * endpoint host counts as a result. That result goes back to the view model as PaymentFailed or
 * PaymentSucceeded. The card list is opened with request code 12, and its result or a
 * NavigateToAddress event hands a CardItem to the address screen before this activity finishes.
 */
package com.allenia.moov.ui.main.profile.payment.add_card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.databinding.ActivityAddCardBinding
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressActivity
import com.allenia.moov.ui.main.profile.payment.cards.CardListActivity
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import unnamed.BackButtonListener
import unnamed.BaseActivity
import unnamed.CardInputHelper
import unnamed.CommonDialog
import unnamed.ConfirmCardInfoListener
import unnamed.DismissListener
import unnamed.Analytics
import unnamed.GiveUpListener
import unnamed.PaymentFailedListener
import unnamed.PaymentWebViewClient
import unnamed.SingleEvent
import unnamed.observe
import com.allenia.moov.ui.widget.toast.ToastBar

class AddCardActivity : BaseActivity<ActivityAddCardBinding, AddCardViewModel>(R.layout.activity_add_card) {

    companion object {
        const val INITIAL_STATE = 0
    }

    // Remote config value, falling back to the default when it is blank or cannot be read
    val endPointUrl: String = try {
        // Evaluated once when the activity instance is constructed, so a changed remote value
        // applies only to later instances.
        Analytics.getValue(EndPointType.BASE_URL_CREDITCARD_RESPONSE.remoteConfigKey).asString()
            .takeUnless { it.isBlank() } ?: EndPointType.BASE_URL_CREDITCARD_RESPONSE.defaultKey
    } catch (e: Exception) {
        EndPointType.BASE_URL_CREDITCARD_RESPONSE.defaultKey
    }

    private fun isEndPointPage(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val endPoint = Uri.parse(endPointUrl)
        return endPoint.host != null &&
            page.scheme.equals(endPoint.scheme, ignoreCase = true) &&
            page.host.equals(endPoint.host, ignoreCase = true) &&
            page.port == endPoint.port
    }

    fun hideKeyboard() {
        // Nothing focused means no keyboard window token, so there is nothing to hide.
        val view = currentFocus ?: return
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12 is the request code used when opening CardListActivity below; any other code, or a
        // cancelled result, is ignored.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // The extra's toString() text is parsed as JSON into a CardItem, which is null if the
            // extra is missing.
            val cardItem = Gson().fromJson(data?.getSerializableExtra("arg_card_info").toString(),CardItem::class.java )
            val flag = viewModel.openAsModal
            val checkoutModal = viewModel.checkoutModal
            // Serializing and parsing again gives a separate CardItem instance to pass on.
            var serializableExtra = Gson().fromJson(Gson().toJson(cardItem), CardItem::class.java)
            startActivity(
                Intent(
                    this@AddCardActivity,
                    AddAddressActivity::class.java
                ).putExtra(
                    "ARG_ADDRESS_CARD_ITEM",
                    serializableExtra
                ).putExtra(
                    "arg_open_as_modal",
                    flag
                ).putExtra(
                    "arg_checkout_modal",
                    checkoutModal
                )
            )
            // Finishing removes this screen, so back from the address screen does not return here.
            finish()
        }
    }

    override val viewModelClass: KClass<AddCardViewModel> = AddCardViewModel::class

    override fun onBackPressed() {
        // After the default handling, the payment list is opened explicitly.
        super.onBackPressed()
        startActivity(Intent(this, ListPaymentActivity::class.java))
        finish()
    }

    override fun setupViews() {
        viewBinding.viewModel = viewModel
        CardInputHelper.setupExpiryField(viewBinding.cardStkggEditText)
        CardInputHelper.setupPanField(viewBinding.cardPanEditText)

        // Calendar.MONTH is zero-based, so March reads 2 and is posted as 3.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        viewModel.year.postValue(calendar.get(Calendar.YEAR))
        viewModel.month.postValue(calendar.get(Calendar.MONTH) + 1)
        viewModel.day.postValue(calendar.get(Calendar.DAY_OF_MONTH))

        // Each event type leads to exactly one branch; unmatched events are ignored.
        observe(viewModel.events, this) { event ->
            if (event == AddCardEvent.ShowContinueDialog) {
                hideKeyboard()
                // Yes goes to ContinueDialogListener and No only dismisses; the title and body
                // strings are placed into the layout's views by id.
                CommonDialog(
                    this,
                    1,
                    null,
                    null,
                    getString(R.string.yes),
                    ContinueDialogListener(this),
                    null,
                    R.layout.view_common_dialog_modal,
                    getString(R.string.no),
                    DismissListener(),
                    hashMapOf(R.id.description_text_view to getString(R.string.profile_myaccount_paymentmethod_addcard_continue_dialog_body)),
                    false,
                    hashMapOf(R.id.title_text_view to getString(R.string.profile_myaccount_paymentmethod_addcard_continue_dialog_title)),
                    null,
                    null
                ).show()
            } else if (event == AddCardEvent.ConfirmCardInfo) {
                // Continue goes to ConfirmCardInfoListener and give up goes to GiveUpListener.
                CommonDialog(
                    this,
                    1,
                    null,
                    null,
                    getString(R.string.coninue_v1),
                    ConfirmCardInfoListener(this),
                    null,
                    R.layout.view_common_dialog_modal,
                    getString(R.string.give_up),
                    GiveUpListener(),
                    hashMapOf(R.id.description_text_view to getString(R.string.profile_myaccount_paymentmethod_addcard_confirm_card_info_dialog_body)),
                    false,
                    hashMapOf(R.id.title_text_view to getString(R.string.profile_myaccount_paymentmethod_addcard_confirm_card_info_dialog_title)),
                    null,
                    null
                ).show()
            } else if (event is AddCardEvent.LoadHtml) {
                // The form, footer and submit button are hidden so only the payment page is
                // visible while it runs.
                viewBinding.formContainer.visibility = View.INVISIBLE
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.footer.visibility = View.INVISIBLE
                viewBinding.loadingIndicator.visibility = View.INVISIBLE
                viewBinding.submitButton.visibility = View.INVISIBLE

                val html = event.html

                // Loading and processing stay set until the bridge or the PaymentFailed branch
                // clears them.
                viewModel.loading.postValue(true)
                viewModel.setProcessing(true)
                // With a null base URL, the page's own requests and redirects decide the later URL
                // that isEndPointPage checks.
                viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

                viewBinding.webView.apply {
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.displayZoomControls = false
                    settings.builtInZoomControls = true
                    settings.setSupportZoom(true)
                    setBackgroundColor(Color.TRANSPARENT)

                    settings.domStorageEnabled = true
                    settings.javaScriptEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    // Page scripts reach processHTML as Android.processHTML; this needs JavaScript
                    // enabled above.
                    addJavascriptInterface(WebPaymentBridge(), "Android")
                    webViewClient = PaymentWebViewClient(this@AddCardActivity)
                }
            } else if (event is AddCardEvent.ShowError) {
                ToastBar.show(this, ToastView.Type.ERROR, resources.getString(event.messageRes)).show()
            } else if (event == AddCardEvent.PaymentFailed) {
                // Both the form and the web view are hidden so only the failure dialog shows.
                viewBinding.formContainer.visibility = View.INVISIBLE
                viewBinding.webView.visibility = View.INVISIBLE

                CommonDialog(
                    this,
                    1,
                    null,
                    null,
                    getString(R.string.continue_v2),
                    PaymentFailedListener(this),
                    null,
                    R.layout.view_add_payment_result_fail,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null
                ).show()

                viewModel.setProcessing(false)
                viewModel.loading.postValue(false)
            } else if (event == AddCardEvent.PaymentSucceeded) {
                // Success does not navigate here; the view model's submitCard continues the flow.
                viewModel.submitCard()
            } else if (event is AddCardEvent.NavigateToAddress) {
                val flag = viewModel.openAsModal
                val checkoutModal = viewModel.checkoutModal
                val cardItem = event.cardItem
                // Sends the same extras as the card-list result path so the address screen gets
                // the same modal flags either way.
                startActivity(
                    Intent(
                        this@AddCardActivity,
                        AddAddressActivity::class.java
                    ).putExtra(
                        "ARG_ADDRESS_CARD_ITEM",
                        cardItem
                    ).putExtra(
                        "arg_open_as_modal",
                        flag
                    ).putExtra(
                        "arg_checkout_modal",
                        checkoutModal
                    )
                )
                finish()
            } else if (event == AddCardEvent.OpenCardList) {
                val intent = Intent(this, CardListActivity::class.java)
                // Opened for browsing, not selection; its result is handled in onActivityResult
                // with code 12.
                intent.putExtra("is_select_card", false)
                startActivityForResult(intent, 12)
            }
        }

        viewBinding.toolbar.onLeftButton = BackButtonListener(this)
        hideKeyboard()
    }

    /**
     * Its methods are called by the WebView on a background thread, which is why all view and URL
     * access goes through runOnUiThread.
     */
    inner class WebPaymentBridge {
        @JavascriptInterface
        @Suppress("unused")
		@Throws(JSONException::class)
        fun processHTML(htmlContent: String) {
            // On invalid JSON, processing is cleared only if the web view is on the endpoint, and
            // the exception is rethrown to the caller.
            val json = try {
                JSONObject(htmlContent)
            } catch (e: JSONException) {
                runOnUiThread {
                    if (isEndPointPage(viewBinding.webView.url)) {
                        viewModel.setProcessing(false)
                    }
                }
                throw e
            }

            runOnUiThread {
                // JSON from pages off the endpoint's origin is ignored, which leaves the loading
                // state unchanged.
                if (!isEndPointPage(viewBinding.webView.url)) {
                    return@runOnUiThread
                }
                viewModel.setProcessing(false)

                // "detail" wins over "id". For example, {"id":"abc"} succeeds, while {"id":null}
                // and {"id":"null"} both read as "null" and fail. With neither key no event is
                // posted, but the form is still restored.
                if (json.has("detail")) {
                    viewModel.resultEvents.postValue(SingleEvent(AddCardEvent.PaymentFailed))
                } else if (json.has("id")) {
                    if (json.optString("id") == "null") {
                        viewModel.resultEvents.postValue(SingleEvent(AddCardEvent.PaymentFailed))
                    } else {
                        viewModel.resultEvents.postValue(SingleEvent(AddCardEvent.PaymentSucceeded))
                    }
                }

                // Runs after any endpoint response, so the form returns whatever the result was.
                viewBinding.webView.visibility = View.GONE
                viewBinding.formContainer.visibility = View.VISIBLE
                viewBinding.footer.visibility = View.VISIBLE
                viewBinding.loadingIndicator.visibility = View.INVISIBLE
                viewBinding.submitButton.visibility = View.VISIBLE
            }
        }
    }
}
