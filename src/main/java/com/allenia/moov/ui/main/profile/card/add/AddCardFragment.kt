/*
 * Drives the add-card and update-card screen. It masks the form input, loads the existing card
 * when a cardId argument is present, and turns each CardAddEvent from the view model into a toast,
 * dialog, navigation or field error. For ShowWebview it swaps the form for a WebView that loads
 * the returned HTML. Script in that page reports back through HtmlResultBridge, which acts only
 * when the WebView's current URL falls under baseUrl and then posts further events. onAttach must
 * run before onCreate, because onCreate uses the lateinit cardActionListener. isCardSaved links
 * the closing events to onStop.
 */
package com.allenia.moov.ui.main.profile.card.add

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.ui.main.profile.card.CardMainDestination
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject
import unnamed.AddCardBinding
import unnamed.AddCardDialogListener
import unnamed.AddCardFragmentArgs
import unnamed.AddCardWebViewClient
import unnamed.BaseBindingFragment
import unnamed.CardActionListener
import unnamed.LottieDialogDismissCallback
import unnamed.Event
import unnamed.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.KeyboardUtils
import unnamed.LottieDialog
import unnamed.MaskTextWatcher
import unnamed.PaymentFailDialogListener
import unnamed.observeEvent

class AddCardFragment : BaseBindingFragment<AddCardBinding, AddCardViewModel>(R.layout.add_card_fragment) {

    /**
     * Filled in onCreate from the navigation arguments; a non-empty value puts the screen in
     * update mode.
     */
    @JvmField
    var cardId: String? = null

    /**
     * Set to true by ClearForm, Close and Retry; onStop then tells the host through onCardSaved.
     */
    private var isCardSaved: Boolean = false

    /**
     * The host activity itself, cast in onAttach; a host that does not implement
     * CardActionListener fails there with a ClassCastException.
     */
    private lateinit var cardActionListener: CardActionListener

    // Remote config value, falling back to the endpoint's default when blank or unavailable
    private val baseUrl: String = EndPointType.BASE_URL_CREDITCARD_RESPONSE.let { endPointType ->
        try {
            // Read once, when this fragment instance is constructed, so a remote value that
            // changes later is not seen by this instance.
            val value = Analytics.getValue(endPointType.remoteConfigKey).asString()
            if (value.isBlank()) endPointType.defaultKey else value
        } catch (e: Exception) {
            endPointType.defaultKey
        }
    }

    override val viewModelClass: KClass<AddCardViewModel>
        get() = AddCardViewModel::class

    override fun setupViews() {
        // Hands the view model to the data-binding layout.
        viewBinding.viewModel = viewModel

        // Length limits and input masks for the expiry date and the card number
        viewBinding.expiryField.apply {
            // Five characters fit the "##/##" mask exactly, for example 12/27.
            filters = arrayOf(InputFilter.LengthFilter(5))
            addTextChangedListener(MaskTextWatcher("##/##"))
        }
        viewBinding.creditInput.apply {
            // 19 characters are 16 digits plus the 3 spaces the mask inserts.
            filters = arrayOf(InputFilter.LengthFilter(19))
            addTextChangedListener(MaskTextWatcher("#### #### #### ####"))
        }

        // The keyboard is hidden only if both the view and the activity exist; otherwise this step
        // is skipped.
        view?.apply {
            activity?.let {
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    windowToken,
                    0
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        cardActionListener = context as CardActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, and the observer is registered once per
        // instance, before any view exists.
        viewModel.events.observeEvent(this, ::onViewEvent)

        this.cardId = AddCardFragmentArgs.fromBundle(requireArguments()).cardId

        // Null or empty means add mode. Any other value raises loading and fetches that card's
        // details, with cardId!! relying on this check.
        if (!cardId.isNullOrEmpty()) {
            cardActionListener.setDestination(CardMainDestination.UPDATE_CARD)
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch { viewModel.GetCardDetailCoroutine(cardId!!) }
        } else {
            cardActionListener.setDestination(CardMainDestination.ADD_CARD)
            // The empty list's progress, shown as it came here, ends with the form.
            cardActionListener.setProgressVisible(false)
        }
    }

    override fun onStop() {
        // clearForm runs on every stop, so form input is not kept across a stop; a saved card
        // first triggers onCardSaved.
        if (isCardSaved) {
            cardActionListener.onCardSaved()
            viewModel.clearForm()
        }
        viewModel.clearForm()
        super.onStop()
    }

    private fun onViewEvent(event: CardAddEvent) {
        when (event) {
            is CardAddEvent.ShowProgress -> {
                // addCardAlias posts ShowProgress on failure, so this shows the generic error
                // toast.
                ToastBar.show(
                    requireActivity() as AppCompatActivity,
                    ToastView.Type.ERROR,
                    getString(R.string.something_went_wrong)
                ).show()
            }
            is CardAddEvent.ShowEmpty -> {
                // Maps the dialog layout's title_text_view to the confirmation title. It is passed
                // with the confirmation layout, the continue and give-up labels, and an
                // AddCardDialogListener bound to this fragment.
                val params = HashMap<Int, String>()
                params[R.id.title_text_view] =
                    getString(R.string.profile_myaccount_paymentmethod_addcard_confirm_card_info_dialog_title)
                LottieDialog(
                    context!!, 1, null, null,
                    getString(R.string.coninue_v1),
                    AddCardDialogListener(this),
                    null, R.layout.view_card_confirmation_modal,
                    getString(R.string.give_up),
                    LottieDialogDismissCallback(),
                    null, false, params, null, null, null
                ).show()
            }
            is CardAddEvent.ClearForm -> {
                // Marking the card as saved before navigating up makes the onStop that follows
                // notify the host.
                isCardSaved = true
                findNavController().navigateUp()
                KeyboardUtils.hideKeyboard(viewBinding.root)
                ToastBar.show(
                    requireActivity() as AppCompatActivity,
                    ToastView.Type.SUCCESS,
                    getString(R.string.successfully_created_credit_card)
                ).show()
            }
            is CardAddEvent.SuccessfullyAddedCardToPayment -> {
                // Hands the new card to the host instead of navigating. isCardSaved stays
                // unchanged, so onStop does not call onCardSaved.
                cardActionListener.onCardAddedToPayment(event.cardItem)
                ToastBar.show(
                    requireActivity() as AppCompatActivity,
                    ToastView.Type.SUCCESS,
                    getString(R.string.successfully_created_credit_card)
                ).show()
            }
            is CardAddEvent.Close -> {
                // Same steps as ClearForm, but with the "updated" message.
                isCardSaved = true
                findNavController().navigateUp()
                KeyboardUtils.hideKeyboard(viewBinding.root)
                ToastBar.show(
                    requireActivity() as AppCompatActivity,
                    ToastView.Type.SUCCESS,
                    getString(R.string.successfully_updated_credit_card)
                ).show()
            }
            /**
             * Shows a validation error on the input field that failed
             */
            is CardAddEvent.ShowInputError -> {

                // Picks the field and the error text for the failed input.
                when (event.input) {
                    // Owner errors are shown on cardNumberField, as written here.
                    AddCardInputEnums.CARD_OWNER_EMPTY -> {
                        viewBinding.cardNumberField.setError(getString(R.string.card_owner_empty_error))
                        viewBinding.cardNumberField.setError(true)
                    }
                    AddCardInputEnums.PAN_EMPTY -> {
                        // Most fields get the message and then setError(true). creditInput instead
                        // gets ignoreChanges and the error background drawable.
                        viewBinding.creditInput.setError(getString(R.string.card_pan_empty_error))
                        viewBinding.creditInput.ignoreChanges = true
                        viewBinding.creditInput.setBackgroundResource(R.drawable.bg_edittext_error)
                    }
                    AddCardInputEnums.EXPIRE_MONTH_YEAR_EMPTY -> {
                        viewBinding.expiryField.setError(getString(R.string.card_expire_date_empty_error))
                        viewBinding.expiryField.setError(true)
                    }
                    AddCardInputEnums.CVC_EMPTY -> {
                        viewBinding.cvvField.setError(getString(R.string.card_cvc_empty_error))
                        viewBinding.cvvField.setError(true)
                    }
                    AddCardInputEnums.ALIAS_EMPTY -> {
                        viewBinding.cardNameField.setError(getString(R.string.card_alias_empty_error))
                        viewBinding.cardNameField.setError(true)
                    }
                    AddCardInputEnums.CARD_OWNER_CHR -> {
                        viewBinding.cardNumberField.setError(getString(R.string.card_owner_chr_error))
                        viewBinding.cardNumberField.setError(true)
                    }
                    AddCardInputEnums.PAN_CHR -> {
                        viewBinding.creditInput.setError(getString(R.string.card_pan_chr_error))
                        viewBinding.creditInput.ignoreChanges = true
                        viewBinding.creditInput.setBackgroundResource(R.drawable.bg_edittext_error)
                    }
                    AddCardInputEnums.EXPIRE_MONTH_YEAR_CHR -> {
                        viewBinding.expiryField.setError(getString(R.string.card_expire_date_chr_error))
                        viewBinding.expiryField.setError(true)
                    }
                    AddCardInputEnums.CVC_CHR -> {
                        viewBinding.cvvField.setError(getString(R.string.card_cvc_chr_error))
                        viewBinding.cvvField.setError(true)
                    }
                    AddCardInputEnums.ALIAS_CHR -> {
                        viewBinding.cardNameField.setError(getString(R.string.card_alias_chr_error))
                        viewBinding.cardNameField.setError(true)
                    }
                    // Month and year logic errors both land on expiryField and differ only in
                    // their message.
                    AddCardInputEnums.EXPIRE_MONTH_LOGIC -> {
                        viewBinding.expiryField.setError(
                            getString(
                                R.string.card_expire_month_logic_error,
                            )
                        )
                        viewBinding.expiryField.setError(true)
                    }
                    AddCardInputEnums.EXPIRE_YEAR_LOGIC -> {
                        viewBinding.expiryField.setError(
                            getString(
                                R.string.card_expire_year_logic_error,
                            )
                        )
                        viewBinding.expiryField.setError(true)
                    }

                }
            }
            /**
             * Shows the returned HTML in the web view
             */
            is CardAddEvent.ShowWebview -> {
                // isInvisible keeps the hidden views' layout space, so the WebView covers the form
                // without shifting the layout.
                viewBinding.scrollView.isInvisible = true
                viewBinding.webView.isVisible = true
                viewBinding.submitButton.isInvisible = true
                viewBinding.progressBar.isInvisible = true
                viewBinding.statusText.isInvisible = true

                val data = event.data

                // Loading stays raised until handleResult or the HideKeyboard branch lowers it.
                viewModel.setLoading(true)
                // With a null base URL the HTML loads as about:blank. isResultPage rejects that
                // URL, so only a page reached later under baseUrl can deliver a result.
                viewBinding.webView.loadDataWithBaseURL(
                    null,
                    data,
                    "text/html",
                    "UTF-8",
                    null
                )
                viewBinding.webView.apply {
                    settings.apply {
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        displayZoomControls = false
                        builtInZoomControls = true
                        setSupportZoom(true)
                    }
                    webViewClient = AddCardWebViewClient(this@AddCardFragment)
                    setBackgroundColor(Color.TRANSPARENT)
                    settings.apply {
                        domStorageEnabled = true
                        // JavaScript must be on for the page's script to reach the bridge
                        // registered below.
                        javaScriptEnabled = true
                        javaScriptCanOpenWindowsAutomatically = true
                    }
                    // Exposes the bridge to page script under the name Android, so the script can
                    // call Android.processHTML(...).
                    addJavascriptInterface(this@AddCardFragment.HtmlResultBridge(), "Android")
                }
            }
            /**
             * Shows the payment failure dialog
             */
            is CardAddEvent.HideKeyboard -> {
                // handleResult posts this event on any failed result. It restores the submit
                // button, shows the payment-failure dialog and lowers loading.
                viewBinding.scrollView.isInvisible = true
                viewBinding.statusText.isInvisible = true
                viewBinding.webView.isInvisible = true
                viewBinding.submitButton.isVisible = true

                LottieDialog(
                    context!!, 1, null, null,
                    getString(R.string.continue_v2),
                    PaymentFailDialogListener(this),
                    null, R.layout.view_add_payment_result_fail,
                    null, null, null, false, null, null, null, null
                ).show()

                viewModel.setLoading(false)
            }
            is CardAddEvent.Retry -> {
                // Leaves without a toast, but the card still counts as saved for onStop.
                isCardSaved = true
                findNavController().navigateUp()
                KeyboardUtils.hideKeyboard(viewBinding.root)

            }
            is CardAddEvent.DeletedCardError -> {
                // Shows the event's error message in the common dialog, under a "warning" title.
                LottieDialog(
                    context!!, 1, null, null,
                    getString(R.string.continue_v2),
                    LottieDialogDismissCallback(),
                    null, R.layout.view_common_dialog_modal,
                    null, null,
                    hashMapOf(
                        R.id.description_text_view to event.errorMessage
                    ),
                    false,
                    hashMapOf(
                        R.id.title_text_view to getString(R.string.warning)
                    ),
                    null, null, null
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Scheme and host are compared case-insensitively, ports must match (both -1 when
     * unspecified), and a null path counts as empty. For example, with a base path of /result, a
     * page path of /result/ok matches but /other does not. An empty base path matches any path.
     */
    private fun isResultPage(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val page = Uri.parse(url)
        val base = Uri.parse(baseUrl)
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port &&
            (page.path ?: "").startsWith(base.path ?: "")
    }

    /**
     * JavaScript bridge that receives the result page content from the web view
     */
    inner class HtmlResultBridge {
        @JavascriptInterface
        fun processHTML(htmlContent: String) {
            val webView = viewBinding.webView
            webView.post {
                if (isResultPage(webView.url)) {
                    handleResult(htmlContent)
                }
            }
        }

        /**
         * Non-JSON content, a "detail" key, or an "id" whose string form is "null" each post
         * HideKeyboard. For example, {"id":null} gives "null" from getString. Any other id is
         * parsed into a CardItem. JSON with neither key posts nothing, with loading already
         * lowered.
         */
        private fun handleResult(htmlContent: String) {
            viewModel.setLoading(false)
            // The content must be a JSON object; anything else is treated as a failure.
            val jsonObject = try {
                JSONObject(htmlContent)
            } catch (e: JSONException) {
                viewModel.events.postValue(Event(CardAddEvent.HideKeyboard.instance))
                return
            }
            if (jsonObject.has("detail")) {
                viewModel.events.postValue(Event(CardAddEvent.HideKeyboard.instance))
            } else if (jsonObject.has("id")) {
                val id = jsonObject.getString("id")
                if (id == "null")
                    viewModel.events.postValue(Event(CardAddEvent.HideKeyboard.instance))
                else {
                    val paymentSuccessModel =
                        Gson().fromJson(htmlContent, CardItem::class.java)!!
                    // The view model's fromPaymentMethod chooses the outcome: the card goes back
                    // to the host, or the screen closes through ClearForm.
                    if (viewModel.fromPaymentMethod)
                        viewModel.events.postValue(Event(CardAddEvent.SuccessfullyAddedCardToPayment(paymentSuccessModel)))
                    else viewModel.events.postValue(Event(CardAddEvent.ClearForm.instance))
                }
            }
        }
    }
}
