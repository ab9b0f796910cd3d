/*
 * Data binding for a layout with a title text, a description text, a Lottie animation view and an
 * image under a ConstraintLayout root, and no variables or observable fields. A static id table
 * feeds ViewDataBinding.mapBindings, and the resulting array is cast into the superclass's view
 * fields. dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allenia.moov.R;

public final class FragmentSlideOnboardingPageBinding extends VideoPlayerBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // so mapBindings is asked for 5 slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.titleTextView, 1);
        viewIdToIndex.put(R.id.descriptionTextView, 2);
        viewIdToIndex.put(R.id.lottiView, 3);
        viewIdToIndex.put(R.id.lottiImage, 4);
    }

    public long dirtyFlags = -1L;


    public FragmentSlideOnboardingPageBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private FragmentSlideOnboardingPageBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots are passed in the superclass's argument order, not slot order. For example, slot
        // 2, the description, comes first, and slot 0, the root ConstraintLayout, comes sixth.
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4],
                (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1, until
            // executeBindings runs.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers see any variable as accepted even though none is
        // stored.
        return true;
    }
}
