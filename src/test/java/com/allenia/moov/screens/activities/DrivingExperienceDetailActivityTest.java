/*
 * Robolectric tests of the trip summary screen opened for an active rental. Before the screen
 * opens, each test moves the test backend's clock or vehicle position to shape the price, the
 * service-area check and the movement history. tripSummary signs in, starts the activity with
 * isActiveRental set and waits until the total price has text, so every assertion runs on a loaded
 * summary. The last test replaces the detail route to see the progress dialog close on an empty
 * answer.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.backend.Backend;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.screens.fragments.drivingExperienceDetailTabs.MovementHistoryFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.garrevo.common.fragments.VMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class DrivingExperienceDetailActivityTest extends RentTest {

    @Before
    public void aRunningRental() throws Exception {
        runningRental();
    }

    /** The trip summary as the driving screen opens it. */
    private DrivingExperienceDetailActivity tripSummary() {
        signInWithStatus();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingExperienceDetailActivity.class).putExtra("isActiveRental", true);
        DrivingExperienceDetailActivity screen = start(DrivingExperienceDetailActivity.class, intent);
        TextView amount = screen.findViewById(R.id.summary_txtTotalPrice);
        // An empty total means the detail answer has not been shown yet.
        waitUntil(() -> amount.getText().length() > 0);
        return screen;
    }

    @Test
    public void showsTheAmountSoFarAndEndsTheRentInsideTheServiceArea() {
        // The extra thirty seconds makes 31 begun minutes rather than 30.
        rent().advanceClock(Duration.ofMinutes(30).plusSeconds(30));
        DrivingExperienceDetailActivity screen = tripSummary();
        // 10.00 to start + 31 begun minutes at 60.00 an hour
        assertEquals("41.00", ((TextView) screen.findViewById(R.id.summary_txtTotalPrice)).getText().toString());
        click(screen.findViewById(R.id.fragment_driving_summary_btnTerminateRental));
        // Inside the area, ending the rent opens the end-renting screen.
        awaitStarted(screen, EndRentingActivity.class);
    }

    @Test
    public void endingOutsideTheServiceAreaShowsTheScreensMessage() {
        // Moves car 101 to a point this test treats as outside the service area, before the screen
        // loads.
        rent().moveVehicle(101, 41.2, 28.7);
        DrivingExperienceDetailActivity screen = tripSummary();
        click(screen.findViewById(R.id.fragment_driving_summary_btnTerminateRental));
        waitUntil(() -> latestDialog() instanceof GarentaCustomDialog && latestDialog().isShowing());
        assertEquals(screen.getString(R.string.ServiceArea_WarningDescription),
                ((TextView) latestDialog().findViewById(R.id.garenta_custom_dialog_txtSubtitle)).getText().toString().trim());
        // The rental is still active, so the warning stopped the rent from ending.
        assertTrue(rent().activeRental(SEEDED_GSM) != null);
    }

    @Test
    public void pastTheDailyThresholdItTellsTheDailyPrice() {
        rent().advanceClock(Duration.ofHours(9));
        DrivingExperienceDetailActivity screen = tripSummary();
        click(screen.findViewById(R.id.fragment_driving_summary_lytDailyRate));
        DailyRateActivity daily = start(DailyRateActivity.class, awaitStarted(screen, DailyRateActivity.class));
        // The expected text is built from the same string resource with 8 and 480.0, so only the
        // inserted values are under test.
        assertEquals(daily.getString(R.string.UsageDetails_DailyScheduleInfo, 8, 480.0),
                ((TextView) daily.findViewById(R.id.activity_daily_rate_txtDescription)).getText().toString());
    }

    @Test
    public void theMovementHistoryDrawsTheWayTheCarReportedAndItsTimes() {
        LatLng start = new LatLng(rent().vehicle(101).latitude, rent().vehicle(101).longitude);
        rent().moveVehicle(101, 41.0500, 29.0100);
        rent().advanceClock(Duration.ofMinutes(40));
        rent().moveVehicle(101, 41.0600, 29.0150);
        rent().advanceClock(Duration.ofMinutes(75));
        DrivingExperienceDetailActivity screen = tripSummary();
        // The movement history is taken as the second fragment of the activity's manager, and its
        // map from the history's child fragment.
        MovementHistoryFragment history = (MovementHistoryFragment) screen.getSupportFragmentManager().getFragments().get(1);
        GoogleMap map = ((VMapFragment) history.getChildFragmentManager().findFragmentById(R.id.fragment_movement_history_map)).mMap;
        // The polyline holds the car's starting position, then each reported move in order; the
        // clock advances add no points.
        assertEquals(Arrays.asList(start, new LatLng(41.0500, 29.0100), new LatLng(41.0600, 29.0150)), map.getPolylines().get(0).getPoints());
        assertEquals(2, map.getMarkers().size());
        // 116 begun minutes, the last 75 standing where the car last reported
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_movement_history_lytData).getVisibility());
        // 41 movement minutes plus 1 hour 15 minutes of waiting make the 116.
        assertEquals("41", text(screen, R.id.fragment_movement_history_txtMovementMinute));
        assertEquals("1", text(screen, R.id.fragment_movement_history_txtWaitHour));
        assertEquals("15", text(screen, R.id.fragment_movement_history_txtWaitMinute));
    }

    @Test
    public void anEmptyDetailAnswerClosesTheProgress() {
        AtomicBoolean asked = new AtomicBoolean();
        // The detail route answers 200 with an empty body; the flag proves the request was made,
        // so the progress check below cannot pass before it.
        backend.route("GET", "fleet", "/?garenta/rest/rental/detail", r -> {
            asked.set(true);
            return Backend.Response.empty(200);
        });
        signInWithStatus();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingExperienceDetailActivity.class).putExtra("isActiveRental", true);
        DrivingExperienceDetailActivity screen = start(DrivingExperienceDetailActivity.class, intent);
        waitUntil(() -> asked.get() && !screen.getPd().isShowing());
    }

    private static String text(DrivingExperienceDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
