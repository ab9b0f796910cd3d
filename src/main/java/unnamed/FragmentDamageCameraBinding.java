/*
 * Data-binding class that only locates its CameraView and hands it to the base class; with no
 * variables, executeBindings just clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.CameraView;

public final class FragmentDamageCameraBinding extends DamageCameraBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the CameraView; slot 0 is the root ConstraintLayout, which has no entry here.
    sViewsWithIds.put(R.id.damageCamera, 1);
  }

  /**
   * Stays -1 until the constructor's invalidateAll sets 0x1; hasPendingBindings reports true until
   * executeBindings sets it to zero.
   */
  public long mDirtyFlags = -1;

  public FragmentDamageCameraBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // 2 slots: the root and the camera view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentDamageCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CameraView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and reports success for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
