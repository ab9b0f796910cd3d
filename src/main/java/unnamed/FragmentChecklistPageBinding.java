/*
 * The concrete checklist page binding: the public constructor maps four layout slots, and the
 * private one hands the image, title, description and root container to ChecklistPageBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.R;

/** Binds one checklist page (fragment_checklist_page): its picture, title and description. */
public final class FragmentChecklistPageBinding extends ChecklistPageBinding {
    /**
     * Slots 1 to 3 hold the three views; the root, slot 0, is the container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checklist_image_view, 1);
        sViewsWithIds.put(R.id.checklist_title, 2);
        sViewsWithIds.put(R.id.checklist_description, 3);
    }

    public FragmentChecklistPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentChecklistPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, cast to LinearLayoutCompat, so the layout's root must be of
        // that type or construction throws.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[0]);
        // The container's tag is cleared once the mapping has used it.
        this.container.setTag(null);
        setRootTag(root);
        // requestRebind schedules a pass instead of binding now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
