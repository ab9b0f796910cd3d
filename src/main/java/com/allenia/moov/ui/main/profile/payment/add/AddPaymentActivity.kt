/*
 * Adds or updates a payment card. setupViews first subscribes to PaymentCreated, which logs the
 * event to three analytics tools and shows a success dialog whose continue button calls
 * onContinue. It then fills the view model from intent extras, starting the card and address
 * loads. It also picks the details image by app language, wires the checkbox and sets the toolbar
 * title. Pressing back once a card is known sends the user on to the address screen with that
 * card.
 */
package com.allenia.moov.ui.main.profile.payment.add

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import coil.api.load
import coil.request.CachePolicy
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsConstants
import com.allenia.moov.R
import com.allenia.moov.data.Language
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressActivity
import kotlinx.coroutines.launch
import unnamed.ActivityAddPaymentBinding
import unnamed.BaseActivity
import unnamed.LeftButtonListener
import unnamed.PaymentResultDialog
import unnamed.logEvent
import unnamed.logFacebookEvent
import unnamed.observeEvent

class AddPaymentActivity :
    BaseActivity<ActivityAddPaymentBinding, AddPaymentViewModel>
        (R.layout.activity_add_payment) {

    companion object {}

    //region Base Implementation

    override fun setupViews() {

        binding.viewModel = viewModel

        viewModel.events.observeEvent(this) { events ->
            when (events) {
                is AddPaymentEvent.PaymentCreated -> {
                    val cardItem = events.paymentProfile
                    val bankName = cardItem.bankName
                    val paymentType = cardItem.paymentType

                    val bundle = Bundle()
                    // Keys are added only for non-empty values, so null or empty strings never
                    // appear in the logged bundle.
                    if (!paymentType.isNullOrEmpty()) bundle.putString("payment_type", paymentType)
                    if (!bankName.isNullOrEmpty()) bundle.putString("bank_name", bankName)
                    logEvent(bundle, "add_payment_info")
                    logFacebookEvent(this@AddPaymentActivity,
                        eventName = AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO,
                        success = "1")

                    val adjustEvent = AdjustEvent("mbgxny")
                    // Unlike the bundle, the Adjust callback parameters are always sent, with a
                    // null type or bank name turned into an empty string.
                    adjustEvent.addCallbackParameter("adj_payment_type", paymentType.orEmpty())
                    adjustEvent.addCallbackParameter("adj_bank_name", bankName.orEmpty())
                    Adjust.trackEvent(adjustEvent)

                    // The two maps pair view ids from view_add_payment_result_ok with a title
                    // string and a success drawable; the continue label's action calls onContinue.
                    `PaymentResultDialog`(this@AddPaymentActivity,
                        1,
                        null,
                        null,
                        getString(R.string.continue_v2),
                        { viewModel.onContinue() },
                        null,
                        R.layout.view_add_payment_result_ok,
                        null,
                        null,
                        null,
                        false,
                        hashMapOf(
                            R.id.title_text_view to getString(R.string.payment_created)
                        ),
                        hashMapOf(
                            R.id.image_view to R.drawable.ic_success_payment
                        ),
                        null).show()
                }
            }
        }

        // Both extras are optional. A card without a cardId is ignored entirely, and a missing
        // address id skips the address load.
        val cardItem =
            intent.getSerializableExtra("ARG_PAYMENT_CARD_ITEM") as CardItem?
        val addressId = intent.getStringExtra("ARG_PAYMENT_ADDRESS_ID")

        if (cardItem != null && cardItem.cardId != null) {
            with(viewModel) {
                // postValue delivers on the main thread later, so cardItem.value can still be null
                // just after this line; onBackPressed handles that case.
                this.cardItem.postValue(cardItem)
                this.cardItem.postValue(cardItem)
                cardItem.cardId?.let {
                    viewModel.viewModelScope.launch { viewModel.loadCardDetails(it) }
                }
            }
        }
        addressId?.let {
            viewModel.viewModelScope.launch { viewModel.loadAddress(it) }
        }

        // Compares the stored language code with Turkish's. Any other value, including an unset
        // one, gets the English image.
        val isTurkish = viewModel.preferences.language == Language.TURKISH.language

        binding.detailImageView.load(if (isTurkish) R.drawable.ic_details_tr else R.drawable.ic_details_en) {
            diskCachePolicy(CachePolicy.ENABLED)
            // Hardware bitmaps exist only from API 26 (O), so older devices fall back to
            // ARGB_8888.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bitmapConfig(Bitmap.Config.HARDWARE)
            } else {
                bitmapConfig(Bitmap.Config.ARGB_8888)
            }
        }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckedChanged(isChecked) }

        // A null or empty title gives the payment-method title, and any other value gives the
        // update title. The title is read only here at setup, so later changes to it do not
        // retitle the toolbar.
        if (viewModel.title.value.isNullOrEmpty()) {
            binding.toolbar.setTitleRes(R.string.toolbar_my_account_payment_method)
        } else {
            binding.toolbar.setTitleRes(R.string.toolbar_my_account_update_payment_method)
        }

        binding.toolbar.setLeftButtonIcon(R.drawable.ic_back)
        binding.toolbar.onLeftButton = LeftButtonListener(this)
        // A CompoundButton keeps one checked-change listener, so this registration replaces the
        // one set above.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckedChanged(isChecked) }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, so the default back handling has already happened before
        // the address screen is started.
        super.onBackPressed()

        // The address screen is not opened if cardItem was never set, for example when the screen
        // opened without ARG_PAYMENT_CARD_ITEM or before the posted value arrived.
        val cardItem: CardItem = viewModel.cardItem.value ?: return

        // The card goes to the address screen as ARG_ADDRESS_CARD_ITEM with both modal flags
        // false. finish then removes this screen, so going back from the address screen does not
        // return here.
        val intent = Intent(this, AddAddressActivity::class.java)
        intent.putExtra("ARG_ADDRESS_CARD_ITEM", cardItem)
        intent.putExtra("arg_open_as_modal", false)
        intent.putExtra("arg_checkout_modal", false)
        startActivity(intent)

        finish()
    }

    override val viewModelClass = AddPaymentViewModel::class

    //endregion
}
