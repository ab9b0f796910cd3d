/*
 * Binds the help and support layout to its list. mapBindings fills a two-slot array, and the
 * constructor takes slot 1 as the RecyclerView and clears the root's tag. setViewModel only stores
 * the reference, setVariable accepts no variable, and the rebind methods do nothing, so the
 * binding never has pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

/**
 * Binding of the help and support screen: the list of its rows; the view model is kept, nothing is bound to it.
 */
public final class HelpSupportBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 is what the constructor casts. The size of 2 given to mapBindings leaves slot 0
        // for the root.
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public HelpSupportViewModel viewModel;

    public HelpSupportBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private HelpSupportBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        recyclerView = (RecyclerView) views[1];
        ((View) views[0]).setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable HelpSupportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
