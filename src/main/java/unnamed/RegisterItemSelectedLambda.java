/*
 * Handles an item chosen in a list dialog on the register screen. It takes the chosen index, looks
 * up that entry in the view model's country list, and posts it to the license-country live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allenia.moov.ui.auth.register.RegisterFragment;
import com.allenia.moov.ui.auth.register.RegisterViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterItemSelectedLambda extends Lambda implements Function3 {
   public final RegisterFragment fragment;

   public RegisterItemSelectedLambda(RegisterFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object dialog, Object index, Object text) {
      int itemIndex = ((Number) index).intValue();
      // The dialog and item text must be non-null but are otherwise unused.
      Intrinsics.checkNotNullParameter((MaterialDialog) dialog, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter((CharSequence) text, "<anonymous parameter 2>");
      RegisterViewModel registerViewModel = fragment.getViewModel();
      MutableLiveData currentLicenseCountry = registerViewModel.licenseCountry;
      Object countryCodes = registerViewModel.countryList
                                             .getValue();

      // Throws if the country list has no value yet; an index outside the list throws from get.
      Intrinsics.checkNotNull(countryCodes);
      Object selectedCountry = ((List) countryCodes).get(itemIndex);
      // postValue queues the update for the main thread, so observers see it after this call
      // returns.
      currentLicenseCountry.postValue(selectedCountry);
      return Unit.INSTANCE;
   }
}
