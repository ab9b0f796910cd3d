/*
 * Handles a click on the map screen in one of two ways, chosen by the action code fixed at
 * construction. Action 0 reads usage tips from the app config, logs an analytics event, expands
 * the vehicle bottom sheet and shows a tips fragment that receives the tips as a serialized
 * argument. Any other action logs a trip duration event and shows a usage times fragment built
 * from the view model's current user session list. Each path returns quietly when its data is
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.UsageTimesHandler;
import com.allenia.moov.ui.main.map.UsageTipLinkLambda;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener3 implements View.OnClickListener {
    public final int clickAction;
    public final MapFragment mapFragment;

    public MapClickListener3(MapFragment mapFragment, int clickAction) {
        this.clickAction = clickAction;
        this.mapFragment = mapFragment;
    }

    @Override
    public void onClick(View view) {
        switch (clickAction) {
            case 0:
                MapFragment tipsHost = mapFragment;
                // A null host fragment throws here, before any analytics or UI work.
                Intrinsics.checkNotNullParameter(tipsHost, "this$0");
                AppConfigResponse appConfigResponse = tipsHost.getConfigHolder().appConfig;
                if (appConfigResponse != null) {
                    AppConfigResponse.UsageTips data = appConfigResponse.getUsageTips();
                    if (data != null) {
                        Analytics.logEvent("driving_tips_viewed");
                        BottomSheetBehavior<View> bottomSheetBehavior = tipsHost.vehicleBottomSheetBehavior;
                        if (bottomSheetBehavior != null) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            UsageTipsFragment fragment = new UsageTipsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DATA", data);
                            fragment.setArguments(bundle);
                            // The link listener captures both the fragment and the tips, so it can
                            // act on the tips that were shown.
                            fragment.setListener(new UsageTipLinkLambda(fragment, data));
                            tipsHost.showFragment(fragment, "UsageTipsFragment", true);
                            return;
                        }
                        // Reached only when the bottom sheet behavior was never set; the analytics
                        // event has already been logged, so it is recorded even though this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("vehicleBottomSheetBehavior");
                        throw null;
                    }
                }
                break;
            default:
                MapFragment timesHost = mapFragment;
                Intrinsics.checkNotNullParameter(timesHost, "this$0");
                Analytics.logEvent("trip_duration_clicked");
                // The live data has no value until one is posted, so the list can be null; in that
                // case the event is still logged but no fragment opens.
                List currentSessions = timesHost.getViewModel().getCurrentUserSession.getValue();
                if (currentSessions != null) {
                    UsageTimesFragment usageTimesFragment = new UsageTimesFragment();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("DATA", (Serializable) currentSessions);
                    usageTimesFragment.setArguments(arguments);
                    usageTimesFragment.setCallback(new UsageTimesHandler(timesHost));
                    timesHost.showFragment(usageTimesFragment, "UsageTimesFragment", true);
                }
                break;
        }


    }


}
