/*
 * Hands the preview layout's carousel and toolbar to its base class and binds nothing itself. The
 * constructor maps the views by id, passes them to the base constructor and tags the root. It then
 * schedules a binding pass, which changes nothing since executeBindings is empty. A view model is
 * accepted through setVariable but dropped.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synnapps.carouselview.CarouselView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the vehicle photos screen (activity_preview): the toolbar and the carousel; it binds
 * no expressions.
 */
public final class ActivityPreviewBinding extends CarouselBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.carousel, 2);
    }

    public ActivityPreviewBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots: 0 the root, 1 the toolbar, 2 the carousel.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ActivityPreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 is cast to LinearLayout next, so a layout with another root type
        // throws ClassCastException.
        super(component, view, (CarouselView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ImageUrlListViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; hasPendingBindings still reports false.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            // The call lands in the empty override above, so the value is not kept.
            setViewModel((ImageUrlListViewModel) variable);
            return true;
        }
        return false;
    }
}
