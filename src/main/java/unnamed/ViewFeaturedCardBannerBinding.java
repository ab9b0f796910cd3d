/*
 * Data binding for the featured card banner layout, which declares no binding variables. A static
 * table maps seven view ids to slots 1 to 7, and mapBindings fills an 8-slot array with slot 0 as
 * the root LinearLayout. Six of those views go to ItemConditionalBinding; slot 3 (linearLayout10)
 * is looked up but not kept. With no variables, binding work reduces to managing a single dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class ViewFeaturedCardBannerBinding extends ItemConditionalBinding {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.open_root_dialog, 1);
        viewIndexes.put(R.id.featured_icon_imageview, 2);
        viewIndexes.put(R.id.linearLayout10, 3);
        viewIndexes.put(R.id.featured_title_textview, 4);
        viewIndexes.put(R.id.featured_explanation_textview, 5);
        viewIndexes.put(R.id.open_dialog, 6);
        viewIndexes.put(R.id.chevron_icon_iv, 7);
    }

    public ViewFeaturedCardBannerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots cover the root plus the seven indexed views; null means the layout has no
        // include entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private ViewFeaturedCardBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass argument order differs from slot order; for example, slot 7, the chevron
        // icon, is passed first.
        super(
                component,
                root,
                (AppCompatImageView) bindings[7],
                (TextView) bindings[5],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[1]
        );
        // All bits are set until invalidateAll below narrows them to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, known or not, and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, and requestRebind then schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
