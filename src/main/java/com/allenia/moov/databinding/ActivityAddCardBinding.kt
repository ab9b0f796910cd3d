/*
 * Binds the add-card layout to an AddCardViewModel one way per view. The five card fields push
 * every edit into the model's LiveData, the two footer buttons call the model, and bind sets the
 * loading indicator from the model's loading value. Each field is read by slot index from the
 * array that mapBindings fills.
 */
package com.allenia.moov.databinding

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add_card.AddCardViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar
import unnamed.LiveBinding

/** The add card screen (activity_add_card): the card form, the 3-D Secure web view, the footer's buttons. */
class ActivityAddCardBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    LiveBinding(component, root, 1) {

    /**
     * Collects 13 view slots from root, and the ids table places each view in slots 1 to 12; the
     * fields below read exactly those slots.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 13, null, ids))

    @JvmField val toolbar = views[1] as Toolbar
    @JvmField val formContainer = views[2] as View
    @JvmField val cardOwnerEditText = views[3] as EditText
    @JvmField val cardPanEditText = views[4] as EditText
    @JvmField val cardStkggEditText = views[5] as EditText
    @JvmField val cardCvcEditText = views[6] as EditText
    @JvmField val cardAliasEditText = views[7] as EditText
    @JvmField val webView = views[8] as WebView
    @JvmField val footer = views[9] as View
    @JvmField val loadingIndicator = views[10] as View
    @JvmField val submitButton = views[11] as SkyButton
    @JvmField val savedCardsButton = views[12] as SkyButton

    /**
     * invalidateAll makes bind run again for the new model. With null, bind returns early and the
     * views keep their last state.
     */
    var viewModel: AddCardViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    /**
     * Each text change writes the whole text into the model's LiveData, with null text turned into
     * an empty string. Nothing is written while viewModel is null, and text typed before a model
     * is set is not copied to it later. Model values never flow back into the fields.
     */
    private fun EditText.into(field: (AddCardViewModel) -> MutableLiveData<String>) =
        doAfterTextChanged { text -> viewModel?.let { field(it).value = text?.toString().orEmpty() } }

    /**
     * Listeners are attached once per binding and look up viewModel at event time, so a model set
     * later still receives the edits and clicks.
     */
    init {
        cardOwnerEditText.into { it.cardOwner }
        cardPanEditText.into { it.cardNumber }
        cardStkggEditText.into { it.expiry }
        cardCvcEditText.into { it.cvc }
        cardAliasEditText.into { it.alias }
        submitButton.setButtonClickListener { viewModel?.onSubmit() }
        savedCardsButton.setButtonClickListener { viewModel?.onSavedCards() }
    }

    override fun bind() {
        val vm = viewModel ?: return
        // Registers loading as live-data slot 0, so a later change to it runs bind again.
        updateLiveDataRegistration(0, vm.loading)
        // A null loading value counts as not loading. INVISIBLE keeps the indicator's space in the
        // layout.
        loadingIndicator.visibility = if (vm.loading.value == true) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * Pairs each view id with the slot index that the fields above read; a changed index must
         * be changed in both places.
         */
        private val ids = ids(R.id.toolbar to 1, R.id.form_container to 2, R.id.card_owner_edit_text to 3, R.id.card_pan_edit_text to 4,
            R.id.card_stkgg_edit_text to 5, R.id.card_cvc_edit_text to 6, R.id.card_alias_edit_text to 7, R.id.web_view to 8,
            R.id.footer to 9, R.id.loading_indicator to 10, R.id.submit_button to 11, R.id.saved_cards_button to 12)
    }
}
