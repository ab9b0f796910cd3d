/*
 * Runnable posted for a MapFragment, where index picks one of two jobs. Index 0 collapses the
 * new-registration bottom sheet, and any other index decides whether the vehicle search slider is
 * shown. The slider appears only when every other listed bottom sheet is hidden, the map overlay
 * content is not visible and the view model has no pickup loading value. Otherwise the slider
 * container becomes invisible and its sheet is made hideable and hidden. Each sheet field is read
 * directly, and an unassigned one throws UninitializedPropertyAccessException naming that
 * property.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.allenia.moov.data.CanRentStatus;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapStateRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 runs the collapse job, and every other value runs the slider
     * check.
     */
    public final int index;
    public final MapFragment mapFragment;

    @Override
    public final void run() {
        switch (this.index) {
        case 0:
            MapFragment mapFragment = this.mapFragment;
            int requestCode = MapFragment.DEFAULT_REQUEST_CODE;
            // A null fragment fails here, before any sheet is touched.
            Intrinsics.checkNotNullParameter(mapFragment, "this$0");
            BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.registrationNewStatusBottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED; if the field was never assigned,
                // the else branch throws instead.
                bottomSheetBehavior.setState(4);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("registrationNewStatusBottomSheetBehavior");
                throw null;
            }
        default:
            MapFragment mapFragment2 = this.mapFragment;
            int requestCode2 = MapFragment.DEFAULT_REQUEST_CODE;
            Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
            BottomSheetBehavior<View> bottomSheetBehavior2 = mapFragment2.vehicleBottomSheetBehavior;
            if (bottomSheetBehavior2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vehicleBottomSheetBehavior");
                throw null;
            } else if (bottomSheetBehavior2.getState() == 5) {
                // State 5 is BottomSheetBehavior.STATE_HIDDEN. Each nested check from here on
                // requires the next sheet to be hidden as well. The first sheet that is not hidden
                // drops out of the whole chain to the hide-slider code at the end.
                BottomSheetBehavior<View> bottomSheetBehavior3 = mapFragment2.filterViewBottomSheetBehavior;
                if (bottomSheetBehavior3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterViewBottomSheetBehavior");
                    throw null;
                } else if (bottomSheetBehavior3.getState() == 5) {
                    BottomSheetBehavior<View> bottomSheetBehavior4 = mapFragment2.radarViewBottomSheetBehavior;
                    if (bottomSheetBehavior4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radarViewBottomSheetBehavior");
                        throw null;
                    } else if (bottomSheetBehavior4.getState() == 5) {
                        // The waiting-vehicle sheet must be hidden, and the same test also
                        // requires the map overlay content not to be VISIBLE (0). GONE or
                        // INVISIBLE overlay content therefore still lets the check pass.
                        BottomSheetBehavior<View> bottomSheetBehavior5 = mapFragment2.waitingVehicleBottomSheetBehavior;
                        if (bottomSheetBehavior5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                            throw null;
                        } else if (bottomSheetBehavior5.getState() == 5 && ((MapFragmentBinding) mapFragment2.getViewBinding()).mapOverlay.overlayContent.getVisibility() != 0) {
                            BottomSheetBehavior<View> bottomSheetBehavior6 = mapFragment2.registrationStatusBottomSheetBehavior;
                            if (bottomSheetBehavior6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                                throw null;
                            } else if (bottomSheetBehavior6.getState() == 5) {
                                BottomSheetBehavior<View> bottomSheetBehavior7 = mapFragment2.registrationNewStatusBottomSheetBehavior;
                                if (bottomSheetBehavior7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("registrationNewStatusBottomSheetBehavior");
                                    throw null;
                                } else if (bottomSheetBehavior7.getState() == 5) {
                                    BottomSheetBehavior<View> bottomSheetBehavior8 = mapFragment2.loginOrSignBottomSheetBehavior;
                                    if (bottomSheetBehavior8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loginOrSignBottomSheetBehavior");
                                        throw null;
                                    } else if (bottomSheetBehavior8.getState() == 5) {
                                        // Last condition: the drop-zone sheet must be hidden and
                                        // pickupLoadingSource must hold no value. Only then is the
                                        // slider container made VISIBLE (0) on the next line.
                                        BottomSheetBehavior<View> bottomSheetBehavior9 = mapFragment2.dropZoneBottomSheetBehavior;
                                        if (bottomSheetBehavior9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dropZoneBottomSheetBehavior");
                                            throw null;
                                        } else if (bottomSheetBehavior9.getState() == 5 && ((MapViewModel) mapFragment2.getViewModel()).pickupLoadingSource.getValue() == null) {
                                            ((MapFragmentBinding) mapFragment2.getViewBinding()).vehicleSearchSlider.container.setVisibility(0);
                                            // The slider's own sheet is collapsed after
                                            // hideAllBottomSheets runs, so it ends in state 4
                                            // whatever that call did to it.
                                            mapFragment2.hideAllBottomSheets();
                                            BottomSheetBehavior bottomSheetBehavior10 = mapFragment2.viewVehicleSearchSliderViewBottomSheetBehavior;
                                            if (bottomSheetBehavior10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewVehicleSearchSliderViewBottomSheetBehavior");
                                                throw null;
                                            }
                                            bottomSheetBehavior10.setState(4);
                                            // The title depends on the pager. With no adapter it
                                            // is left untouched. With zero pages, or a user whose
                                            // can-rent status does not equal CanRentStatus.OK's
                                            // type, it is made INVISIBLE.
                                            TextView textView = ((MapFragmentBinding) mapFragment2.getViewBinding()).vehicleSearchSlider.titleText;
                                            PagerAdapter adapter = ((MapFragmentBinding) mapFragment2.getViewBinding()).vehicleSearchSlider.pager.getAdapter();
                                            // Stays null unless the app config supplies a where-to
                                            // search box text.
                                            String str = null;
                                            if (adapter != null) {
                                                if (adapter.getCount() > 0) {
                                                    User value = (User) ((MapViewModel) mapFragment2.getViewModel()).currentUser.getValue();
                                                    User.Customer customer;
                                                    User.Customer.CanRent canRent;
                                                    // Walks from user to customer to canRent; any
                                                    // missing link yields a null status rather than an
                                                    // exception.
                                                    String status = (value == null || (customer = value.getCustomer()) == null || (canRent = customer.getCanRent()) == null) ? null : canRent.getStatus();
                                                    if (Intrinsics.areEqual(status, CanRentStatus.OK.getType())) {
                                                        CouponInfo value2 = ((MapViewModel) mapFragment2.getViewModel()).routeAddresses.getValue();
                                                        Unit unit;
                                                        // Records whether routeAddresses had a value: Unit
                                                        // when its text was applied, and null when the
                                                        // fallback below must run.
                                                        if (value2 == null) {
                                                            unit = null;
                                                        } else {
                                                            textView.setText((CharSequence) value2.text);
                                                            unit = Unit.INSTANCE;
                                                        }
                                                        if (unit == null) {
                                                            // Fallback title is the app config's where-to search
                                                            // box text, or null text when the config or its
                                                            // whereTo section is absent.
                                                            AppConfigResponse appConfig = mapFragment2.getAppConfigState().appConfig;
                                                            AppConfigResponse.WhereTo whereTo;
                                                            if (!(appConfig == null || (whereTo = appConfig.getWhereTo()) == null)) {
                                                                str = whereTo.getSearchBoxText();
                                                            }
                                                            textView.setText(str);
                                                        }
                                                        // The analytics event fires only on the change from
                                                        // not VISIBLE to VISIBLE. Repeated runs while the
                                                        // title is already shown log nothing.
                                                        if (textView.getVisibility() != 0) {
                                                            textView.setVisibility(0);
                                                            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
                                                            User value3 = (User) ((MapViewModel) mapFragment2.getViewModel()).currentUser.getValue();
                                                            String customerId = value3 == null ? null : value3.getCustomerId();
                                                            Bundle bundle = new Bundle();
                                                            // The event bundle carries a fixed device type and
                                                            // the current user's customer id, which is null when
                                                            // no user is loaded.
                                                            bundle.putString("device_type", "Android");
                                                            bundle.putString("customer_id", customerId);
                                                            Analytics.logEvent(bundle, "where_to_button_seen");
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                }
                                                // Reached when the pager has zero pages or the
                                                // can-rent status is not OK.
                                                textView.setVisibility(4);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ((MapFragmentBinding) mapFragment2.getViewBinding()).vehicleSearchSlider.container.setVisibility(4);
            // Fallback when any condition above fails, with the container already set INVISIBLE.
            // The slider sheet is made hideable before being set to state 5, since
            // BottomSheetBehavior does not hide a sheet that is not hideable.
            BottomSheetBehavior bottomSheetBehavior11 = mapFragment2.viewVehicleSearchSliderViewBottomSheetBehavior;
            if (bottomSheetBehavior11 != null) {
                bottomSheetBehavior11.setHideable(true);
                bottomSheetBehavior11.setState(5);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewVehicleSearchSliderViewBottomSheetBehavior");
                throw null;
            }
        }
    }

    /**
     * Index is stored as given; only 0 selects the collapse job.
     */
    public MapStateRunnable(MapFragment mapFragment, int i) {
        this.index = i;
        this.mapFragment = mapFragment;
    }
}
