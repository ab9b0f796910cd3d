/*
 * Data-binding class for a layout with a button whose loading state follows the view model's
 * loading LiveData. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings() registers the LiveData as observed field 0, so each later change reaches
 * onFieldChange and marks the binding dirty again. On every pass the unboxed value is pushed to
 * the button's loading adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class EnabledButtonBinding extends EnabledButtonLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means the loading LiveData changed, 2 means the view model was set, and 4
     * means a full invalidate.
     */
    public long dirtyFlags = -1L;

    static {
        EnabledButtonBinding.sViewsWithIds.put(R.id.image_view, 2);
        EnabledButtonBinding.sViewsWithIds.put(R.id.description_text_view, 3);
    }

    public EnabledButtonBinding(@NonNull final View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private EnabledButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SkyButton) bindings[1]);

        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel model = this.viewModel;
        boolean loading = false;

        // Mask 7 covers all three bits, so any change re-reads loading; for example, flags 2 after
        // setVariable still registers and reads the LiveData.
        if ((dirtyFlag & 7L) != 0x0L) {
            LiveData loadingData = model == null ? null : model.loading;
            // Registering as local field 0 replaces any earlier LiveData, so swapping view models
            // stops observing the old one.
            this.updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a missing LiveData or a null value into false, so the button shows
            // as not loading.
            loading = ViewDataBinding.safeUnbox(loadingData == null ? null : (Boolean) loadingData.getValue());

            if ((dirtyFlag & 7L) != 0x0L) {
                SkyButtonBindingAdapters.setButtonLoading(this.button, loading);
            }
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, final Object o, int n2) {
        // Only a change to local field 0, reported with field id 0, sets bit 1; any other id
        // returns false and triggers no rebind.
        if (n != 0) {
            return false;
        }
        LiveData liveData = ((LiveData) o);
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        // Only variable id 22 is accepted; the object must be a CampaignDialogViewModel or the
        // cast throws, and any other id returns false.
        if (22 == n) {
            this.viewModel = (CampaignDialogViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(22);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
