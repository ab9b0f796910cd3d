/*
 * Binds the payment list layout's views found by id and turns taps on its four SkyButtons into
 * view events on the list's view model. The constructor maps the layout into a slot array, keeps
 * slots 1 to 9 as fields, and gives each button a ClickHandler with its own id. handle then emits
 * the PaymentListState instance chosen by that id. Nothing flows from the view model into the
 * views, so the view model is used only when handling taps.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of activity_list_payment: the card and corporate payment profile lists, and the buttons
 * that open adding a payment method (1), the cards (2), the addresses (3) and the history (4).
 */
public final class ActivityListPaymentBinding extends ViewDataBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value here is the slot the constructor reads for that view, so a change on either
        // side must be made on both.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.payment_cards_list, 3);
        sViewsWithIds.put(R.id.payment_methods_list, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.cards_button, 6);
        sViewsWithIds.put(R.id.addresses_button, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.add_payment_button, 9);
    }

    @NonNull
    public final Toolbar toolbar;
    /** Shown when the member has no payment method: the empty list's words. */
    @NonNull
    public final View progressBar;
    @NonNull
    public final RecyclerView paymentCardsList;
    @NonNull
    public final RecyclerView paymentMethodsList;
    /** The list's top line; hidden while the list is left empty. */
    @NonNull
    public final View closeButton;
    @NonNull
    public final SkyButton addPaymentButton;
    @NonNull
    public final SkyButton cardsButton;
    @NonNull
    public final SkyButton addressesButton;
    @NonNull
    public final SkyButton backButton;
    @Bindable
    public ListPaymentViewModel viewModel;

    public ActivityListPaymentBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // The count of 10 covers slots 0 through 9, one more than the largest slot above. Slot 0
        // is never read here.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ActivityListPaymentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange has nothing to report.
        super(component, root, 0);
        toolbar = (Toolbar) bindings[1];
        progressBar = (View) bindings[2];
        paymentCardsList = (RecyclerView) bindings[3];
        paymentMethodsList = (RecyclerView) bindings[4];
        closeButton = (View) bindings[5];
        // This reads slot 9, the slot given to add_payment_button, not the next slot in field
        // order.
        addPaymentButton = (SkyButton) bindings[9];
        cardsButton = (SkyButton) bindings[6];
        addressesButton = (SkyButton) bindings[7];
        backButton = (SkyButton) bindings[8];
        // Ids 1, 2 and 3 match the explicit cases in handle; id 4 reaches its default branch.
        addPaymentButton.setButtonClickListener(new ClickHandler(this, 1));
        cardsButton.setButtonClickListener(new ClickHandler(this, 2));
        addressesButton.setButtonClickListener(new ClickHandler(this, 3));
        backButton.setButtonClickListener(new ClickHandler(this, 4));
        setRootTag(root);
    }

    public void setViewModel(@Nullable ListPaymentViewModel viewModel) {
        // Only the field is stored and no rebind is requested, since executeBindings binds
        // nothing.
        this.viewModel = viewModel;
    }

    @Override
    public void handle(int sourceId) {
        // A tap before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // For example, a tap on cardsButton (id 2) emits Initial, while backButton (id 4) and any
        // other unmatched id emit Close.
        switch (sourceId) {
            case 1:
                viewModel.emitViewEvent(PaymentListState.Empty.instance);
                break;
            case 2:
                viewModel.emitViewEvent(PaymentListState.Initial.instance);
                break;
            case 3:
                viewModel.emitViewEvent(PaymentListState.Retry.instance);
                break;
            default:
                viewModel.emitViewEvent(PaymentListState.Close.instance);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so no pass is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A non-null value of another type fails the cast with a
        // ClassCastException, and null clears the view model so taps are ignored.
        if (variableId == com.allenia.moov.BR.viewModel) {
            setViewModel((ListPaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
