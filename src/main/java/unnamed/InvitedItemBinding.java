/*
 * Data-binding base for a list row that shows an InvitedResponse with an image view, two text
 * views and a constraint container. A generated subclass implements the setters for the bound
 * InvitedResponse and the InvitedViewModel handler.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.profile.InvitedResponse;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

abstract public class InvitedItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView avatarImage;
   @NonNull
   public final AppCompatTextView nameText;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatTextView statusText;
   @Bindable
   public InvitedResponse invited;

   /**
    * Passes 0 as the count of observed local fields, so this base sets up no field observers of
    * its own.
    */
   public InvitedItemBinding(View view, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView statusText, ConstraintLayout container, Object bindingComponent) {
      super(bindingComponent, view, 0);
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.container = container;
      this.statusText = statusText;
   }
   public abstract void setInvited(@Nullable InvitedResponse invited);
   public abstract void setHandler(@Nullable InvitedViewModel handler);

   public static final int NONE = 0;
}
