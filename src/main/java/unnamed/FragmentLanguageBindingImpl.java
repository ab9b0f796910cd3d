/*
 * Concrete binding for the language layout. It maps the root and the recycler and stores the view
 * model without binding it to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;

/**
 * No expression reads the model, so nothing is ever pending and executeBindings does nothing;
 * invalidateAll only schedules an empty pass.
 */
public final class FragmentLanguageBindingImpl extends FragmentLanguageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.language_recycler_view, 1);
    }

    public FragmentLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Two slots: the root at 0 and the recycler at 1, found by its id.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentLanguageBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (RecyclerView) views[1]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LanguageViewModel viewModel) {
        // Only stores the model. No rebind is requested because no view depends on it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and a value that is not a LanguageViewModel fails the
        // cast.
        if (variableId != BR.viewModel) return false;
        setViewModel((LanguageViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
