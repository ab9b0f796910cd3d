/*
 * Checks the main map screen for a signed-in user standing at a chosen point. It covers the cars
 * shown around them, the empty-area message, and the radar that watches a point when no car is
 * near. Each test places the device, starts the activity and waits on the map or the message view.
 * It then compares what is shown against the fake backend's vehicles and the state manager's
 * rental model.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.RadarResponse;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.dialogs.WelcomeDialog;
import com.allenia.moov.screens.RentTest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Set;
import java.util.TreeSet;

public class MainActivityTest extends RentTest {

    @Test
    public void showsTheSelfServiceCarsAroundTheUserOnTheMap() {
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        MainActivity screen = start(MainActivity.class);
        GoogleMap map = map(screen);
        // Two markers are expected because the seeded vehicles 101 and 102 are near this point.
        waitUntil(() -> map.getMarkers().size() == 2);

        Set<String> shown = new TreeSet<>();
        // Each marker is reduced to its position and title in one string, and the strings go into
        // a TreeSet so the comparison does not depend on marker order.
        for (Marker m : map.getMarkers()) shown.add(m.getPosition() + " " + m.getTitle());
        Set<String> expected = new TreeSet<>();
        for (int id : new int[]{101, 102}) {
            // Expected entries hold only the position and a space. Each shown string must start
            // with one of them and end with " m", which fixes the car but not the title's exact
            // number.
            expected.add(new LatLng(rent().vehicle(id).latitude, rent().vehicle(id).longitude) + " ");
        }
        assertEquals(2, shown.size());
        for (String s : shown) assertTrue(s, expected.stream().anyMatch(s::startsWith) && s.endsWith(" m"));
        // the no-result message and its buttons stay hidden with their layout
        assertFalse(screen.findViewById(R.id.activity_main_btnTryAgainCarList).isShown());
        // the first start welcomes the user with the catalog
        Dialog welcome = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WelcomeDialog).findFirst().get();
        assertEquals(3, ((RecyclerView) welcome.findViewById(R.id.recycler_list)).getAdapter().getItemCount());
    }

    @Test
    public void theRadarWatchesTheSearchPointForTheChosenTime() {
        signInWithStatus();
        // No seeded car is near this point, as the last test confirms, so the screen shows its
        // no-result view, whose buttons this test uses.
        standAt(41.09, 28.96);
        MainActivity screen = start(MainActivity.class);
        TextView text = screen.findViewById(R.id.activity_main_txtNoResultText);
        waitUntil(() -> text.isShown());
        click(screen.findViewById(R.id.activity_main_btnRadar));
        click(screen.findViewById(R.id.activity_main_btnTryAgainCarList));

        // The radar counts as set once the state manager's rental model holds a radar response.
        waitUntil(() -> VGarentaStateManager.getInstance().getUserRentalModel().radarResponse != null);
        Circle watched = map(screen).getCircles().get(0);
        assertEquals(new LatLng(41.09, 28.96), watched.getCenter());
        // The watched circle is centred on the user's point with a radius of 500 metres.
        assertEquals(500, watched.getRadius(), 0);
        RadarResponse radar = VGarentaStateManager.getInstance().getUserRentalModel().radarResponse;
        // The times arrive with a space between date and time. Replacing the space with T makes
        // them ISO strings that LocalDateTime can parse, and the span between them must be 60
        // minutes.
        assertEquals(60, Duration.between(LocalDateTime.parse(radar.creationTime.replace(' ', 'T')), LocalDateTime.parse(radar.expireTime.replace(' ', 'T'))).toMinutes());
    }

    @Test
    public void noCarAroundShowsTheScreensNoResultMessage() {
        signInWithStatus();
        standAt(41.09, 28.96);
        MainActivity screen = start(MainActivity.class);
        TextView text = screen.findViewById(R.id.activity_main_txtNoResultText);
        // Waits for both a non-empty text and visibility, so the assertions never read the view
        // before the message is put in.
        waitUntil(() -> text.getText().length() > 0 && text.isShown());

        assertEquals("Yakınında şu an müsait araç yok. Biraz sonra tekrar dene.", text.getText().toString());
        assertEquals(screen.getString(R.string.VehicleNoResults_NoVehiclesFound),
                ((TextView) screen.findViewById(R.id.activity_main_btnNoResultTitleText)).getText().toString());
        assertTrue(map(screen).getMarkers().isEmpty());
    }
}
