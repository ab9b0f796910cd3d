package unnamed;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;

/**
 * Listener for text changes in the driver-info form; each change is copied into the view model's
 * fatherName live data.
 */
public final class DriverInfoNameListener extends t01 implements gk0 {
    public final DriverInfoFragment fragment;

    public DriverInfoNameListener(DriverInfoFragment driverInfoFragment) {
        super(1);
        this.fragment = driverInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // Rejects a null text argument before toString is called on it.
        lw0.f(charSequence, "it");
        ((DriverInfoViewModel) this.fragment.getViewModel()).fatherName.setValue(charSequence.toString());
        return sk2.a;
    }
}
