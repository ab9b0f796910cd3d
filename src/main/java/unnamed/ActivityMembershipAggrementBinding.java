/*
 * Binds an agreement screen's toolbar, web view and two buttons to typed fields held by
 * MembershipAgreementBinding. The public constructor maps the root and five id-bearing views into
 * a six-slot array, and the private one hands four of them to the superclass. A dirty-flag long
 * tracks pending rebinds: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it. setVariable reports id 22 as accepted and every other id as rejected.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class ActivityMembershipAggrementBinding extends MembershipAgreementBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.agreement_detail_webview, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat31, 3);
        sViewsWithIds.put(R.id.btnNegative, 4);
        sViewsWithIds.put(R.id.btnPositive, 5);
    }

    public ActivityMembershipAggrementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: the root plus the five ids registered above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMembershipAggrementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the web view, negative button, positive button and toolbar in that
        // order, which is slots 2, 4, 5, 1 and not the slot order, so any change to the slot map
        // must keep these indices in step.
        super(bindingComponent, root, (WebView) bindings[2], (SkyButton) bindings[4], (SkyButton) bindings[5], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2), so hasPendingBindings reports true until executeBindings
            // resets the flag to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variable, @Nullable final Object variableValue) {
        // Only id 22 returns true, and its value is cast to MembershipAgreementViewModel, so a
        // value of another type throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        if (22 == variable) {
            Object tmpViewModelValue = (MembershipAgreementViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void g() {
    }
}
