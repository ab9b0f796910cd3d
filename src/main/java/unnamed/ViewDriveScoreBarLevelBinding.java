/*
 * Finds one bar segment's score text, marker image and bar by id and holds them for callers to set
 * directly. It binds no variables, so executeBindings has nothing to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/** Binds one segment of the drive score's bar (view_drive_score_bar_level): its bar, score and marker. */
public final class ViewDriveScoreBarLevelBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slots in mapBindings' four-entry array, and slot 0 is the view whose tag
        // the constructor clears.
        sViewsWithIds.put(R.id.score_text, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.bar, 3);
    }

    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatImageView indicator;
    @NonNull
    public final View bar;

    public ViewDriveScoreBarLevelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewDriveScoreBarLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field slot count, so nothing is observed.
        super(bindingComponent, root, 0);
        this.scoreText = (AppCompatTextView) bindings[1];
        this.indicator = (AppCompatImageView) bindings[2];
        this.bar = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The slot 0 view's tag is cleared just above, before setRootTag tags root with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept here: invalidateAll only requests a rebind, and that rebind's
        // executeBindings has nothing to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
