/*
 * Task that expands the map screen's registration-status bottom sheet and then tells the fragment
 * the sheet was expanded. The mode value picks a switch branch, but both branches do the same
 * work, so every mode gives the same result. The fragment's behavior field must be set before the
 * task runs.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateRunnable implements Runnable {
    public final MapFragment fragment;

    @Override
    public final void run() {
        // Mode 0 takes the first case and any other value takes default. For example, mode 0 and
        // mode 1 both expand the sheet.
        int mode = this.mode;
        MapFragment mapFragment = this.fragment;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.registrationStatusBottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    // An unset behavior raises Kotlin's uninitialized-property exception. The
                    // throw null after it is never reached but ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                    throw null;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The callback runs after setState, so the fragment is notified only once
                // expansion has been requested.
                mapFragment.onRegistrationStatusSheetExpanded();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.registrationStatusBottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                    throw null;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mapFragment.onRegistrationStatusSheetExpanded();
                break;
            }
            }
    }

    public BottomSheetStateRunnable(MapFragment mapFragment, int n) {
        this.fragment = mapFragment;
        this.mode = n;
    }

    public final int mode;
}
