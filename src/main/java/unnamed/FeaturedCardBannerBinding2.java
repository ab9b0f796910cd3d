/*
 * A data-binding implementation for a layout whose single bound view is a FeaturedCardBanner. It
 * tracks pending work in a dirty-flag word but binds no expressions, so executing bindings only
 * clears the flags.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;

public final class FeaturedCardBannerBinding2 extends FeaturedCardBannerBinding {
   /**
    * Starts at -1, so the object reports pending bindings until the constructor's invalidateAll
    * sets it to 2 and an executeBindings pass resets it to 0.
    */
   public long dirtyFlags = -1L;

   public FeaturedCardBannerBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings collects one view from rootView; slot 0 is cast to FeaturedCardBanner and
      // becomes banner.
      super(bindingComponent, rootView, (FeaturedCardBanner)ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
      this.banner.setTag(null);
      this.setRootTag(rootView);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Synchronised on this because hasPendingBindings and invalidateAll read and write the same
      // flag word.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // requestRebind is called after the lock is released.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Only variable id 22 is accepted, and its value must be a MapViewModel or the cast throws;
      // returning false tells the caller that any other id does not belong to this binding.
      if (22 == variableId) {
         MapViewModel mapItem = (MapViewModel)variable;
         variableSet = true;
      } else {
         variableSet = false;
      }
      return variableSet;
   }
}
