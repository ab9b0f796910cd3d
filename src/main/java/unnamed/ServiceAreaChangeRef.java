/*
 * Acts as a bound Kotlin function reference to a MapFragment's onServiceAreaChanged. Its invoke
 * draws the received service area on the map view at most while the view model's endDateVisible
 * flag is FALSE, then flips that flag, and always returns Unit.
 */
package unnamed;

import com.allenia.moov.network.responses.ServiceAreaResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceAreaChangeRef extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ServiceAreaResponse response = (ServiceAreaResponse) p0;

        MapFragment receiver = (MapFragment) this.receiver;

        // A null response, or a flag already TRUE or still null, skips drawing; postValue is
        // asynchronous, so the TRUE takes effect slightly later.
        if (Intrinsics.areEqual(receiver.getViewModel().endDateVisible.getValue(), Boolean.FALSE) && response != null) {
            receiver.getBinding().mapView.drawServiceArea(response, false);
            receiver.getViewModel().endDateVisible.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public ServiceAreaChangeRef(Object paramObject) {
        // Arity 1, bound receiver paramObject, owner MapFragment, with the method name and JVM
        // signature that FunctionReference uses for equality and reflection.
        super(1, paramObject, MapFragment.class, "onServiceAreaChanged", "onServiceAreaChanged(Lcom/allenia/moov/network/responses/ServiceAreaResponse;)V", 0);
    }
}
