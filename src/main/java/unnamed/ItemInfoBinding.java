/*
 * Data binding for an info item layout: a title, description, action button and image inside a
 * ConstraintLayout root. It has no variables and observes no fields, so executeBindings only
 * clears dirtyFlags. viewIds maps the four view ids to slots 1 to 4. mapBindings fills a five-slot
 * array with the root at slot 0, which the constructor casts and passes to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class ItemInfoBinding extends ItemInfoBindingBase {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, marking that
     * one binding pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.title_text_view, 1);
        viewIds.put(R.id.description_text_view, 2);
        viewIds.put(R.id.action_button, 3);
        viewIds.put(R.id.info_image_view, 4);
    }

    public ItemInfoBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, and 1 to 4 come from the viewIds table above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null,
                viewIds));
    }

    private ItemInfoBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the viewIds slots: 3 is the button, 2 the description, 4 the image, 0
        // the root and 1 the title.
        super(bindingComponent, rootView, (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running bindings only marks the binding as clean, so
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
