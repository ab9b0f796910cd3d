/*
 * Data binding for a custom alert dialog whose only bound variable is an error response. The
 * response's title is written into the title text view. setResponse stores the response, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2 for a full rebind.
 * executeBindings reads and clears the bits under the lock and rewrites the title when either bit
 * is set. The close button, image, web view, description and buttons are only handed to the base
 * binding and get no bound values here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;
import com.allenia.moov.ui.widget.ModalCloseButton;
import com.allenia.moov.ui.widget.SkyButton;

public final class CustomAlertDialogBinding extends BaseCustomAlertDialogBinding {
    /**
     * Pending-change bits, with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Puts the dialog's views by id in slots 2 to 10. Slot 0 (the root) and slot 1 (the title) are
     * not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.custom_alert_dialog_close_btn, 3);
        sViewsWithIds.put(R.id.custom_alert_dialog_image_view, 4);
        sViewsWithIds.put(R.id.custom_alert_dialog_content_ly, 5);
        sViewsWithIds.put(R.id.custom_alert_dialog_web_view, 6);
        sViewsWithIds.put(R.id.custom_alert_dialog_description_txt, 7);
        sViewsWithIds.put(R.id.custom_alert_dialog_ly, 8);
        sViewsWithIds.put(R.id.custom_alert_dialog_secondary_btn, 9);
        sViewsWithIds.put(R.id.custom_alert_dialog_primary_btn, 10);
    }

    public CustomAlertDialogBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for 11 slots, indexes 0 to 10.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private CustomAlertDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 becomes the title text view, the only view this binding writes to.
        super(dataBindingComponent, view, (ModalCloseButton) bindings[3], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[8], (SkyButton) bindings[10],
                (SkyButton) bindings[9], (AppCompatTextView) bindings[1], (WebView) bindings[6]);
        // container and content layout are only cast; the base binding keeps no field for them
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[5];
        // Only the title and the root have their tags cleared.
        this.customAlertDialogTitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomGenericModalErrorResponse customGenericModalErrorResponse = this.response;
        // Mask 3 means the response changed or a full rebind is pending. For example, the
        // constructor's flags of 2 with no response set writes a null title.
        long responseFlags = flags & 3L;
        // A null response gives a null title.
        String title = responseFlags != 0L && customGenericModalErrorResponse != null
                ? customGenericModalErrorResponse.getTitle() : null;
        if (responseFlags != 0L) {
            TextViewBindingAdapter.setText(this.customAlertDialogTitleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the errorResponse id is accepted, and every other id returns false.
        if (BR.errorResponse != variableId) {
            return false;
        }
        setResponse((CustomGenericModalErrorResponse) variable);
        return true;
    }

    @Override
    public void setResponse(@Nullable CustomGenericModalErrorResponse customGenericModalErrorResponse) {
        this.response = customGenericModalErrorResponse;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.errorResponse);
        super.requestRebind();
    }
}
