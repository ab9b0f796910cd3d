/*
 * Follows a reserved rent from the main screen's map into the start-rent flow. It checks a damage
 * already recorded on the car, then reports a new roof damage with a photo and a description. The
 * class points rc.SEARCH_URL at the backend for its tests and clears it afterwards. markers and
 * rentState are polling helpers for waitFor: while the map is not ready they return an empty
 * string or null rather than failing. The new report is checked both among the rent's damage
 * images and as the last entry of the vehicle's damage list.
 */
package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.map.MapSteps;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.ui.main.MainActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DamageTest extends StartRentTest {

    @BeforeClass
    public static void searchHost() {
        // Set before any activity starts, so the map's searches go to this class's backend.
        System.setProperty("rc.SEARCH_URL", backend.url("search"));
    }

    @AfterClass
    public static void clearSearchHost() {
        System.clearProperty("rc.SEARCH_URL");
    }

    private static String markers(MainActivity main) {
        try {
            // MapSteps.markers throws AssertionError while the map cannot be read yet. That
            // becomes an empty string here, so the waitFor loop keeps polling instead of failing.
            return MapSteps.markers(main).toString();
        } catch (AssertionError notYet) {
            return "";
        }
    }

    private static com.allenia.moov.network.responses.RentStateResponse rentState(MainActivity main) {
        // Walks the fragment tree breadth-first, from the activity's top-level fragments through
        // each child manager, until it reaches a MapFragment. It returns that fragment's
        // MapViewModel rentState. The result is null when no MapFragment exists yet or the state
        // has not arrived.
        java.util.ArrayDeque<androidx.fragment.app.Fragment> fragments = new java.util.ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            androidx.fragment.app.Fragment f = fragments.poll();
            if (f instanceof com.allenia.moov.ui.main.map.MapFragment) return ((com.allenia.moov.ui.main.map.MapViewModel) ((com.allenia.moov.ui.main.map.MapFragment) f).getViewModel()).rentState.getValue();
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    @Test
    public void theRentButtonOfACarWhileTheReservedRentWaitsShowsTheCarsDamageAndANewDamageIsReported() {
        // The main screen of user-start-1, whose reserved rent waits to start: a car's rent button opens the start-rent flow.
        Host.signIn(backend, "user-start-1");
        // Gives the device its position before the main screen and its map are built.
        RentTest.standAt(40.9900, 29.0280);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the map has asked for the user's rent (its answer comes apart from the cars'): the reserved rent waits
        waitFor("the reserved rent", () -> rentState(main) != null);
        // the car, the cluster tapped while it holds it (the camera may move out again: the user taps once more)
        waitFor("the car", () -> {
            String markers = markers(main);
            if (markers.contains("car 34 ABC 101")) MapSteps.tap(main, "34 ABC 101");
            else if (markers.contains("cluster")) MapSteps.tap(main, "cluster");
            // The check reads the markers taken before the tap, so the poll that taps the car is
            // also the one that ends the wait.
            return markers.contains("car 34 ABC 101");
        });
        // Runs pending work so the tapped car's Rent is on the screen before it is looked up.
        idle();
        tapText(main, "Rent");
        // A one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent from Robolectric's queue, and a Java lambda cannot assign a local
        // variable.
        Intent[] started = new Intent[1];
        waitFor("the start-rent flow", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        StartRentFlowActivity activity = Robolectric.buildActivity(StartRentFlowActivity.class, started[0]).setup().get();

        waitFor("the recorded damage", () -> shown(activity, R.id.driver_front_button) != null);
        tap(activity, R.id.driver_front_button);
        assertEquals("Scratch on the driver's side of the front bumper", ((TextView) shown(activity, R.id.edit_text)).getText().toString());
        // Back leaves the recorded damage's detail for the damage screen that offers Report new
        // damage.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        tapText(activity, "Report new damage");
        tap(activity, R.id.damage_roof);
        tap(activity, R.id.placeholder_damage_layout);
        Host.picture(activity);
        waitFor("the photo", () -> shown(activity, R.id.preview_iv) != null);
        tapText(activity, "Use");
        ((EditText) shown(activity, R.id.edit_text)).setText("Dent above the driver's door");
        tapText(activity, "Send");

        waitFor("the report", () -> images("rent-start-1", "damage").size() == 1);
        JsonObject report = images("rent-start-1", "damage").get(0).getAsJsonObject();
        assertEquals("roof", report.get("label").getAsString());
        assertEquals("Dent above the driver's door", report.getAsJsonObject("vehicle_damage").get("description").getAsString());
        JsonArray carDamage = backend.store.vehicles.get("vehicle-start-1").getAsJsonArray("damage");
        // The report's id must equal the id of the last damage on vehicle-start-1, which shows the
        // report was also added to the car's damage.
        assertEquals(report.get("id"), carDamage.get(carDamage.size() - 1).getAsJsonObject().get("id"));
    }
}
