/*
 * Abstract data-binding base for a detail layout. It holds references to a close button, title and
 * subtitle text views and the root ConstraintLayout, plus two bindable variables whose setters
 * subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.Package.UsageDetailItem;
import com.allenia.moov.ui.main.map.MapViewModel;

public abstract class MapItemDetailBinding extends ViewDataBinding {
   /**
    * Assigned in the static block rather than inline, so it is not a compile-time constant, and
    * reading it runs this class's static initialiser.
    */
   public static final int DEFAULT_VALUE;
   @NonNull
   public final AppCompatImageButton closeButton;
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final ConstraintLayout layoutRoot;
   /**
    * This class never writes the bindable fields; storing values in them is left to the subclass
    * setters.
    */
   @Bindable
   public MapViewModel mapItem;
   @Bindable
   public UsageDetailItem usageDetail;

   static {
      DEFAULT_VALUE = 0;
   }

   public abstract void setUsageDetail(@Nullable UsageDetailItem usageDetail);

   public abstract void setMapItem(@Nullable MapViewModel mapItem);

   public MapItemDetailBinding(Object _bindingComponent, View _root, AppCompatImageButton closeButton, AppCompatTextView titleView, AppCompatTextView subtitleView, ConstraintLayout layoutRoot) {
      // The final 0 is the local field count passed to ViewDataBinding, so this binding tracks no
      // observable fields.
      super(_bindingComponent, _root, 0);
      this.closeButton = closeButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.layoutRoot = layoutRoot;
   }
}
