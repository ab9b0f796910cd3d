/*
 * Concrete data binding for a rent history detail row that puts a DetailItem's description into
 * the title view and its amount string into the description view. Setters and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits. It
 * writes the texts only when bit 1 (item changed) or bit 2 (invalidate all) was set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.BR;

public final class RentHistoryDetailBinding extends ItemRentHistoryDetailBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public RentHistoryDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the size of the returned view array; slots 0 to 2 hold the container, title and
        // description views, as the private constructor's casts expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Takes the views found by a single mapBindings pass
    private RentHistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during binding
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RentHistoryDetailResponse.DetailItem dItem = this.detailItem;
        long dirtyFlags2 = dirtyFlags & 3L;
        String title;
        String description;
        // A null item with a pending change leaves both strings null, which clears the two text
        // views.
        if (dirtyFlags2 != 0L && dItem != null) {
            title = dItem.getDescription();
            description = dItem.getAmountStr();
        } else {
            title = null;
            description = null;
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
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
            // Assigns rather than ORs; bit 2 alone passes the mask-3 test in executeBindings, so
            // every view is rewritten.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only BR.item is accepted; any other id returns false so the caller learns the variable
        // isn't part of this layout.
        if (BR.item == variableId) {
            setDetailItem((RentHistoryDetailResponse.DetailItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setDetailItem(@Nullable RentHistoryDetailResponse.DetailItem detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            // Bit 1 marks the item as changed; OR keeps any pending invalidate-all bit.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
