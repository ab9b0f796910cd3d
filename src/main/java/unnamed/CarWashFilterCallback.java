/*
 * A Kotlin function reference that forwards a car wash filter toggle to MapFragment. It always
 * updates the button background. When the filter is on, it asks the view model to show car wash
 * places and selects the car wash type; when off, it removes those places and unselects the type.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.network.responses.VehicleType;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CarWashFilterCallback extends FunctionReferenceImpl implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object filterStatus) {
        // A null argument fails when unboxed and a non-Boolean argument fails the cast, so the
        // button is never touched.
        boolean carWashOn = ((Boolean) filterStatus).booleanValue();
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getBinding().buttonGroupView.setCarWashButtonBackground(carWashOn);
        if (carWashOn) {
            MapViewModel viewModel = mapFragment.getViewModel();
            viewModel.getClass();
            CarWashPlaceCoroutineKt.showCarWashPlace(viewModel, true);
            mapFragment.getBinding().buttonGroupView.selectPlacesType(VehicleType.CAR_WASH);
        } else {
            mapFragment.removeCarWashPlaces();
            mapFragment.getBinding().buttonGroupView.unselectPlacesType(VehicleType.CAR_WASH);
        }
        return Unit.INSTANCE;
    }

    public CarWashFilterCallback(Object receiver) {
        // Arity 1 and the JVM signature (Z)V describe a target method that takes one boolean and
        // returns void.
        super(1, receiver, MapFragment.class, "onCarWashFilterStatusChanged", "onCarWashFilterStatusChanged(Z)V", 0);
    }
}
