package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class DialogContentBinding extends SimpleViewDataBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.image_view, 1);
        VIEWS_WITH_IDS.put(R.id.description_text_view, 2);
        VIEWS_WITH_IDS.put(R.id.from_html_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.btnNegative, 4);
        VIEWS_WITH_IDS.put(R.id.btnPositive, 5);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    /**
     * Constructor for {@link DialogContentBinding}
     *
     * @param view             View object that is inflated with this binding class
     * @param bindingComponent DataBindingComponent that manages data-bindings for this binding
     */
    public DialogContentBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private DialogContentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the root layout has a binding tag; the other five views are located by id.
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Invalidates view bindings to refresh
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks for any pending bindings that needs to be updated
     *
     * @return True if there is a pending binding to update, false otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a binding variable by its id
     *
     * @param variableId Id of the variable
     * @param variable   The value of the variable
     * @return always true
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, as this layout has no variables.
        boolean displaySetVariable = true;

        return displaySetVariable;
    }

    /**
     * Called when an observed field changes; this binding observes no fields
     *
     * @param localFieldId  Unique view identifier for listeners in this class
     * @param object        The object used for the view
     * @param fieldId       Field id of the change
     * @return always false
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean returnValue = false;

        return returnValue;
    }

    /**
     * Clears the pending changes; this binding has no bound expressions
     */
    @Override
    public final void executeBindings() {
        // Nothing to bind, so only the pending flags are cleared.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
