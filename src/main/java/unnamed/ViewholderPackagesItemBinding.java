/*
 * Concrete binding for a package row: title, price and a checkbox marking the selected package.
 * Setting the view model or the package raises the dirty flag and requests a rebind.
 * executeBindings then reads the current package and the view model's selected id and writes the
 * row. setVariable accepts only the viewModel id, so the package is given through setPackageItem.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.BR;
import com.allenia.moov.network.responses.Package;

/** Binding of viewholder_packages_item: shows the row's package, checked when it is the chosen one. */
public final class ViewholderPackagesItemBinding extends PackageListItemBinding {
    /** Set while a change waits for executeBindings. */
    private boolean dirty = true;

    public ViewholderPackagesItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Five slots with no id map, filled from the views' binding tags. Slot 0 is the root, and
        // slots 1 to 4 go to the parent's constructor in that order.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ViewholderPackagesItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (CheckBox) bindings[4]);
        // Every found view, the root included, has its binding tag cleared before the root
        // receives this binding.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PackageListViewModel viewModel) {
        this.viewModel = viewModel;
        // Both setters go through invalidateAll, so any change rebinds the whole row.
        invalidateAll();
    }

    @Override
    public void setPackageItem(@Nullable Package packageItem) {
        this.packageItem = packageItem;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change made during binding marks the row pending again.
        dirty = false;
        Package item = this.packageItem;
        // Without a package, the row keeps its previous texts and check state.
        if (item == null) {
            return;
        }
        titleText.setText(item.getPackageDetail().getPackageTitle());
        priceText.setText(item.getFormattedPrice());
        // With no view model, or nothing selected, selected is null and the box is unchecked. For
        // example, a selected id of 7 and an item id of 7 check it.
        Integer selected = viewModel == null ? null : viewModel.getSelectedPackageId();
        checkBox.setChecked(selected != null && selected == item.getId());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, the package's included.
        if (variableId == BR.viewModel) {
            setViewModel((PackageListViewModel) variable);
            return true;
        }
        return false;
    }
}
