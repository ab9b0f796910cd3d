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

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.ui.main.profile.card.list.CardListEvent;
import com.allenia.moov.ui.main.profile.card.list.CardListViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for a card row. Dirty bits: 1 = cardItem, 2 = filterText, 4 = viewModel, 8 = full
 * rebind requested by invalidateAll.
 */
public final class CardItemBinding extends CardContentBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ClickListener2 clickListener;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only right_icon is mapped by id here. The other views are located by tag, so the array
        // index must match the generated layout slot.
        sparseIntArray.put(R.id.right_icon, 5);
    }

    public CardItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six binding slots in total. Indices 0 to 4 are cast in the private constructor, and 5
        // comes from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (CardView) objArr[0]);
        // All bits set so that a binding pass before invalidateAll still counts as dirty.
        this.dirtyFlags = -1L;
        this.checkIcon.setTag(null);
        this.maskedNumberView.setTag(null);
        this.aliasView.setTag(null);
        this.rootLayout = (LinearLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(view);
        // The id 1 is passed back to onCardClick as its argument. This binding ignores it.
        this.clickListener = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2 = null;
        String str3;
        synchronized (this) {
            // Read and clear the flags under the lock so that a setter racing this pass re-marks
            // its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardItem item2 = this.cardItem;
        String filterText = this.filterText;
        // Mask 11 = cardItem | filterText | full rebind. The check icon depends on both the item
        // and the filter.
        long j2 = j & 11;
        boolean z = false;
        if (j2 != 0) {
            // Mask 9 excludes filterText, so a filter-only change never reads alias or masked
            // number.
            if ((j & 9) == 0 || item2 == null) {
                str = null;
                str3 = null;
            } else {
                String alias = item2.getAlias();
                str3 = item2.getMaskedCarBin();
                str = alias;
            }
            if (item2 != null) {
                str2 = item2.getCardId();
            }
            if (str2 != null) {
                // The card counts as selected when its id equals filterText. A null id never
                // selects.
                z = str2.equals(filterText);
            }
            // str2 is reused for the masked number once the id comparison is done.
            str2 = str3;
        } else {
            str = null;
        }
        if (j2 != 0) {
            ViewUtils.setVisible(this.checkIcon, z);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.maskedNumberView, str2);
            TextViewBindingAdapter.setText(this.aliasView, str);
        }
        if ((j & 8) != 0) {
            // The listener is attached only on a full rebind because it never changes after
            // construction.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handle(int i) {
        CardItem item = this.cardItem;
        CardListViewModel model = this.viewModel;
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
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setCardListener(@Nullable CardListViewModel cardListener) {
        this.viewModel = cardListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setFilterText(@Nullable String str) {
        this.filterText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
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
            // This sets rather than ORs. Bit 8 alone triggers every binding block, because each
            // mask includes 8.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Variable ids 7, 18 and 22 match the notifyPropertyChanged ids in the setters. Unknown
        // ids return false.
        if (7 == i) {
            setCardItem((CardItem) obj);
        } else if (18 == i) {
            setFilterText((String) obj);
        } else if (22 != i) {
            return false;
        } else {
            setCardListener((CardListViewModel) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
