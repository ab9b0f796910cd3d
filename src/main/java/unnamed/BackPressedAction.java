package unnamed;

import com.allenia.moov.ui.main.profile.address.AddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that forwards to the activity's onBackPressed and returns Unit.
 */
public final class BackPressedAction extends Lambda implements Function0 {
   public final AddressActivity activity;

   @Override
   public final Object invoke() {
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }

   public BackPressedAction(AddressActivity activity) {
      super(0);
      this.activity = activity;
   }
}
