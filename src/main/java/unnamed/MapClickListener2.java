/*
 * Serves two click actions on the map screen from one listener class: clickId 0 hides the vehicle
 * bottom sheet, and any other id checks the package price option of the vehicle info currently
 * held by the main view model.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener2 implements View.OnClickListener {
    public final int clickId;

    public final MapFragment mapFragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                MapFragment mapFragment = this.mapFragment;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // If the behavior is still null, the click throws
                // UninitializedPropertyAccessException instead of hiding the sheet.
                BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.vehicleBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vehicleBottomSheetBehavior");
                    throw null;
                }
            default:
                MapFragment mapFragment2 = this.mapFragment;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                // Reads the current vehicleInfo value; when there is no value, or it has no
                // packagePriceOption, the click does nothing.
                VehicleDetailSheetBinding value = mapFragment2.getMainViewModel().vehicleInfo.getValue();
                CompoundButton selectButton = value != null ? value.packagePriceOption : null;
                if (selectButton == null) {
                    return;
                }
                selectButton.setChecked(true);
                return;
        }
    }

    /**
     * The id picks the branch in onClick; 0 is the only value with its own branch, and every other
     * value selects the price option.
     */
    public MapClickListener2(MapFragment mapFragment, int i) {
        this.clickId = i;
        this.mapFragment = mapFragment;
    }
}
