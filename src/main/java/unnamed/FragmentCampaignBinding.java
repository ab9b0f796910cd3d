/*
 * Data-binding class that only locates the views of its layout. The root ConstraintLayout, a
 * LinearLayoutCompat, a SwipeRefreshLayout and a RecyclerView are handed to the base class. It
 * binds no variables, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.R;

public final class FragmentCampaignBinding extends CampaignBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0, cast below as the root
    // ConstraintLayout, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_campign_layout, 1);
    sViewsWithIds.put(R.id.no_campaign_text_view, 2);
    sViewsWithIds.put(R.id.refresh_campaign, 3);
    sViewsWithIds.put(R.id.recycler_campaign, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, and
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1;

  public FragmentCampaignBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // 5 is the size of the bindings array: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    AppCompatTextView noCampaignTextView = (AppCompatTextView) bindings[2];
    // Clears the tag that mapBindings used to find the root layout.
    this.rootLayout.setTag(null);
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
    // Stores nothing and returns true for any variable id.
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
