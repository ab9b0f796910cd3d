/*
 * Acts only when the per-minute option becomes checked. It logs the tap, unchecks the package
 * option in the current sheet binding, and selects no package with "perMinuteTab" as the source.
 */
package unnamed;

import android.widget.CompoundButton;

import com.allenia.moov.ui.main.map.MapFragment;

/**
 * The per-minute price of the vehicle sheet was chosen: the package option is unchosen and the
 * rent goes by the minute.
 */
public final class VehicleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MapFragment fragment;

    public VehicleCheckedListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            return;
        }
        Analytics.logEvent("per_minute_tab_clicked");
        VehicleDetailSheetBinding sheet = fragment.getMainViewModel().vehicleInfo.getValue();
        // With no sheet binding yet, the unchecking is skipped, but the package is still cleared.
        if (sheet != null) {
            sheet.packagePriceOption.setChecked(false);
        }
        fragment.getViewModel().selectPackage(null, "perMinuteTab");
    }
}
