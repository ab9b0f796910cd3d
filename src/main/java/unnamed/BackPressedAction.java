package unnamed;

import com.allenia.moov.ui.main.profile.address.AddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that forwards to the activity's onBackPressed (the address or the debt
 * payment screen) and returns Unit.
 */
public final class BackPressedAction extends Lambda implements Function0 {
   public final android.app.Activity activity;

   @Override
   public final Object invoke() {
      // Runs the activity's normal back handling, so it closes or pops exactly as the system
      // back button would.
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }

   public BackPressedAction(android.app.Activity activity) {
      super(0);
      this.activity = activity;
   }
}
