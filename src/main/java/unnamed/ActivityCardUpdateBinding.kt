/*
 * Shows one saved card and lets the user ask to delete it. bindViewModel stores the view model and
 * schedules a pass. executeBindings then watches the card LiveData as local field 0 and, once it
 * holds a value, writes alias, masked number and expiry into the fields. A later card change
 * reaches onFieldChange, whose true result makes the base class schedule another pass.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateEvent
import com.allenia.moov.ui.main.profile.payment.card_update.CardUpdateViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar

/** The card screen (activity_card_update): the card's alias, number and expiry, and its delete button. */
class ActivityCardUpdateBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    ViewDataBinding(component, root, 1) {

    /**
     * Only the toolbar is found by id; slots 1 to 4 come from the layout's binding tags.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 6, null, ids))

    @JvmField val cardAliasEditText = views[1] as EditText
    @JvmField val cardPanEditText = views[2] as EditText
    @JvmField val cardStkggEditText = views[3] as EditText
    @JvmField val deleteButton = views[4] as SkyButton
    @JvmField val toolbar = views[5] as Toolbar
    private var viewModel: CardUpdateViewModel? = null
    private var dirty = true

    init {
        setRootTag(root)
        // Runs after the view properties above are set, since Kotlin initializes in source order;
        // a tap before bindViewModel does nothing.
        deleteButton.setButtonClickListener { viewModel?.viewEvent?.postValue(Event(CardUpdateEvent.DeleteClicked)) }
    }

    fun bindViewModel(viewModel: CardUpdateViewModel) {
        this.viewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        // Cleared first, so a pass that finds no view model or no card still counts as done.
        dirty = false
        val vm = viewModel ?: return
        updateLiveDataRegistration(0, vm.card)
        val card = vm.card.value ?: return
        cardAliasEditText.setText(card.alias)
        cardPanEditText.setText(card.maskedCarBin)
        // Nulls are dropped and the year keeps its last two digits: month 04 with a year ending in
        // 29 gives 04/29, and no month gives just 29.
        cardStkggEditText.setText(listOfNotNull(card.expireMonth, card.expireYear?.takeLast(2)).joinToString("/"))
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?) = false

    companion object {
        private val ids = SparseIntArray().apply { put(R.id.toolbar, 5) }
    }
}
