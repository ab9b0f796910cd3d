/*
 * Checks the rating screen that follows an ended rental, reading the result from the backend's
 * record of that rental. The @Before method approves payments, rents and ends a rental on the
 * backend, and signs in. It then puts a RentalModel holding only that rental's id into the
 * VGarentaStateManager singleton, where the screen looks up the rental to rate. One test gives an
 * overall score with a note plus a cleanliness score and expects two stored ratings. The other
 * gives only a note and expects a toast and no rating.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allenia.moov.R;
import com.allenia.moov.api.model.RentalModel;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserExperienceActivityTest extends RentTest {
    /**
     * The backend's rental record; the tests read the ratings saved by the screen straight from
     * its ratings list.
     */
    private FleetRentRoutes.Rental rental;

    @Before
    public void anEndedRental() throws Exception {
        rent().approvePayments(true);
        rental = rent().rentFor(SEEDED_GSM, 102);
        JsonObject end = new JsonObject();
        end.addProperty("rentalId", rental.id);
        rent().endRental(SEEDED_GSM, end);
        signInWithStatus();
        // the rental as the ending screen leaves it in the state
        RentalModel ended = new RentalModel();
        ended.id = rental.id;
        VGarentaStateManager.getInstance().setRentalModel(ended);
    }

    @Test
    public void keepsBothRatingsOfTheRental() {
        UserExperienceActivity screen = start(UserExperienceActivity.class);
        click(screen.findViewById(R.id.activity_user_experience_imgPointFour));
        type(screen.findViewById(R.id.activity_user_experience_edtDescription), "Araç çok rahattı");
        click(screen.findViewById(R.id.activity_user_experience_imgCleaningPointTwo));
        click(screen.findViewById(R.id.activity_user_experience_btnSave));

        assertEquals(screen.getString(R.string.Rating_RatingSuccessfull), dialogTitle());
        assertEquals(2, rental.ratings.size());
        // The note goes only to the overall rating; the cleanliness rating carries an empty
        // description. Whole JSON strings are compared, so property order matters as well.
        assertEquals("{\"type\":\"OVERALL\",\"rating\":4,\"description\":\"Araç çok rahattı\"}", withoutTime(rental.ratings.get(0)));
        assertEquals("{\"type\":\"CLEANLINESS\",\"rating\":2,\"description\":\"\"}", withoutTime(rental.ratings.get(1)));
    }

    @Test
    public void aNoteWithoutStarsShowsTheScreensMessage() {
        UserExperienceActivity screen = start(UserExperienceActivity.class);
        type(screen.findViewById(R.id.activity_user_experience_edtDescription), "Araç çok rahattı");
        click(screen.findViewById(R.id.activity_user_experience_btnSave));
        assertEquals(screen.getString(R.string.Rating_RatingNeeded), ShadowToast.getTextOfLatestToast());
        assertTrue(rental.ratings.isEmpty());
    }

    private static String withoutTime(JsonObject rating) {
        // Works on a deep copy so that removing creationTime leaves the stored rating untouched.
        // The time differs on every run, so it cannot be part of the compared string.
        JsonObject copy = rating.deepCopy();
        copy.remove("creationTime");
        return copy.toString();
    }

    private static String dialogTitle() {
        // The dialog can appear only after the save's backend call returns, so this waits until
        // the latest dialog is a showing GarentaCustomDialog. Only then does it read the title,
        // trimmed of surrounding whitespace.
        waitUntil(() -> latestDialog() instanceof GarentaCustomDialog && latestDialog().isShowing());
        return ((android.widget.TextView) latestDialog().findViewById(R.id.garenta_custom_dialog_txtTitle)).getText().toString().trim();
    }
}
