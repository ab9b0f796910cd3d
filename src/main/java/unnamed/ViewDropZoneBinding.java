/*
 * Binds a drop zone area row: setAreaInfo stores the area and marks it dirty, and executeBindings
 * writes its title into titleView. No observable fields are tracked, so only setAreaInfo and
 * invalidateAll schedule work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.DropZoneResponse;

public final class ViewDropZoneBinding extends DropZoneAreaBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are views found by id; slot 4 is also passed to the super constructor as
        // its second view.
        sViewsWithIds.put(R.id.drop_zone_card_view, 2);
        sViewsWithIds.put(R.id.drop_zone_img, 3);
        sViewsWithIds.put(R.id.drop_zone_desc_tv, 4);
        sViewsWithIds.put(R.id.see_drop_zone_navigate_tv, 5);
        sViewsWithIds.put(R.id.drop_zone_navigate_chevron, 6);
    }

    /**
     * Bit 0x1 means areaInfo was set, 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ViewDropZoneBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewDropZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared atomically so a setAreaInfo during the pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DropZoneResponse.DropZone.AreaInfo areaInfo = this.areaInfo;
        String areaInfoTitle = null;

        // Either bit rereads the title; a null areaInfo sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (areaInfo != null) {
                    // read areaInfo.title
                    areaInfoTitle = areaInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, areaInfoTitle);
        }
    }

    @Override
    public final void setAreaInfo(@Nullable DropZoneResponse.DropZone.AreaInfo AreaInfo) {
        this.areaInfo = AreaInfo;
        synchronized(this) {
            // Marks 0x1 and notifies BR.item, the id setVariable maps to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already triggers the full title
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field change events never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false without changing the binding.
        if (BR.item == variableId) {
            setAreaInfo((DropZoneResponse.DropZone.AreaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
