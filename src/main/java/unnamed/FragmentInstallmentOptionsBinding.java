/*
 * Data-binding class for a layout with a title, a subtitle, a RecyclerView and two buttons.
 * setItems and setViewModel store the adapter or view model and mark their dirty bit.
 * executeBindings then copies the view model's title and subtitle into the text views, sets the
 * adapter on the list and attaches the two click handlers. handle turns a click from the first
 * button into a DismissEvent and a click from the second into a ConfirmEvent, posted to the view
 * model's installmentsState.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.BR;

public final class FragmentInstallmentOptionsBinding extends InstallmentOptionsBinding implements ClickHandler.Listener {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final SkyButton firstButton;
  @Nullable
  public final ClickHandler firstClickListener;
  @NonNull
  public final SkyButton secondButton;
  @Nullable
  public final ClickHandler secondClickListener;
  public long mDirtyFlags = -1;

  public FragmentInstallmentOptionsBinding(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // No id map is passed, so all six views are found by tag: 0 is the root LinearLayout, 1 the
    // title, 2 the subtitle, 3 the RecyclerView, and 4 and 5 the buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentInstallmentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.firstButton = (SkyButton) bindings[4];
    this.firstButton.setTag(null);
    this.secondButton = (SkyButton) bindings[5];
    this.secondButton.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the cases handle switches on: 1 for the first button and 2 for the
    // second.
    this.firstClickListener = new ClickHandler(this, 1);
    this.secondClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit beyond the two variable bits. It replaces the initial -1 and is the only
        // bit that attaches the click listeners.
        mDirtyFlags = 0x4L;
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
    // A value of the wrong type for either id makes the cast throw ClassCastException; unknown ids
    // return false and change nothing.
    if (BR.adapter == variableId) {
      setItems((InstallmentAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((InstallmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItems(@Nullable InstallmentAdapter Items) {
    this.mItems = Items;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable InstallmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a setter running during the
      // rebind sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstallmentAdapter items = mItems;
    String subtitleViewViewModelSubtitle = null;
    InstallmentViewModel viewModel = mViewModel;
    String titleViewViewModelTitle = null;

    // Runs when the view model changed (0x2) or on a full invalidate (0x4). A null view model
    // leaves both strings null, so the text views are cleared. Example: setViewModel alone gives
    // 0x2, which passes 0x6 but not 0x5, so the adapter is not set again.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        subtitleViewViewModelSubtitle = viewModel.subtitle;
        titleViewViewModelTitle = viewModel.title;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, titleViewViewModelTitle);
        TextViewBindingAdapter.setText(this.subtitleView, subtitleViewViewModelSubtitle);
    }
    // Listeners are attached only on a full invalidate, because the handlers are fixed at
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {
        this.firstButton.setButtonClickListener(this.firstClickListener);
        this.secondButton.setButtonClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.recyclerView.setAdapter(items);
    }
  }

  @Override
  public final void handle(int sourceId) {
    switch (sourceId) {
        case 1: {
        // Does nothing if no view model is set yet; source ids other than 1 and 2 are ignored.
        boolean viewModelNotNull = false;
        InstallmentViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.installmentsState.postValue(new Event<>(InstallmentState.DismissEvent.INSTANCE));
        }
            break;
        }
        case 2: {
        boolean viewModelNotNull = false;
        InstallmentViewModel viewModel = mViewModel;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.installmentsState.postValue(new Event<>(InstallmentState.ConfirmEvent.INSTANCE));
        }
            break;
        }
    }
  }
      /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): viewModel
      flag mapping end*/
}
