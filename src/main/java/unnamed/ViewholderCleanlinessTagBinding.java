/*
 * Concrete binding for a cleanliness tag row whose only view, the title text, is also the layout
 * root. Setting a tag stores it in the parent's field and schedules a rebind. executeBindings then
 * writes the tag's label, or clears the text when there is no tag. The dirty flag is guarded by
 * this object's lock and drives hasPendingBindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

/**
 * Binding of viewholder_cleanliness_tag: the tag's label in its title view.
 */
public final class ViewholderCleanlinessTagBinding extends CleanlinessTagBinding {
    private CleanlinessViewModel viewModel;
    /**
     * Starts true, so a bind is pending until executeBindings first runs.
     */
    private boolean dirty = true;

    public ViewholderCleanlinessTagBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A single slot: the root itself, which is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewholderCleanlinessTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[0]);
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCleanlinessTag(@Nullable CleanlinessTagResponse.CleanlinessTagModel cleanlinessTag) {
        // Any new tag, even null, marks the row dirty and requests a rebind.
        mCleanlinessTag = cleanlinessTag;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CleanlinessViewModel viewModel) {
        // Only stored. executeBindings never reads it, so no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the text is written, so a tag set during binding raises the flag
            // again.
            dirty = false;
        }
        // A null tag clears the title, so a rebound row never keeps an earlier label.
        titleView.setText(mCleanlinessTag != null ? mCleanlinessTag.getLabel() : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
