/*
 * Click handler for MapFragment that picks one of three actions by kind. Kind 0 logs an analytics
 * event and opens the drop-zone campaign, and kind 1 opens the pre-login screen and finishes the
 * activity. Any other value posts a hybrid-filter event. The fragment is read on each click, so it
 * must still be attached when kind 1 calls requireContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allenia.moov.network.responses.DropZoneResponse;
import com.allenia.moov.ui.main.BottomMenuState;
import com.allenia.moov.ui.main.MainEvent;
import com.allenia.moov.ui.main.MainViewModel;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.prelogin.PreLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this listener runs.
    public final int kind;

    public final MapFragment fragment;

    public MapClickListener(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean hybridSelected = true;
        if (kind == 0) {
            MapFragment mapFragment = this.fragment;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            Bundle bundle = new Bundle();
            bundle.putString("source", "FeatureAreaInfoCard");
            // The analytics event is logged on every kind 0 click, even when no area info is
            // loaded.
            Analytics.logEvent(bundle, "announcement_detail");
            DropZoneResponse.DropZone.AreaInfo value = mapFragment.getViewModel().areaInfo.getValue();
            if (value != null) {
                MainViewModel mainViewModel = mapFragment.getMainViewModel();
                // Navigation happens only when areaInfo holds a value; the bottom menu switches to
                // SPECIALFORME either way.
                mainViewModel.navigationEvents.setValue(new Event(new MainEvent.DropZoneCampaign(value)));
            }
            mapFragment.getMainViewModel().setBottomMenuState(BottomMenuState.SPECIALFORME);
        } else if (kind == 1) {
            MapFragment mapFragment = this.fragment;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
            Context requireContext = mapFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The new activity is started before finish is called. getActivity may return null
            // when the fragment is detached, and in that case nothing is finished.
            mapFragment.startActivity(new Intent(requireContext, PreLoginActivity.class));
            Activity activity = mapFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            MapFragment mapFragment = this.fragment;
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
            Boolean hybridOn = mapFragment.getViewModel().hybridFilter.getValue();
            // A null filter value counts as off, so the event is posted only when hybridFilter is
            // exactly true.
            if (hybridOn == null || !hybridOn.booleanValue()) {
                hybridSelected = false;
            }
            if (hybridSelected) {
                mapFragment.getViewModel().events.postValue(new Event(MapAction.HybridFilterSelected.INSTANCE));
            }
        }
    }
}
