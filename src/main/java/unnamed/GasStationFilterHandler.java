/*
 * Reacts to the gas-station filter turning on or off. It updates the map fragment's button group,
 * then either loads stations and selects the STATION type, or clears station items and unselects
 * it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.network.responses.VehicleType;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class GasStationFilterHandler extends FunctionReference implements Function1 {
    @Override 
    public final Object invoke(Object arg) {
        // Unboxes directly, so a null argument throws NullPointerException.
        boolean booleanValue = ((Boolean) arg).booleanValue();
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getBinding().buttonGroupView.setGasStationButtonBackground(booleanValue);
        if (booleanValue) {
            MapViewModel viewModel = mapFragment.getViewModel();
            viewModel.loadGasStationsJob();
            mapFragment.getBinding().buttonGroupView.selectPlacesType(VehicleType.STATION);
        } else {
            mapFragment.clearGasItems();
            mapFragment.getBinding().buttonGroupView.unselectPlacesType(VehicleType.STATION);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bound function reference to MapFragment.onGasStationFilterStatusChanged taking a boolean;
     * invoke casts the receiver, so it must be that fragment.
     */
    public GasStationFilterHandler(Object receiver) {
        super(1, receiver, MapFragment.class, "onGasStationFilterStatusChanged", "onGasStationFilterStatusChanged(Z)V", 0);
    }
}
