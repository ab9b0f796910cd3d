/*
 * Bound reference to a MapFragment's charge station filter handler: given the new on/off status,
 * it updates the charge point button, then either loads and selects charge stations or hides and
 * unselects them.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.network.responses.VehicleType;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ChargeStationFilterFunction extends FunctionReference implements Function1 {
    public ChargeStationFilterFunction(Object receiver) {
        super(1, receiver, MapFragment.class, "onChargeStationFilterStatusChanged", "onChargeStationFilterStatusChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(Object filterStatus) {
        // The argument must be a non-null Boolean; anything else fails at this cast.
        boolean chargeStationsOn = ((Boolean) filterStatus).booleanValue();
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getBinding().buttonGroupView.setChargePointButtonBackground(chargeStationsOn);
        // The button background is set first for both states, then the map content and the places
        // type selection follow the status.
        if (chargeStationsOn) {
            MapViewModel viewModel = mapFragment.getViewModel();
            viewModel.loadChargeStationsJob();
            mapFragment.getBinding().buttonGroupView.selectPlacesType(VehicleType.CHARGE_STATION);
        } else {
            mapFragment.hideChargeStations();
            mapFragment.getBinding().buttonGroupView.unselectPlacesType(VehicleType.CHARGE_STATION);
        }
        return Unit.INSTANCE;
    }
}
