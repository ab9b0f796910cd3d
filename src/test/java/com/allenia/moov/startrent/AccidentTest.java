/*
 * Drives the accident report of the start-rent flow for rent-start-2. Six documents are sent from
 * the device's camera app and counted among that rent's crash images on the backend. The send
 * helper taps an image slot, answers the photo intent through systemCameraPicture, and taps that
 * slot's send button. It then waits until the backend holds the expected number of crash images.
 */
package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;

import org.junit.Test;

public class AccidentTest extends StartRentTest {

    /** A document's photo from the camera app, sent; the backend holds it as the rent's crash photo. */
    private static void send(StartRentFlowActivity activity, int image, int send, int count) throws Exception {
        tap(activity, image);
        systemCameraPicture(activity);
        tap(activity, send);
        // count is the running total, so each call waits for exactly one new image. For example,
        // the third call waits until the backend holds three.
        waitFor("document " + count, () -> images("rent-start-2", "crash").size() == count);
    }

    @Test
    public void theAccidentsDocumentsAndTheAlcoholTestAreSentFromTheCamera() throws Exception {
        StartRentFlowActivity activity = flow("user-start-2", "rent-start-2", StartRentFlowDestination.REPORTDAMAGE);
        tap(activity, R.id.report_accident_button);
        send(activity, R.id.damage_report_image_view, R.id.damage_report_send_button, 1);
        send(activity, R.id.damage_report_2_image_view, R.id.damage_report_2_send_button, 2);
        send(activity, R.id.opponent_license_image_view, R.id.opponent_license_send_button, 3);
        send(activity, R.id.opponent_driver_license_image_view, R.id.opponent_driver_license_send_button, 4);
        send(activity, R.id.opponent_policy_image_view, R.id.opponent_policy_send_button, 5);
        // the policy closes the report; the alcohol test is sent on its own, and closes it too
        waitFor("the damage screen", () -> shown(activity, R.id.report_accident_button) != null);
        tap(activity, R.id.report_accident_button);
        send(activity, R.id.alcohol_image_view, R.id.alcohol_send_button, 6);
        waitFor("the damage screen", () -> shown(activity, R.id.report_accident_button) != null);
        // Six in all: the five report documents plus the alcohol test, all kept under the same
        // crash type.
        assertEquals(6, images("rent-start-2", "crash").size());
    }
}
