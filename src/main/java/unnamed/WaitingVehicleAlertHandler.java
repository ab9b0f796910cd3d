/*
 * Bound reference to MapFragment.onWaitingVehicleAlertVisibilityChanged with a boolean argument.
 * invoke fills the waiting-vehicle alert text from the app config and shows either the alert or
 * the action buttons and filter button. When the alert is hidden during one of two rent states, it
 * also shows the active rent view and zooms the map near the rented vehicle. The receiver must be
 * a MapFragment, because invoke casts it.
 */
package unnamed;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.widget.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class WaitingVehicleAlertHandler extends FunctionReference implements Function1 {
   public WaitingVehicleAlertHandler(Object receiver) {
      super(1, receiver, MapFragment.class, "onWaitingVehicleAlertVisibilityChanged",
              "onWaitingVehicleAlertVisibilityChanged(Z)V", 0);
   }

   @Override
   public final Object invoke(Object visible) {
      boolean isVisible = (Boolean) visible;
      MapFragment fragment = (MapFragment) this.receiver;
      AppConfigResponse appConfig = fragment.getConfigRepository().appConfig;
      // The text is refreshed only when both the app config and its sticky alert exist; otherwise
      // the alert keeps whatever text it showed before.
      if (appConfig != null) {
         AppConfigResponse.PopupAlert alert = appConfig.getPreRentStickyAlert();
         if (alert != null) {
            fragment.getViewBinding().waitingVehicleAlertView.titleTextView.setText(alert.getTitle());
            fragment.getViewBinding().waitingVehicleAlertView.messageTextView.setText(alert.getMessage());
         }
      }

      View alertRoot = fragment.getViewBinding().waitingVehicleAlertView.getRoot();
      ViewUtils.setVisible(alertRoot, isVisible);
      GMPlacesActionButtonGroupView buttonGroupView = fragment.getViewBinding().buttonGroupView;
      // The alert and the map controls are mutually exclusive, so the controls take the negated
      // flag.
      boolean controlsVisible = !isVisible;
      ViewUtils.setVisible(buttonGroupView, controlsVisible);
      RoundedImageView filterButton = fragment.getViewBinding().filterButton;
      ViewUtils.setVisible(filterButton, controlsVisible);
      if (!isVisible) {
         RentStateResponse rentState = fragment.getViewModel().rentState.getValue();
         RentStateResponse.State state;
         if (rentState != null) {
            state = rentState.getState();
         } else {
            state = null;
         }

         int stateIndex;
         // A missing rent state or state maps to -1, which matches neither case below, so nothing
         // further happens.
         if (state == null) {
            stateIndex = -1;
         } else {
            stateIndex = MapFragment.stateCase(state);
         }

         // Only two of the rent states bring the map back to the rented vehicle.
         if (stateIndex == 3 || stateIndex == 4) {
            fragment.showActiveRentView();
            RentStateResponse currentRentState = fragment.getViewModel().rentState.getValue();
            if (currentRentState != null) {
               SearchResponse.Hit vehicle = currentRentState.getVehicleInfo();
               if (vehicle != null) {
                  MapView mapView = fragment.getViewBinding().mapView;
                  // The camera target is moved 0.005 degrees south of the vehicle; for example, a
                  // vehicle at 41.000 gives a target of 40.995, so the vehicle appears above the
                  // map centre on a north-up map.
                  double latitude = vehicle.getLatitude() - 0.005;
                  double longitude = vehicle.getLongitude();
                  mapView.zoomToLocation(latitude, longitude, null);
               }
            }
         }
      }

      // Function1 must return a value, so the call returns Unit.
      return Unit.INSTANCE;
   }
}
