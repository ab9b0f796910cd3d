/*
 * Ends one rental of vehicle 101 after 95.5 minutes, with an end photo and a move to a new spot,
 * then signs in. It checks that the driving experience summary counts one rental and shows that
 * rental's duration and distance. The expected texts are built from the screen's own string
 * resources and passed through TextHelper, so the comparison follows the screen's formatting.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.utils.helpers.TextHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

public class DrivingExperienceActivityTest extends RentTest {

    @Test
    public void sumsUpTheFinishedRentals() throws Exception {
        FleetRentRoutes.Rental rental = runningRental();
        // The extra 30 seconds starts a 96th minute, which the expected text splits into 1 hour
        // and 36 minutes.
        rent().advanceClock(Duration.ofMinutes(95).plusSeconds(30));
        rent().moveVehicle(101, 41.0819, 29.0106);
        JsonObject end = new JsonObject();
        end.addProperty("rentalId", rental.id);
        end.addProperty("endLocationPhotoUuid", fleet().keepFile(PICTURE));
        rent().endRental(SEEDED_GSM, end);
        signIn();

        DrivingExperienceActivity screen = start(DrivingExperienceActivity.class);
        View summary = screen.findViewById(R.id.activity_driving_experience_lytMain);
        // The summary layout shows once the finished rentals are loaded, so the texts are read
        // only after that.
        waitUntil(summary::isShown);
        assertEquals(TextHelper.convertText(screen.getString(R.string.DrivingExperience_TotalRentText, 1)).toString(), text(screen, R.id.activity_driving_experience_txtTotalRent));
        // 96 begun minutes, 4.2 km from Beşiktaş to Levent
        String road = screen.getString(R.string.DrivingExperience_DurationAndDistanceText, " " + screen.getString(R.string.Generic_Hour, 1),
                screen.getString(R.string.Generic_Minute, 36), screen.getString(R.string.Generic_DistanceUnit, 4.2));
        assertEquals(TextHelper.convertText(road).toString(), text(screen, R.id.activity_driving_experience_txtDurationAndDistance));
    }

    private static String text(DrivingExperienceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
