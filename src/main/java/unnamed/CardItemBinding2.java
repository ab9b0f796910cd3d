/*
 * Data-binding class for a card list row that sends "update" and "delete" click events for the
 * bound card to the card list view model. The constructor maps three views from the layout and
 * creates two click callbacks, numbered 1 and 2, which call back into handle(). The setters store
 * the card item and view model, set a dirty bit and request a rebind. executeBindings() then
 * clears the dirty bits under the object lock and attaches the callbacks. handle() reads the item
 * and view model at click time, so later setter calls take effect without re-attaching listeners.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListEvent;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.allenia.moov.BR;

public final class CardItemBinding2 extends CardFooterBinding implements ClickListener2.ClickHandler {
    /**
     * Dirty bits: 1 means the card item changed, 2 means the view model changed, and 4 means a
     * full invalidate; -1 starts with every bit set so the first check reports pending work.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener2 callbackOne;
    @Nullable
    public final ClickListener2 callbackTwo;

    public CardItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root LinearLayout, slot 1 the update text view and slot 2 the delete text
        // view; the private constructor casts them in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        // Clearing the tags removes the layout tag strings that data binding uses to find these
        // views, leaving the tags free for other use.
        this.cardLayout.setTag(null);
        this.deleteTextView.setTag(null);
        this.updateTextView.setTag(null);

        this.setRootTag(view);

        // The ids given here are the sourceId values handle() receives: 1 is wired to the update
        // view and 2 to the delete view.
        this.callbackOne = new ClickListener2(this, 1);
        this.callbackTwo = new ClickListener2(this, 2);

        // This runs after the callbacks exist because the rebind it requests reads them in
        // executeBindings().
        this.invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        // Any sourceId other than 1 or 2 does nothing; with no view model bound, the click is also
        // dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CardItem card = this.cardItem;
                CardListViewModel cardListViewModel = this.viewModel;
                if ((cardListViewModel != null)) {
                    // Throws if no card item has been set, so a click before setCardItem fails
                    // instead of posting an event with a null card.
                    Intrinsics.checkNotNullParameter(card, "cardItem");
                    cardListViewModel.postEvent(new CardListEvent.NavigateDeleteCard(card));
                }
            }
        }
        else {
            CardItem cardItem = this.cardItem;
            CardListViewModel viewModel = this.viewModel;
            if ((viewModel != null)) {
                Intrinsics.checkNotNullParameter(cardItem, "cardItem");
                viewModel.postEvent(new CardListEvent.NavigateUpdateCard(cardItem));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidate bit (4) attaches listeners; setting the item (1) or view model (2)
        // alone does not, because handle() reads both fields at click time.
        if ((flags & 4L) != 0x0L) {
            this.deleteTextView.setOnClickListener(this.callbackTwo);
            this.updateTextView.setOnClickListener(this.callbackOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags, so pending item or view-model bits are
            // dropped; no binding step depends on them.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setCardItem(@Nullable CardItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CardListViewModel cardListViewModel) {
        this.viewModel = cardListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // For example, setVariable(BR.item, card) sets bit 1 and returns true, while an unknown id
        // returns false and changes nothing.
        if (BR.item == variableId) {
            this.setCardItem((CardItem) variable);
            return true;
        }
        if (BR.viewModel != variableId) {
            return false;
        }

        this.setViewModel((CardListViewModel) variable);
        return true;
    }
}
