/*
 * Runs one of four actions, chosen by kind, on two untyped arguments that each branch casts to the
 * types it expects. Kind 0 hands batched Graph responses to their callbacks and then calls
 * onBatchStarted on each listener of the request list. Kind 1 forwards a rollouts state to a
 * subscriber, and kind 2 passes push data and a map fragment to a lazily created handler. Any
 * other kind gives each parking place and its coordinates to BindingAdapters.invokeWith, then
 * refreshes the fragment's map. Arguments of the wrong types for the kind fail with a
 * ClassCastException inside run.
 */
package unnamed;

import android.util.Pair;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.allenia.moov.network.responses.ParkPlaceResponse;
import com.allenia.moov.push.PushNotificationData;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2, negatives included, falls to
     * the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList)primary;
                GraphRequestList graphRequestList = (GraphRequestList)secondary;
                // Both arguments must be non-null; these checks throw before any callback is
                // called.
                Intrinsics.checkNotNullParameter(arrayList, "$callbacks");
                Intrinsics.checkNotNullParameter(graphRequestList, "$requests");
                // Each pair holds a callback in first and its response in second; a null response
                // throws at the check below and stops the remaining callbacks.
                for (Pair pair : (ArrayList<Pair>) arrayList) {
                    Object callback = pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    ((GraphRequest.b)callback).b((GraphResponse)response);
                }
                // Listeners are called only after every callback has received its response.
                for (GraphRequestList.GraphRequestBatchCallback graphRequestBatchCallback : graphRequestList.listeners) {
                    graphRequestBatchCallback.onBatchStarted(graphRequestList);
                }
                return;
            case 1:
                RolloutsStateSubscriptionsHandler.b((RolloutsStateSubscriber)primary, (RolloutsState)secondary);
                return;
            case 2:
                PushNotificationData pushNotificationData = (PushNotificationData)primary;
                MapFragment mapFragment = (MapFragment)secondary;
                int i = MapFragment.STATIC_INIT;

                Intrinsics.checkNotNullParameter(pushNotificationData, "$data");
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Creates the shared handler on first use and reuses it on later runs.
                if (PushNotificationHandler.instance == null) {
                    PushNotificationHandler.instance = new PushNotificationHandler();
                }
                PushNotificationHandler handler = PushNotificationHandler.instance;
                if (handler != null) {
                    handler.handle(pushNotificationData, mapFragment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            default:
                CouponInfo couponInfo = (CouponInfo)primary;
                MapFragment mapFragment2 = (MapFragment)secondary;
                int i2 = MapFragment.STATIC_INIT;

                Intrinsics.checkNotNullParameter(couponInfo, "$parks");
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                // couponInfo.value must be iterable over park details; for a detail without
                // geometry, slots 1 to 3 are null. Example: a detail whose geom has lat 41.0 and
                // lon 29.0 yields [detail, geom, 41.0, 29.0].
                for (ParkPlaceResponse.ParkPlaceResponseDetail parkPlaceResponseDetail : (Iterable<ParkPlaceResponse.ParkPlaceResponseDetail>) couponInfo.value) {
                    Object[] values = new Object[4];
                    values[0] = parkPlaceResponseDetail;
                    values[1] = parkPlaceResponseDetail.getGeom();
                    ParkPlaceResponse.ParkPlaceResponseDetail.Geom geom = parkPlaceResponseDetail.getGeom();
                    values[2] = geom != null ? geom.getLat() : null;
                    ParkPlaceResponse.ParkPlaceResponseDetail.Geom geom1 = parkPlaceResponseDetail.getGeom();
                    values[3] = geom1 != null ? geom1.getLon() : null;
                    BindingAdapters.invokeWith(
                            (Collection) BindingAdapters.asList(values),
                            new ParkPlaceMarkerAction(mapFragment2, parkPlaceResponseDetail));
                }
                ((MapFragmentBinding)mapFragment2.getBinding()).mapView.refresh();
                // Reached after every detail has gone to invokeWith and the map view has
                // refreshed, so loading ends only once all parks are processed.
                mapFragment2.getViewModel().setLoading(false);
                return;
        }
    }
}
