/*
 * Function1 bound to a MapFragment receiver and reported as its onVehiclesChange(List); invoke
 * updates that fragment's map for a new list of search hits. It always removes the rent marker,
 * and removes the pre-rent marker when there is no rent state or the state case is 1 or 2. When
 * there is no rent state or the case is 3 or 4, it either reapplies active filters or rebuilds
 * cluster items for the car hits. Rent state comes from the view model's rentState, mapped through
 * MapFragment.stateCase.
 */
package unnamed;

import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.VehicleType;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;
import com.allenia.moov.ui.widget.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VehiclesChangeHandler extends FunctionReferenceImpl implements Function1 {
    public VehiclesChangeHandler(Object receiver) {
        super(1, receiver, MapFragment.class, "onVehiclesChange", "onVehiclesChange(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object vehicles) {
        List list = (List) vehicles;
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getViewBinding().mapView.removeRentMarker();
        RentStateResponse value = mapFragment.getViewModel().rentState.getValue();
        RentStateResponse.State state = value == null ? null : value.getState();
        // A missing rent response or state maps to -1, which both checks below accept.
        int stateCase = state == null ? -1 : MapFragment.stateCase(state);
        if (stateCase == -1 || stateCase == 1 || stateCase == 2) {
            mapFragment.getViewBinding().mapView.removePreRentMarker();
        }
        RentStateResponse currentRent = mapFragment.getViewModel().rentState.getValue();
        RentStateResponse.State currentState = currentRent == null ? null : currentRent.getState();
        int currentStateCase = currentState == null ? -1 : MapFragment.stateCase(currentState);
        if (currentStateCase == -1 || currentStateCase == 3 || currentStateCase == 4) {
            // Only Boolean.TRUE counts as active, so a null filtersActive value takes the
            // unfiltered path.
            if (Intrinsics.areEqual(mapFragment.getViewModel().filtersActive.getValue(), Boolean.TRUE)) {
                mapFragment.applyVehicleFilters();
            } else {
                ArrayList arrayList = null;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ArrayList cars = new ArrayList();
                    Iterator hits = iterable.iterator();
                    while (hits.hasNext()) {
                        Object next = hits.next();
                        // Keeps hits whose vehicle type, resolved against the filter state's
                        // models, is CAR; other types are dropped.
                        if (((SearchResponse.Hit) next).findVehicleType(mapFragment.getViewModel().filterState.models) == VehicleType.CAR) {
                            cars.add(next);
                        }
                    }
                    arrayList = cars;
                }
                // A null list leaves arrayList null: rented items are still cleared and
                // updateSearchResults receives null.
                mapFragment.clearRentedItems();
                if (arrayList != null) {
                    Iterator iterator = arrayList.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = i + 1;
                        // Guards the int index against wrapping past Integer.MAX_VALUE.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SearchResponse.Hit hit = (SearchResponse.Hit) next;
                        // True only for the first car, and only when there is no rent state; it is
                        // passed in two argument positions of createClusterItem.
                        boolean isFirst = currentState == null && i == 0;
                        // Hits already in hitSelections keep their existing cluster item, so a
                        // repeated hit is not recreated.
                        if (!mapFragment.getViewModel().hitSelections.containsKey(hit)) {
                            HashMap<SearchResponse.Hit, Object> hashMap = mapFragment.getViewModel().hitSelections;
                            MapView mapView = mapFragment.getViewBinding().mapView;
                            Intrinsics.checkNotNullExpressionValue(mapView, "viewBinding.mapView");
                            hashMap.put(hit, mapView.createClusterItem(hit.getLatitude(), hit.getLongitude(), hit, ClusterItemType.VEHICLE, isFirst, false, null, isFirst));
                        }
                        i = nextIndex;
                    }
                }
                // Clusters are cleared only after the selection map is updated; then
                // updateSearchResults gets the car list and refreshAfterDelay runs.
                mapFragment.getViewBinding().mapView.clearClusters();
                mapFragment.updateSearchResults(arrayList);
                mapFragment.refreshAfterDelay();
            }
        }
        return Unit.INSTANCE;
    }
}
