/*
 * Walks the end-of-rental screen through its steps against a rental that the set-up has run for
 * 95.5 minutes on the fake clock and moved to a new point. It then checks what the backend
 * recorded and what the payment summary shows. upToThePhoto drives the shared part of both tests:
 * it opens the check list, answers its three questions, reports no damage and takes the location
 * photo. The two tests differ only in whether a note is given before the upload.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.RentTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class EndRentingActivityTest extends RentTest {
    /**
     * The rental created in set-up; the tests read its step and recorded end data after the screen
     * has acted.
     */
    private FleetRentRoutes.Rental rental;

    /** A Clio rented 95 and a half minutes ago and driven to Levent. */
    @Before
    public void aRentalOf95Minutes() throws Exception {
        rental = runningRental();
        // The extra 30 seconds make the rental end inside a begun minute rather than on a whole
        // one.
        rent().advanceClock(Duration.ofMinutes(95).plusSeconds(30));
        rent().moveVehicle(101, 41.0819, 29.0106);
        signInWithStatus();
        // The photo step needs camera and storage access; granting them up front keeps the screen
        // from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Intro, check list (all answered), no damage, then the photo of where the car stands. */
    private File upToThePhoto(EndRentingActivity end) throws Exception {
        click(end.findViewById(R.id.fragment_end_renting_intro_btnOpenControlList));
        RecyclerView questions = end.findViewById(R.id.fragment_end_renting_checklist_recyclerview);
        // Row 0 is answered No and rows 1 and 2 are answered Yes, so every question has an answer
        // before Continue is pressed.
        for (int i = 0; i < 3; i++) {
            click(row(questions, i).findViewById(i == 0 ? R.id.viewholder_check_list_item_chbCheckboxNo : R.id.viewholder_check_list_item_chbCheckboxYes));
        }
        click(end.findViewById(R.id.fragment_end_renting_checklist_btnContinue));
        click(end.findViewById(R.id.fragment_end_renting_damage_report_btnNoDamage));
        click(end.findViewById(R.id.fragment_end_renting_last_location_photo_imgTakePhoto));
        File photo = takePicture(end);
        View upload = end.findViewById(R.id.fragment_end_renting_last_location_photo_btnUploadPhoto);
        // Returns only after the upload button is shown, so callers can press it straight away.
        waitUntil(upload::isShown);
        return photo;
    }

    @Test
    public void endsTheRentWithItsPhotoAndBillsItsOwnMinutesAndPrices() throws Exception {
        EndRentingActivity end = start(EndRentingActivity.class);
        File photo = upToThePhoto(end);
        PaymentSummaryActivity summary = noteUploadAndConfirm(end, "Metro otoparkı, -2. kat");
        assertEquals("FINISHED", rental.step);
        assertEquals("CLOSED", rent().vehicle(101).door);
        assertEquals("Metro otoparkı, -2. kat", rental.endLocationDescription);
        // The stored end photo is compared byte for byte with the file the camera step wrote,
        // looked up by the uuid the rental recorded.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fleet().file(rental.endLocationPhotoUuid));
        assertEquals(java.util.Arrays.asList(22L, 23L), rental.checkedItems);
        // 10.00 to start + 96 begun minutes (95 and the running one) at 60.00 an hour, all from the 500.00 provision
        assertEquals("106.00 \u20ba", ((TextView) summary.findViewById(R.id.rental_total_value_textView)).getText().toString());
        assertEquals(summary.getString(R.string.PaymentSummary_PaymentRecieved), ((TextView) summary.findViewById(R.id.rental_status_value_textView)).getText().toString());
    }

    @Test
    public void uploadingWithoutANoteShowsTheScreensMessage() throws Exception {
        EndRentingActivity end = start(EndRentingActivity.class);
        upToThePhoto(end);
        // Upload is pressed with the note left empty. The rental step staying RENTAL_IN_PROGRESS
        // shows that the screen answered with its message and recorded no end.
        click(end.findViewById(R.id.fragment_end_renting_last_location_photo_btnUploadPhoto));
        assertEquals(end.getString(R.string.Error_ShouldAddNote), dialogMessage());
        assertEquals("RENTAL_IN_PROGRESS", rental.step);
    }
}
