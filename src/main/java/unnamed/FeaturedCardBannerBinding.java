/*
 * Data binding for a FeaturedCardBanner root that tracks pending work in mDirtyFlags: bit 1 for
 * variable 7, bit 2 for the map item and bit 4 for a full invalidation. setVariable and setMapItem
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock and,
 * only when bit 4 was set, attaches mCallback1 as the root's click listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;

public final class FeaturedCardBannerBinding extends BindingBase implements OnClickListener.DismissListener{
  public long mDirtyFlags = -1L;

  @Nullable
  public final OnClickListener mCallback1;

  public FeaturedCardBannerBinding(@NonNull View root, @Nullable DataBindingComponent iBindingComponent){
    // mapBindings collects the layout's single bound view, and index 0 is the banner used as the
    // root.
    super(iBindingComponent, root, (FeaturedCardBanner)ViewDataBinding.mapBindings(iBindingComponent, root, 1, null, null)[0]);
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Created before invalidateAll, so the first executeBindings pass has a listener to attach.
    this.mCallback1 = new OnClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void onCallbackClick(){
    MapViewModel mapItem = this.mMapItem;
    if(mapItem != null){
      mapItem.getClass();
    }
  }

  @Override
  public final void invalidateAll(){
    synchronized(this){
      // Assigns rather than ORs, so only bit 4 remains and the next pass reattaches the click
      // listener.
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings(){
    synchronized(this){
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable){
    boolean variableSet = true;
    // Id 7 only sets bit 1 and requests a rebind, id 22 goes through setMapItem, and any other id
    // returns false.
    if(7 == variableId){
      PriceRulesResponse priceRuleItem = (PriceRulesResponse)variable;
      synchronized(this){
        this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
    }else{
      if(22 != variableId){
        variableSet = false;
        return variableSet;
      }

      this.setMapItem((MapViewModel)variable);
    }

    return variableSet;
  }

  public final void setMapItem(@Nullable MapViewModel mapItem){
    this.mMapItem = mapItem;
    synchronized(this){
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final void executeBindings(){
    long dirtyFlags;
    synchronized(this){
      // Example: after invalidateAll and setMapItem the flags are 4|2 = 6, so this pass clears
      // them to 0 and binds the click. A later setMapItem alone leaves 2, which binds nothing
      // here.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    if((dirtyFlags & 4L) != 0L){
      ViewListenerBinder.bindClick(this.mboundView0, this.mCallback1);
    }

  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
    return false;
  }
}
