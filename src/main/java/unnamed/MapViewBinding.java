/*
 * Abstract data binding for a layout holding a MapView and a SkyButton. It passes zero observable
 * local fields to ViewDataBinding, and subclasses supply bindViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.widget.MapView;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class MapViewBinding extends ViewDataBinding {
   @NonNull
   public final SkyButton button;
   @NonNull
   public final MapView mapView;

   public MapViewBinding(Object bindingComponent, View root, MapView mapView, SkyButton button) {
      super(bindingComponent, root, 0);
      this.mapView = mapView;
      this.button = button;
   }

   public abstract void bindViewModel();
}
