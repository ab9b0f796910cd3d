/*
 * Data binding for a layout holding one RecyclerView. The constructor finds that view among the
 * root's bindings, tags the root and schedules a rebind. mDirtyFlags tracks pending work:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it without
 * touching any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allenia.moov.BR;

public final class RentalCollectionFragmentBinding extends BaseRentalCollectionFragmentBinding {

  /**
   * Starting at -1, which has every bit set, makes bindings count as pending before invalidateAll
   * has run.
   */
  public long mDirtyFlags = -1L;

  public RentalCollectionFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings scans the root for 1 bound view, and element 0 is the RecyclerView.
    super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // The view model is accepted but not bound to any view
      RentalCollectionViewModel viewModel = (RentalCollectionViewModel) variable;
    }
    else {
      // An unknown variable id returns false, so the caller knows the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel() {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
