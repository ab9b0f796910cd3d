/*
 * Reacts to the passport switch on the driver info screen. It shows or hides the two passport
 * layouts to match the switch. When checked it sets the view model's nationality to FOREIGN, and
 * otherwise to NATIVE. It then refills the form from the current user if one is loaded. The
 * nationality is set before the refill runs in both branches.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allenia.moov.data.Nationality;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PassportToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The screen whose view binding and view model this listener updates.
     */
    public final DriverInfoFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DriverInfoFragment.DEFAULT_FLAG;
        DriverInfoFragment driverInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(driverInfoFragment, "this$0");
        ConstraintLayout constraintLayout = ((DriverInfoBinding) driverInfoFragment.getViewBinding()).passportGeneralLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.passportGeneralLayout");
        // Both passport sections follow the checked state together.
        ViewUtils.setVisible(constraintLayout, isChecked);
        LinearLayoutCompat linearLayoutCompat = ((DriverInfoBinding) driverInfoFragment.getViewBinding()).passportInfLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewBinding.passportInfLayout");
        ViewUtils.setVisible(linearLayoutCompat, isChecked);
        if (isChecked) {
            ((DriverInfoViewModel) driverInfoFragment.getViewModel()).setNationality(Nationality.FOREIGN);
            // The refill is skipped when the user value is still null.
            User user = (User) ((DriverInfoViewModel) driverInfoFragment.getViewModel()).userView.getValue();
            if (user != null) {
                driverInfoFragment.populateFromUser(user);
                return;
            }
            return;
        }
        ((DriverInfoViewModel) driverInfoFragment.getViewModel()).setNationality(Nationality.NATIVE);
        User user2 = (User) ((DriverInfoViewModel) driverInfoFragment.getViewModel()).userView.getValue();
        if (user2 != null) {
            driverInfoFragment.populateFromUser(user2);
        }
    }

    public PassportToggleListener(DriverInfoFragment fragment) {
        this.fragment = fragment;
    }
}
