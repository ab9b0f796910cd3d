/*
 * Data binding for one address search row. It maps the root, title, subtitle and image views,
 * shows the bound item's title and subtitle, and sends row clicks through ClickListener2 to
 * handle. handle posts an AddressSelected event to the view model. dirtyFlags uses 0x1 for a new
 * item, 0x2 for a new view model and 0x4 for a full invalidate. Setters set their bit under a lock
 * and request a rebind; executeBindings takes the bits, clears them and updates only the affected
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.SearchAddressResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderAddressSearchBinding extends SearchAddressBinding implements ClickListener2.ClickHandler {

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The image view has no tag, so it is found by id and put at index 3; the tagged root, title
    // and subtitle take indexes 0 to 2.
    viewsWithIds.put(R.id.imageView, 3);
  }

  @NonNull
  public final TextView addressSubtitle;
  @NonNull
  public final TextView addressTitle;
  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 4.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final ClickListener2 clickListener;

  public ViewHolderAddressSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // 4 is the total number of mapped views, so the array has indexes 0 to 3.
    final Object[] rv = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds);
    // the image view has no bindings; the cast only checks its type
    final ImageView imageView = (ImageView) rv[3];

    this.rootLayout = (ConstraintLayout) rv[0];
    this.rootLayout.setTag(null);

    this.addressSubtitle = (TextView) rv[2];
    this.addressSubtitle.setTag(null);

    this.addressTitle = (TextView) rv[1];
    this.addressTitle.setTag(null);

    setRootTag(root);
    // listeners
    clickListener = new ClickListener2(this, 1);
    // invalidate all to run bindings
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops pending 0x1 and 0x2 bits. The texts still refresh,
      // because 4 & 0x5 is not 0.
      dirtyFlags = 4;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false so the caller knows this binding did not take the value.
    if (BR.item == variableId) {
      setAddressItem((SearchAddressResponse.AddressListItem) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AddressSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAddressItem(@Nullable SearchAddressResponse.AddressListItem AddressItem) {
    this.addressItem = AddressItem;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings refresh both texts.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable AddressSearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 changes no view in executeBindings, whose masks are only 0x5 and 0x4; the view
      // model is read only when a click arrives.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields, so no change ever needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing inside one lock means a setter that runs during binding sets a fresh
      // bit for the next pass, so its change is not lost.
      this.dirtyFlags = 0;
    }
    String title = null;
    String subtitle = null;
    SearchAddressResponse.AddressListItem addressItem = this.addressItem;
    // 0x5 matches a new item or a full invalidate. Example: after setAddressItem alone the flags
    // are 0x1, so the texts update but the click listener is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item sets both texts to null.
      title = (addressItem != null)?addressItem.getTitle():null;
      subtitle = (addressItem != null)?addressItem.getSubtitle():null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener never changes, so it is attached only on a full invalidate.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.addressSubtitle, subtitle);
      TextViewBindingAdapter.setText(this.addressTitle, title);
    }
  }

  @Override
  public final void handle(int sourceId) {
    // localize variables for thread safety
    SearchAddressResponse.AddressListItem addressItem = this.addressItem;
    AddressSearchViewModel viewModel = this.viewModel;

    // Clicks before a view model is set are ignored.
    if ((viewModel != null ? 1 : 0) != 0) {
      // If a view model is set but no item is, this throws NullPointerException.
      Intrinsics.checkNotNullParameter(addressItem, "item");
      viewModel.locationActions.postValue(new Event<>(new AddressSearchViewEvent.AddressSelected(addressItem)));
    }
  }
  /* flag mapping
      flag 0 (0x1L): addressItem
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
