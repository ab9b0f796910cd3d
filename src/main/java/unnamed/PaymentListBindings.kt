/*
 * Two bindings built on LiveBinding. Each finds its views through mapBindings and the id table in
 * its companion, keeps the view model it is given, and routes its add button to that view model.
 * The address binding also watches showAddButton and shows or hides its add button on each rebind.
 * The card binding watches nothing and draws nothing.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.cards.CardListViewModel
import com.allenia.moov.ui.main.profile.payment.list_address.AddressesViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.allenia.moov.ui.widget.Toolbar

/** The address list (activity_addresses): its list and, when shown, the add button. */
class ActivityAddressesBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    LiveBinding(component, root, 1) {

    /**
     * 5 slots: the root at 0 plus the four ids, whose table fixes each view's index.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 5, null, ids))

    @JvmField val toolbar = views[1] as Toolbar
    @JvmField val contentLayout = views[2] as View
    @JvmField val addressesRecyclerView = views[3] as RecyclerView
    @JvmField val addButton = views[4] as SkyButton
    private var viewModel: AddressesViewModel? = null

    init {
        // The listener reads viewModel at tap time, so taps before bindViewModel do nothing.
        addButton.setButtonClickListener { viewModel?.onAddClicked() }
    }

    fun bindViewModel(viewModel: AddressesViewModel) {
        this.viewModel = viewModel
        // Requesting a rebind makes bind run with the new view model and register its live data.
        invalidateAll()
    }

    override fun bind() {
        // With no view model there is nothing to observe, and the button keeps the visibility set
        // in the layout.
        val vm = viewModel ?: return
        // Slot 0 is the one observed field that the constructor's count of 1 allows. A change to
        // showAddButton marks the binding dirty through onFieldChange, and the binding rebinds.
        updateLiveDataRegistration(0, vm.showAddButton)
        // A null value counts as not true, so the button stays gone until the live data holds
        // true.
        addButton.visibility = if (vm.showAddButton.value == true) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Each pair maps a view id to its slot in the array that mapBindings returns.
         */
        private val ids = ids(R.id.toolbar to 1, R.id.content_layout to 2, R.id.addresses_recycler_view to 3, R.id.add_button to 4)
    }
}

/** The card list (activity_cards): its list and the add card button. */
class ActivityCardsBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    LiveBinding(component, root, 0) {

    /**
     * 4 slots: the root at 0 plus the three ids.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 4, null, ids))

    @JvmField val toolbar = views[1] as Toolbar
    @JvmField val cardsRecyclerView = views[2] as RecyclerView
    @JvmField val addCardButton = views[3] as SkyButton
    private var viewModel: CardListViewModel? = null

    init {
        addCardButton.setButtonClickListener { viewModel?.onAddCard() }
    }

    fun bindViewModel(viewModel: CardListViewModel) {
        // No rebind is requested here, and none is needed, because bind draws nothing for this
        // screen.
        this.viewModel = viewModel
    }

    override fun bind() {}

    companion object {
        private val ids = ids(R.id.toolbar to 1, R.id.cards_recycler_view to 2, R.id.add_card_button to 3)
    }
}
