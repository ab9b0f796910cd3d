package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class CleanlinessTest extends StartRentTest {

    @Test
    public void theRatingItsLabelAndThePhotosAreKeptOnTheRent() {
        CleanlinessFlowActivity activity = open();

        tap(activity, R.id.add_photo_button);
        keepAPhoto(activity);
        ((RatingBar) shown(activity, R.id.rating_bar)).setProgress(3);
        waitFor("the labels", () -> showsText(activity, "Dirty seats"));
        tapText(activity, "Dirty seats");
        tap(activity, R.id.next_button);
        keepAPhoto(activity);
        tap(activity, R.id.finish_button);

        waitFor("the rating", () -> rent("rent-start-1").has("feedback"));
        JsonObject feedback = rent("rent-start-1").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(3, feedback.get("score").getAsInt());
        assertTrue(feedback.get("slugs").toString().contains("dirty_seats"));
        waitFor("the photos", () -> images("rent-start-1", "cleaning").size() == 2);

        // "Start driving" goes on into the start-rent flow, at its four pre-rent photos, for this rent.
        waitFor("the thanks", () -> showsText(activity, "Start driving"));
        tapText(activity, "Start driving");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartRentFlowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartRentFlowDestination.PRERENTPHOTOS, next.getSerializableExtra("destination_type"));
        assertTrue(next.getStringExtra("rent_info").contains("rent-start-1"));
    }

    /** Two photos taken and no label chosen: Finish waits for a label (the photo refresh does not turn it on). */
    @Test
    public void finishWaitsForALabel() {
        CleanlinessFlowActivity activity = open();

        tap(activity, R.id.add_photo_button);
        keepAPhoto(activity);
        tap(activity, R.id.next_button);
        keepAPhoto(activity);
        waitFor("the labels", () -> showsText(activity, "Dirty seats"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(shown(activity, R.id.finish_button).isEnabled());

        tapText(activity, "Dirty seats");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shown(activity, R.id.finish_button).isEnabled());
    }

    /** No photo yet: after the photo refresh the screen says to take some. */
    @Test
    public void theEmptyScreenAsksForPhotos() {
        CleanlinessFlowActivity activity = open();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(showsText(activity, "Take up to three photos of the car's inside."));
    }

    /** The labels come after the screen is laid out: they show all the same. */
    @Test
    public void theLabelsShowAsTheScreenOpens() {
        CleanlinessFlowActivity activity = open();

        waitFor("the labels", () -> showsText(activity, "Dirty seats"));
    }

    /** A photo taken a minute in restarts the two-minute countdown: the first one does not end it a minute later. */
    @Test
    public void aPhotoRestartsTheCountdown() {
        CleanlinessFlowActivity activity = open();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        tap(activity, R.id.add_photo_button);
        keepAPhoto(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(showsText(activity, "Your rating time is over. Your rental starts now."));
    }

    /** The cleanliness screen of rent-start-1, for its signed-in member. */
    private CleanlinessFlowActivity open() {
        Host.signIn(backend, "user-start-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanlinessFlowActivity.class)
                .putExtra("rent_info", rent("rent-start-1").toString());
        return Robolectric.buildActivity(CleanlinessFlowActivity.class, intent).setup().get();
    }

    /** The camera takes a picture and its preview is kept. */
    private void keepAPhoto(CleanlinessFlowActivity activity) {
        Host.picture(activity);
        waitFor("the photo", () -> shown(activity, R.id.preview_image_view) != null);
        tap(activity, R.id.preview_image_view);
    }
}
