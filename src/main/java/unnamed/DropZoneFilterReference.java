/*
 * Adapts MapFragment.onDropZoneFilterStatusChanged(Boolean) into a one-argument function bound to
 * one fragment, so invoking it with the new filter state runs the fragment's handling.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DropZoneFilterReference extends FunctionReference implements Function1 {
    public DropZoneFilterReference(Object receiver) {
        super(1, receiver, MapFragment.class, "onDropZoneFilterStatusChanged", "onDropZoneFilterStatusChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(Object enabled) {
        boolean booleanValue = ((Boolean) enabled).booleanValue();
        MapFragment mapFragment = (MapFragment) this.receiver;
        // true starts the service-area job; false tears down the drop-zone view state.
        if (booleanValue) {
            mapFragment.getViewModel().createServiceAreaJob(true);
        } else {
            // The bottom sheet behavior must be set before a false value arrives; otherwise the
            // uninitialized-property exception is thrown and none of the later clean-up runs.
            BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.dropZoneBottomSheetBehavior;
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dropZoneBottomSheetBehavior");
                throw null;
            }
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            mapFragment.refreshAfterDelay();
            ServiceAreaMapHelper.clearPolygons();
            // The loading timer is cancelled if present and then dropped, so a later call sees
            // null and skips the cancel.
            CountDownTimer countDownTimer = mapFragment.loadingCountDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            mapFragment.loadingCountDownTimer = null;
        }
        return Unit.INSTANCE;
    }
}
