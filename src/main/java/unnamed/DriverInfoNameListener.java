package unnamed;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Listener for text changes in the driver-info form; each change is copied into the view model's
 * entryDate live data.
 */
public final class DriverInfoNameListener extends Lambda implements Function1 {
    public final DriverInfoFragment fragment;

    public DriverInfoNameListener(DriverInfoFragment driverInfoFragment) {
        super(1);
        this.fragment = driverInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // Rejects a null text argument before toString is called on it.
        Intrinsics.checkNotNullParameter(charSequence, "it");
        ((DriverInfoViewModel) this.fragment.getViewModel()).entryDate.setValue(charSequence.toString());
        return Unit.INSTANCE;
    }
}
