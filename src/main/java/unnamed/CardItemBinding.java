/*
 * Binds one card row from three inputs: a CardItem, the selected card id and a CardListViewModel.
 * Each setter stores its value, marks its own dirty bit and requests a rebind, and executeBindings
 * later applies only the view updates those bits call for. The check icon shows when the item's
 * card id equals the selected id, and a row click posts a SelectCard or NavigateUpdateCard event.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListEvent;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemBinding extends CardContentBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ClickListener2 clickListener;
    /**
     * Bit 1 is the item, 2 the selected id, 4 the view model and 8 a full invalidation. No mask in
     * executeBindings reads bit 4, because the view model is only read when a click is handled.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.right_icon, 5);
    }

    public CardItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six views are mapped, and right_icon is found by id at index 5; indexes 0 to 4 fill the
        // constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.checkIcon.setTag(null);
        this.maskedNumberView.setTag(null);
        this.aliasView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(view);
        // Source id 1 is passed back to handle, which does not look at it.
        this.clickListener = new ClickListener2(this, 1);
        // invalidateAll replaces the -1 set above with bit 8, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String itemAlias;
        String itemCardId = null;
        String itemMaskedCarBin;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // binding sets a fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardItem item = this.cardItem;
        String filterText = this.filterText;
        // Mask 11 is bits 1, 2 and 8, because the check icon depends on both the item and the
        // selected id; mask 9 below covers only the item texts.
        long checkFlags = flags & 11;
        boolean selected = false;
        if (checkFlags != 0) {
            if ((flags & 9) == 0 || item == null) {
                itemAlias = null;
                itemMaskedCarBin = null;
            } else {
                String alias = item.getAlias();
                itemMaskedCarBin = item.getMaskedCarBin();
                itemAlias = alias;
            }
            if (item != null) {
                itemCardId = item.getCardId();
            }
            if (itemCardId != null) {
                // For example, card id "42" with selected id "42" shows the check icon, while a
                // null item or null card id leaves it hidden.
                selected = itemCardId.equals(filterText);
            }
            // itemCardId is reused for the masked number once the id comparison is done.
            itemCardId = itemMaskedCarBin;
        } else {
            itemAlias = null;
        }
        if (checkFlags != 0) {
            ViewUtils.setVisible(this.checkIcon, selected);
        }
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.maskedNumberView, itemCardId);
            TextViewBindingAdapter.setText(this.aliasView, itemAlias);
        }
        // Only a full invalidation attaches the listener, so it is set once after construction
        // rather than on every item change.
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handle(int sourceId) {
        CardItem item = this.cardItem;
        CardListViewModel model = this.viewModel;
        // Without a view model the click does nothing; with one, a null item fails the null check
        // before any event is posted.
        if (model != null) {
            model.getClass();
            Intrinsics.checkNotNullParameter(item, "cardItem");
            if (model.fromPaymentMethod) {
                model.postEvent(new CardListEvent.SelectCard(item));
            } else {
                model.postEvent(new CardListEvent.NavigateUpdateCard(item));
            }
        }
    }

    @Override
    public final void setCardItem(@Nullable CardItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setCardListener(@Nullable CardListViewModel cardListener) {
        this.viewModel = cardListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setFilterText(@Nullable String filterText) {
        this.filterText = filterText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.selectedCardId);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * Unknown ids return false and change nothing. The selected card id arrives under
     * BR.selectedCardId and is stored as filterText.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setCardItem((CardItem) variable);
        } else if (BR.selectedCardId == variableId) {
            setFilterText((String) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setCardListener((CardListViewModel) variable);
        }
        return true;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
