/*
 * Both tests run scan, which sets rent-start-1 to waiting_for_start on the backend and opens the
 * start-rent flow at the open-door step. It goes through the confirm button and the QR code modal,
 * then plays the scanner by hand. It builds ScanQRCodeActivity from the intent the flow started
 * for a result and shows it the given code. Once the scanner finishes, scan hands its result code
 * and intent back to the flow. The tests then check the backend rent's state and what the flow
 * shows or starts next.
 */
package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.allenia.moov.Waits;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.ui.main.MainActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** Opening the doors with the car's QR code starts the rent; another car's code is refused. */
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's device: 720x1280
public class OpenDoorsTest extends StartRentTest {

    /** Open doors, asked for the QR code, the scanner's camera sees the given code. */
    private StartRentFlowActivity scan(String code) throws Exception {
        // The rent's state is written straight into the backend's store, so the open-door step
        // finds the rent waiting to start.
        rent("rent-start-1").addProperty("state", "waiting_for_start");
        StartRentFlowActivity activity = flow("user-start-1", "rent-start-1", StartRentFlowDestination.OPENDOOR);
        tap(activity, com.allenia.moov.R.id.btnPositive);
        waitFor("the QR code modal", () -> shown(activity, com.allenia.moov.R.id.custom_alert_dialog_description_txt) != null);
        tap(activity, com.allenia.moov.R.id.modal_close_button_image);

        // The flow started the scanner for a result, which Robolectric only records. The test
        // builds the scanner itself and later delivers its result with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<ScanQRCodeActivity> scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, started.intent).setup();
        RentTest.showQrCode(scanner.get().findViewById(com.allenia.moov.R.id.scanner_view), code);
        // The scanner finishing is the sign that its result code and intent are set.
        waitFor("the scan", () -> scanner.get().isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        // Lets the flow handle the delivered result before the tests look at it.
        idle();
        return activity;
    }

    @Test
    public void theCarsOwnCodeOpensTheDoorsAndTheRentRunsBackOnTheMainScreen() throws Exception {
        StartRentFlowActivity activity = scan("MOOV-QR-VEHICLE-START-1");
        // The backend's rent reaching in_rent means the rent has started.
        waitFor("the rent to run", () -> "in_rent".equals(rent("rent-start-1").get("state").getAsString()));
        waitFor("the doors opened", () -> showsText(activity, activity.getString(com.allenia.moov.R.string.title_doors_opened)));
        // The move to the main screen comes only after the doors-opened step has run on the looper
        // for a while. Advancing the clock by 2500 ms lets it happen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The flow finishes with RESULT_OK once the doors are open.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the main screen's sheet of the running rent, with its Finish, is on the screen
        RentTest.standAt(41.0420, 29.0080);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Finish must both exist under the decor view and pass Waits.seen; being present in the
        // hierarchy is not enough.
        waitFor("the running rent's Finish", () -> { View finish = withText(main.getWindow().getDecorView(), "Finish"); return finish != null && Waits.seen(finish); });
    }

    @Test
    public void anotherCarsCodeShowsTheErrorAndOpensNothing() throws Exception {
        StartRentFlowActivity activity = scan("MOOV-QR-VEHICLE-START-2");
        waitFor("the error", () -> showsText(activity, "This QR code does not belong to the car you reserved."));
        // The rent is left at pre_rent rather than in_rent, so the other car's code started
        // nothing.
        assertEquals("pre_rent", rent("rent-start-1").get("state").getAsString());
    }
}
