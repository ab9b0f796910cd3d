/*
 * Binds one profile menu row to a ProfileItem. It writes the title and its optional color, shows
 * the subtitle only when one exists, sets the icon with its optional tint, and lets the item
 * decide whether the arrow shows. The views are found once, through the static table from layout
 * id to array slot, and are cast in the private constructor. setItem sets bit 1 and invalidateAll
 * sets bit 2, and both ask for a rebind. executeBindings then reads and clears the flags under the
 * lock and copies the item's values onto the views. The view model is only stored; executeBindings
 * does not read it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.ProfileItem;

/**
 * A profile menu row: icon, title, optional subtitle and the arrow of rows that open a page.
 */
public final class ViewholderProfileItemOptionBinding extends ViewDataBinding {
    /**
     * Gives each layout id its slot in the array that mapBindings fills, from item_layout at 0 to
     * item_arrow at 4, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_layout, 0);
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_subtitle, 3);
        sViewsWithIds.put(R.id.item_arrow, 4);
    }

    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final AppCompatTextView itemSubtitle;
    @NonNull
    public final AppCompatImageView itemArrow;
    @Nullable
    public ProfileItem item;
    @Nullable
    public ProfileItemsHolder viewModel;
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation. It starts at -1, all bits
     * set, so hasPendingBindings is true before the first bind.
     */
    private long dirtyFlags = -1L;

    public ViewholderProfileItemOptionBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // 5 is the number of slots, one per entry of sViewsWithIds; null means there are no
        // included layouts.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ViewholderProfileItemOptionBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        itemLayout = (ConstraintLayout) views[0];
        itemIcon = (AppCompatImageView) views[1];
        itemTitle = (AppCompatTextView) views[2];
        itemSubtitle = (AppCompatTextView) views[3];
        itemArrow = (AppCompatImageView) views[4];
        // Clears the tag that the layout file put on the root view; setRootTag then tags root with
        // this binding, so looking up the binding of root finds this one.
        itemLayout.setTag(null);
        setRootTag(root);
        // Schedules a first bind right away; executeBindings still returns early while item is
        // null, so the views keep their layout defaults until an item arrives.
        invalidateAll();
    }

    public void setItem(@Nullable ProfileItem item) {
        this.item = item;
        // executeBindings reads and resets the flags under this same lock, so a bit set from
        // another thread between the read and the reset is not lost.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    public void setViewModel(@Nullable ProfileItemsHolder viewModel) {
        // Only the field changes: no flag is set and no rebind is requested, and executeBindings
        // never reads this value.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two variables this layout declares; any other id returns false, so
        // the caller can tell the variable was not taken.
        if (variableId == BR.item) {
            setItem((ProfileItem) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((ProfileItemsHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending item bit is replaced by bit 2;
            // executeBindings treats both the same because it tests mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileItem item = this.item;
        // Mask 3 covers both bits, so a flags value of 0 means nothing to do. A null item also
        // returns, which leaves a recycled row showing the previous item's title and icon.
        if ((flags & 3) == 0 || item == null) {
            return;
        }
        itemTitle.setText(item.getTitle());
        // A null text color leaves the title's current color in place, so a reused row keeps the
        // color of the last item that set one.
        if (item.getTextColor() != null) {
            itemTitle.setTextColor(item.getTextColor());
        }
        // Visibility follows a null check only; an empty subtitle string still shows the view,
        // just with no text.
        ViewUtils.setVisible(itemSubtitle, item.getSubtitle() != null);
        itemSubtitle.setText(item.getSubtitle());
        itemIcon.setImageDrawable(item.getIcon());
        // A null icon color sets the tint list to null, which removes any tint; otherwise the
        // single color is turned into a ColorStateList that applies in every state.
        itemIcon.setImageTintList(item.getIconColor() != null ? ColorStateList.valueOf(item.getIconColor()) : null);
        ViewUtils.setVisible(itemArrow, item.getShowArrow());
    }
}
