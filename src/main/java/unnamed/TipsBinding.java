/*
 * Binds one usage tip to a row. setTips stores the tip, marks dirty bit 1 and requests a rebind,
 * and executeBindings passes the tip's image URL to the icon through PhotoBinder. A full
 * invalidation sets bit 2 instead, and either bit makes the next pass update the icon; a null tip
 * binds a null URL. dirtyFlags is accessed under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.AppConfigResponse;

public final class TipsBinding extends TipsBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ImageView tipIcon;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView, 2);
    }

    public TipsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three views are mapped: the root at index 0, the icon at 1, and the text view found by
        // id at index 2, which goes to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TipsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.tipIcon = (ImageView) bindings[1];
        this.tipIcon.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2, so the first pass binds the icon even before a tip
        // is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String tipsImageUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppConfigResponse.UsageTips.Tips tips = this.tips;
        // Mask 3 covers both the tip bit and the full-invalidation bit.
        long tipsFlags = flags & 3;
        if (tipsFlags == 0 || tips == null) {
            tipsImageUrl = null;
        } else {
            tipsImageUrl = tips.getImageUrl();
        }
        if (tipsFlags != 0) {
            PhotoBinder.setText(this.tipIcon, tipsImageUrl);
        }
    }

    @Override
    public final void setTips(@Nullable AppConfigResponse.UsageTips.Tips tips) {
        this.tips = tips;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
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
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false without changing anything.
        if (BR.item != variableId) {
            return false;
        }
        setTips((AppConfigResponse.UsageTips.Tips) variable);
        return true;
    }
}
