/*
 * Robolectric tests of the driving map screen against the test backend's rent routes. One walks a
 * reserved car from its info dialog through the damage list and the door dialog to an opened door,
 * then asks for fuel stations. The others check the cancel path, the fields hidden while driving
 * and the car park search. Map state is read through markerAt, which scans the markers for an
 * exact position and gives null when none is there, so waits poll until it is non-null.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.allenia.moov.R;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.screens.fragments.PoiDetailFragment;
import com.allenia.moov.screens.fragments.PreparingVehicleInfoFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class DrivingMainActivityTest extends RentTest {

    private static Marker markerAt(GoogleMap map, LatLng at) {
        for (Marker m : map.getMarkers()) if (m.getPosition().equals(at)) return m;
        return null;
    }

    @Test
    public void opensTheWaitingCarThenShowsTheFuelStationsAroundIt() throws Exception {
        rent().approvePayments(true);
        FleetRentRoutes.Rental rental = rent().rentFor(SEEDED_GSM, 101);
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        DrivingMainActivity screen = start(DrivingMainActivity.class);
        GoogleMap map = map(screen);
        LatLng car = new LatLng(rent().vehicle(101).latitude, rent().vehicle(101).longitude);
        // The car's marker appearing means the screen has loaded the reserved car.
        waitUntil(() -> markerAt(map, car) != null);

        click(screen.findViewById(R.id.vale_state_imgCarIcon));
        DialogFragment info = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PreparingVehicleInfoFragment.TAG);
        click(info.getDialog().findViewById(R.id.fragment_preparing_vehicle_info_btnContinue));
        ShadowActivity.IntentForResult damages = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CarDamageListActivity.class.getName(), damages.intent.getComponent().getClassName());
        // Robolectric does not deliver results itself, so the damage list's RESULT_OK is handed
        // back by hand; after it the door dialog's lock is clicked.
        shadowOf(screen).receiveResult(damages.intent, Activity.RESULT_OK, null);
        click(latestDialog().findViewById(R.id.vehicle_door_dialog_imgLock));

        Intent doorOpened = awaitStarted(screen, OrderPreparingActivity.class);
        assertEquals("DOOR_OPENED", doorOpened.getStringExtra("pageStatus"));
        // The rental returned when the rent was made is checked for the in-progress step, and the
        // car's door for OPEN.
        assertEquals("RENTAL_IN_PROGRESS", rental.step);
        assertEquals("OPEN", rent().vehicle(101).door);

        // The car marker is awaited again after the door step, before the fuel button is used.
        waitUntil(() -> markerAt(map, car) != null);
        click(screen.findViewById(R.id.activity_driving_main_btnFuel));
        LatLng opet = new LatLng(41.0452, 29.0021), shell = new LatLng(41.0391, 29.0001);
        waitUntil(() -> markerAt(map, opet) != null && markerAt(map, shell) != null);
        // Three markers: the car and the two stations.
        assertEquals(3, map.getMarkers().size());
        // Tapping a station opens its detail dialog, found by its tag.
        map.tap(markerAt(map, opet));
        DialogFragment poi = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PoiDetailFragment.TAG);
        assertEquals("Opet Beşiktaş", ((TextView) poi.getDialog().findViewById(R.id.fragment_poi_detail_txtPoiTitle)).getText().toString());
    }

    @Test
    public void cancellingFromTheCarsInfoThatIsClosedAtOnceStillOpensTheCancelScreen() throws Exception {
        rent().approvePayments(true);
        rent().rentFor(SEEDED_GSM, 101);
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        DrivingMainActivity screen = start(DrivingMainActivity.class);
        click(screen.findViewById(R.id.vale_state_imgCarIcon));
        DialogFragment info = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PreparingVehicleInfoFragment.TAG);
        // the bill for cancelling arrives after the info is closed
        info.getDialog().findViewById(R.id.fragment_preparing_vehicle_info_txtCancelRent).performClick();
        // Dismissing right after the click leaves the dialog gone before the cancel answer
        // arrives.
        info.dismissNow();
        awaitStarted(screen, CancelRentalActivity.class);
    }

    @Test
    public void whileDrivingTheWaitingCarsAddressAndTimeAreHidden() throws Exception {
        runningRental();
        signInWithStatus();
        DrivingMainActivity screen = start(DrivingMainActivity.class);
        GoogleMap map = map(screen);
        // A marker on the map shows the screen has loaded before the hidden fields are checked.
        waitUntil(() -> !map.getMarkers().isEmpty());
        assertFalse(screen.findViewById(R.id.activity_driving_main_txtAddress).isShown());
        assertFalse(screen.findViewById(R.id.activity_driving_main_txtTime).isShown());
    }

    @Test
    public void theParkButtonShowsTheCarParksAroundTheCar() throws Exception {
        runningRental();
        signInWithStatus();
        DrivingMainActivity screen = start(DrivingMainActivity.class);
        GoogleMap map = map(screen);
        waitUntil(() -> !map.getMarkers().isEmpty());
        click(screen.findViewById(R.id.activity_driving_main_btnPark));
        // A car park marker at this position is what the park button is expected to add.
        waitUntil(() -> markerAt(map, new LatLng(41.0431, 29.0079)) != null);
    }
}
