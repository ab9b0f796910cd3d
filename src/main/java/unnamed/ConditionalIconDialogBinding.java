/*
 * Binds the conditional icon dialog layout, a LinearLayout root holding an icon, a title, a
 * description and a positive button. The constructor looks up these views by id in a five-slot
 * array and then marks the binding dirty, which schedules a rebind. The binding has no variables
 * or bound expressions. dirtyFlags therefore only records whether a rebind is still pending, and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class ConditionalIconDialogBinding extends ConditionalIconDialogBindingBase {
    @Nullable
    public static final SparseIntArray idIndexMap;
    static {
        // Slot 0 is left for the root view, which mapBindings fills itself; slots 1 to 4 hold the
        // child views.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.imageViewIcon, 1);
        idIndexMap.put(R.id.textViewTitle, 2);
        idIndexMap.put(R.id.textViewDescription, 3);
        idIndexMap.put(R.id.btnPositive, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; every read and write of it is made under the lock on this.
     */
    public long dirtyFlags = -1L;


    public ConditionalIconDialogBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, idIndexMap);
        SkyButton btnPositive = (SkyButton) bindings[4];
        AppCompatImageView imageViewIcon = (AppCompatImageView) bindings[1];
        TextView textViewDescription = (TextView) bindings[3];
        TextView textViewTitle = (TextView) bindings[2];
        LinearLayout rootView_3 = (LinearLayout) bindings[0];
        rootView_3.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean objReferenceEquals = false;
        return objReferenceEquals;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
