/*
 * Kotlin one-argument function tied to a DriverInfoFragment; each CharSequence it receives is
 * stored as a String in the view model's birthDate value.
 */
package unnamed;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LicenseNumberListener extends Lambda implements Function1 {
    public final DriverInfoFragment fragment;

    public LicenseNumberListener(DriverInfoFragment fragment) {
        // 1 is the arity passed to Lambda, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // A null argument throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(charSequence, "it");
        ((DriverInfoViewModel) this.fragment.getViewModel()).birthDate.setValue(charSequence.toString());
        return Unit.INSTANCE;
    }
}
