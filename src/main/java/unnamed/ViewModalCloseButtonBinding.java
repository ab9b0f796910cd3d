/*
 * Data binding for a modal close button layout that has no variables and no bound expressions. It
 * maps the root layout and the button image and clears the root's tag. Its dirty flag only marks
 * the first pending pass, which executeBindings clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class ViewModalCloseButtonBinding extends ButtonLayoutBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The untagged button image is found by id and put at index 1; the root is at index 0.
    viewsWithIds.put(R.id.modal_close_button_image, 1);
  }

  public long dirtyFlags = -1L;

  public ViewModalCloseButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the private constructor so the single mapped array can feed both views to
    // super, since Java allows no statements before this or super.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ViewModalCloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0]);

    this.layout.setTag(null);

    setRootTag(root);
    // invalidate all to run bindings
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only marks that a pass is pending; there is nothing to bind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
