/*
 * Walks a started rental through the end-of-rental screens using the helpers of RentTest and
 * OldScreenTest. It clicks as a user would and feeds started activities and their results back by
 * hand. The first test covers the check list, the damage page, the camera permission screen, the
 * photo, note and confirmation, the bill and the rating, then checks what the backend recorded.
 * The second opens the trip summary from the driving screen and follows its terminate button to
 * EndRentingActivity.
 */
package com.allenia.moov.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.Waits;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.activities.DrivingExperienceDetailActivity;
import com.allenia.moov.screens.activities.DrivingMainActivity;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.screens.activities.PaymentSummaryActivity;
import com.allenia.moov.screens.activities.UserExperienceActivity;
import com.allenia.moov.screens.activities.UserPermissionRequestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** The end of a running rental through its screens, from the check list to the map. */
public class EndRentalTest extends RentTest {

    @Test
    public void endsWithEachRowsAnswerTheAllowedCameraTheBillAndTheRating() throws Exception {
        FleetRentRoutes.Rental rental = runningRental();
        // Advances the backend's clock by 20 minutes 30 seconds; the half-begun last minute is
        // what makes the 21 minutes on the bill.
        rent().advanceClock(Duration.ofMinutes(20).plusSeconds(30));
        signInWithStatus();
        EndRentingActivity end = start(EndRentingActivity.class);
        click(end.findViewById(R.id.fragment_end_renting_intro_btnOpenControlList));
        RecyclerView questions = end.findViewById(R.id.fragment_end_renting_checklist_recyclerview);
        View next = end.findViewById(R.id.fragment_end_renting_checklist_btnContinue);
        click(row(questions, 1).findViewById(R.id.viewholder_check_list_item_chbCheckboxNo));
        click(row(questions, 2).findViewById(R.id.viewholder_check_list_item_chbCheckboxYes));
        assertFalse(next.isEnabled()); // the first row is not answered yet
        click(row(questions, 0).findViewById(R.id.viewholder_check_list_item_chbCheckboxNo));
        // Answering No on the first row opens a dialog, which is dismissed before continuing.
        click(latestDialog().findViewById(R.id.garenta_custom_dialog_btnSingleOk));
        click(next);
        click(end.findViewById(R.id.fragment_end_renting_damage_report_btnNoDamage));

        // the camera needs its permissions: asked on their own screen, allowed in the system's dialog
        click(end.findViewById(R.id.fragment_end_renting_last_location_photo_imgTakePhoto));
        ShadowActivity.IntentForResult ask = shadowOf(end).getNextStartedActivityForResult();
        // The request intent is replayed into a real UserPermissionRequestActivity, whose result
        // is later handed back to the end screen.
        UserPermissionRequestActivity permission = start(UserPermissionRequestActivity.class, ask.intent);
        click(permission.findViewById(R.id.activity_user_permission_request_btnLocationRequest));
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A fresh int array is all zeros, which is PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The permission screen's result code goes back to the end screen's pending request.
        // takePicture then expects the camera request that follows it.
        shadowOf(end).receiveResult(ask.intent, shadowOf(permission).getResultCode(), null);
        takePicture(end);
        waitUntil(end.findViewById(R.id.fragment_end_renting_last_location_photo_btnUploadPhoto)::isShown);
        PaymentSummaryActivity bill = noteUploadAndConfirm(end, "Otopark girişi");
        // The backend keeps one checked item, for the Yes answer, and two unchecked items, for the
        // two No answers.
        assertEquals(Arrays.asList(23L), rental.checkedItems);
        assertEquals(Arrays.asList(21L, 22L), rental.uncheckedItems);
        // 10.00 to start + 21 begun minutes at 60.00 an hour
        assertEquals("31.00 \u20ba", ((TextView) bill.findViewById(R.id.rental_total_value_textView)).getText().toString());
        click(bill.findViewById(R.id.activity_payment_close_imageView));
        UserExperienceActivity rating = start(UserExperienceActivity.class, awaitStarted(bill, UserExperienceActivity.class));
        click(rating.findViewById(R.id.activity_user_experience_imgPointFour));
        click(rating.findViewById(R.id.activity_user_experience_btnSave));
        waitUntil(() -> !rental.ratings.isEmpty());
        assertEquals("4", rental.ratings.get(0).get("rating").getAsString());
        // Runs the main-looper work that falls due within the next two seconds of the looper's
        // clock; only then is the start of MainActivity awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitStarted(rating, MainActivity.class);
    }

    /**
     * xhdpi scales dp by two, so 360×640 dp gives the 720×1280 pixels named below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
    public void theDrivingScreensEndRentalOpensTheTripSummaryWhoseTerminateRentalStandsInTheWindow() throws Exception {
        runningRental();
        signInWithStatus();
        DrivingMainActivity driving = start(DrivingMainActivity.class);
        click(driving.findViewById(R.id.activity_driving_main_btnEndRental));
        DrivingExperienceDetailActivity summary = start(DrivingExperienceDetailActivity.class, awaitStarted(driving, DrivingExperienceDetailActivity.class));
        View terminate = summary.findViewById(R.id.fragment_driving_summary_btnTerminateRental);
        waitUntil(terminate::isShown);
        // isShown only says the view and its parents are visible; Waits.seen is asserted as well,
        // at this screen size.
        assertTrue(Waits.seen(terminate));
        click(terminate);
        awaitStarted(summary, EndRentingActivity.class);
    }
}
