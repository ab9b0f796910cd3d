/*
 * Drives the pre-rent photo screen through four captures, one per side, tapping next after each.
 * It then checks that the rent's location image group on the backend holds four entries with four
 * distinct labels, and that the screen's button now reads "Open doors".
 */
package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class PreRentPhotosTest extends StartRentTest {

    @Test
    public void theFourPhotosAreKeptOnTheRentOneBySide() {
        StartRentFlowActivity activity = flow("user-start-1", "rent-start-1", StartRentFlowDestination.PRERENTPHOTOS);
        tapText(activity, "Take photos");
        for (int side = 0; side < 4; side++) {
            Host.picture(activity); // returns once the camera screen has the picture saved (HostCamera)
            idle();
            tap(activity, R.id.next_button);
        }
        waitFor("four photos", () -> images("rent-start-1", "location").size() == 4);

        // A TreeSet drops repeated labels, so a size of 4 proves that each photo was stored under
        // its own label rather than one label four times.
        Set<String> labels = new TreeSet<>();
        for (JsonElement image : images("rent-start-1", "location")) {
            labels.add(image.getAsJsonObject().get("label").getAsString());
        }
        assertEquals(4, labels.size());
        assertEquals("Open doors", ((android.widget.TextView) shown(activity, R.id.button)).getText().toString());
    }
}
