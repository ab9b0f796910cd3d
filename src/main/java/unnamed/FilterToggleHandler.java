/*
 * Flips one of the map view model's boolean filter LiveData values, chosen by a string filter key,
 * as a one-argument function bound to a map fragment. Each known key flips its own LiveData. An
 * unknown key, a null key, or a LiveData still holding null leaves everything unchanged, and the
 * function always returns Unit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterToggleHandler extends Lambda implements Function1 {
    public final MapFragment owner;

    public FilterToggleHandler(MapFragment mapFragment) {
        // Arity 1 passed to Lambda matches Function1; the fragment is kept so each call reads its
        // current view model.
        super(1);
        this.owner = mapFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        String filterKey = (String) arg;
        if (filterKey != null) {
            BaseBindingFragment baseBindingFragment = this.owner;
            // Dispatches on String.hashCode first and then confirms with equals, so a different
            // key with the same hash cannot flip a filter.
            switch (filterKey.hashCode()) {
                case -11825110:
                    if (filterKey.equals("car_wash")) {
                        // Key-to-field pairing as written: car_wash flips chargingFilter,
                        // park_place flips vanFilter, petrol_station flips parkingFilter,
                        // charge_point flips cleaningFilter.
                        MutableLiveData<Boolean> carWashData = ((MapViewModel) baseBindingFragment.getViewModel()).chargingFilter;
                        Boolean carWashValue = carWashData.getValue();
                        // A null current value is left as is rather than given a default;
                        // otherwise true becomes false and false becomes true.
                        if (carWashValue != null) {
                            carWashData.setValue(Boolean.valueOf(!carWashValue.booleanValue()));
                            break;
                        }
                    }
                    break;
                case 352946290:
                    if (filterKey.equals("park_place")) {
                        MutableLiveData<Boolean> parkPlaceData = ((MapViewModel) baseBindingFragment.getViewModel()).vanFilter;
                        Boolean parkPlaceValue = parkPlaceData.getValue();
                        if (parkPlaceValue != null) {
                            parkPlaceData.setValue(Boolean.valueOf(!parkPlaceValue.booleanValue()));
                            break;
                        }
                    }
                    break;
                case 1229117509:
                    if (filterKey.equals("petrol_station")) {
                        MutableLiveData<Boolean> petrolStationData = ((MapViewModel) baseBindingFragment.getViewModel()).parkingFilter;
                        Boolean petrolStationValue = petrolStationData.getValue();
                        if (petrolStationValue != null) {
                            petrolStationData.setValue(Boolean.valueOf(!petrolStationValue.booleanValue()));
                            break;
                        }
                    }
                    break;
                case 1607599173:
                    if (filterKey.equals("charge_point")) {
                        MutableLiveData<Boolean> chargePointData = ((MapViewModel) baseBindingFragment.getViewModel()).cleaningFilter;
                        Boolean chargePointValue = chargePointData.getValue();
                        if (chargePointValue != null) {
                            chargePointData.setValue(Boolean.valueOf(!chargePointValue.booleanValue()));
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
