/*
 * Shows one stored card for editing: setupViews binds the view model, masks the date and
 * card-number fields, asks the view model to load the card whose id comes in the "arg_card_id"
 * extra, and subscribes to its view events. onViewEvent turns those events into a delete
 * confirmation dialog or into closing the screen. The card response endpoint is resolved from
 * remote config once, when the activity instance is constructed.
 */
package com.allenia.moov.ui.main.profile.payment.card_update

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.allenia.moov.R
import com.allenia.moov.network.utils.EndPointType
import unnamed.ActivityCardUpdateBinding
import unnamed.BackButtonListener
import unnamed.BaseBindingActivity
import unnamed.CancelListener
import unnamed.LottieDialog
import unnamed.DeleteCardListener
import unnamed.Analytics
import unnamed.applyCardMask
import unnamed.applyDateMask
import unnamed.observeEvent

class CardUpdateActivity : BaseBindingActivity<ActivityCardUpdateBinding, CardUpdateViewModel>(R.layout.activity_card_update) {

    // Card response endpoint from remote config, or its default when blank or unavailable
    private val creditCardResponseUrl = EndPointType.BASE_URL_CREDITCARD_RESPONSE.let { endPointType ->
        try {
            val remoteValue = Analytics.getValue(endPointType.remoteConfigKey).asString()
            // isBlank treats an empty or whitespace-only remote value as unset, so the default is
            // used.
            if (remoteValue.isBlank()) endPointType.defaultKey else remoteValue
        } catch (e: Exception) {
            // Any exception from the lookup or from asString lands here, so the field always ends
            // up with a value.
            endPointType.defaultKey
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    override val viewModelClass = CardUpdateViewModel::class

    override fun setupViews() {

        // Binding comes first so the layout can reach the view model before the masks and the load
        // run.
        viewBinding.bindViewModel(viewModel)

        // Input masks
        viewBinding.cardStkggEditText.applyDateMask()
        viewBinding.cardPanEditText.applyCardMask()

        // Load card data
        val cardId = intent.getStringExtra("arg_card_id")
        // If the extra is missing, cardId is null and is passed on as-is.
        viewModel.loadCard(cardId)

        // Listen event changes
        observeEvent(viewModel.viewEvent, this, ::onViewEvent)

        viewBinding.toolbar.onLeftButton = BackButtonListener(this)

        // Close keyboard
        currentFocus?.let { focusedView ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The keyboard is hidden only when some view already holds focus; with nothing
            // focused, no call is made.
            imm?.hideSoftInputFromWindow(focusedView.windowToken, NO_FLAGS)
        }
    }

    private fun onViewEvent(event: CardUpdateEvent) {
        when (event) {
            CardUpdateEvent.DeleteClicked -> {
                // The confirm button carries the delete_card label and DeleteCardListener, the
                // other carries give_up and CancelListener. The two maps fill the description and
                // title text views of the inflated confirm layout.
                LottieDialog(
                    this, 1, null, null,
                    getString(R.string.delete_card), DeleteCardListener(this),
                    null, R.layout.view_confirm_delete_payment_profile,
                    getString(R.string.give_up), CancelListener(),
                    hashMapOf(R.id.description_text_view to getString(R.string.confirm_delete_payment_description)),
                    false,
                    hashMapOf(R.id.title_text_view to getString(R.string.delete_card)),
                    null, null, null
                ).show()
            }

            // Back and Close are handled the same way: the activity just finishes.
            CardUpdateEvent.Back -> finish()

            CardUpdateEvent.Close -> finish()
        }
    }

    companion object {
        /**
         * Passed to hideSoftInputFromWindow as the flags argument, so no extra flags are set.
         */
        private const val NO_FLAGS = 0
    }
}
