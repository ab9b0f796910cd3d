/*
 * Base for the start-rent screen tests. One backend runs per test class, and the app reaches it
 * through the rc.BASE_URL system property. After each test the backend settles before Koin stops.
 * Tests open a StartRentFlowActivity with flow(), then act through tap, tapText and the camera
 * helper. These look through shown dialogs before the activity's window, and idle() waits until no
 * backend call is in flight and the main looper is idle.
 */
package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allenia.moov.backend.Backend;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * The start-rent part's tests: the app's own screens on the backend stand-in (one backend per test
 * class), a seeded user signed in as after a login, the camera allowed and a camera app on the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartRentTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0);
        // stopBackend clears this property, so a later class never points at a backend that has
        // stopped.
        System.setProperty("rc.BASE_URL", backend.url("api"));
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("rc.BASE_URL");
        backend.stop();
    }

    @Before
    public void device() {
        Host.allowCamera();
        Host.cameraApp();
        com.allenia.moov.Waits.forgetFileProviderRoots();
    }

    @After
    public void stopApp() {
        // settle runs while the app's Koin context is still up; stopKoin then clears the global
        // context, so the next test's app can start its own.
        com.allenia.moov.Waits.settle(backend);
        GlobalContext.INSTANCE.stopKoin();
    }

    protected static JsonObject rent(String id) {
        // Map lookup of the stored object itself, so a later read sees what the app's calls
        // changed; an unknown id gives null.
        return backend.store.rents.get(id);
    }

    protected static JsonArray images(String rentId, String group) {
        JsonObject images = rent(rentId).getAsJsonObject("images");
        // A rent with no images object, or with nothing under that group, gives a new empty array.
        // A caller polling size() then sees 0 until the app uploads.
        return images == null || !images.has(group) ? new JsonArray() : images.getAsJsonArray(group);
    }

    /** The start-rent flow at that screen for the user's rent, as the main screen opens it. */
    protected static StartRentFlowActivity flow(String userId, String rentId, StartRentFlowDestination destination) {
        Host.signIn(backend, userId);
        // The rent's stored JSON goes through Gson into the response type the intent factory
        // takes. setup() then runs the activity up to resumed.
        RentStateResponse rentState = new Gson().fromJson(rent(rentId), RentStateResponse.class);
        Intent intent = StartRentFlowActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), destination, rentState);
        return Robolectric.buildActivity(StartRentFlowActivity.class, intent).setup().get();
    }


    protected static void idle() {
        // An idle looper alone is not enough, because a backend answer still in flight would post
        // more work to it afterwards.
        waitFor("the app", () -> backend.inFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The user taps the view with that id (the topmost shown one: dialogs first). */
    protected static void tap(Activity activity, int id) {
        View v = shown(activity, id);
        // The failure names the id's resource entry. idle() after the click lets the calls and
        // screen changes it caused finish before the test looks again.
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " is shown");
        click(v);
        idle();
    }

    /** The user taps the shown text (a button's label, a row). */
    protected static void tapText(Activity activity, String text) {
        View v = null;
        // Roots come in roots() order, so text in a dialog wins over the same text on the screen
        // behind it.
        for (View root : roots(activity)) {
            v = withText(root, text);
            if (v != null) break;
        }
        if (v == null) throw new AssertionError("no \"" + text + "\" is shown");
        click(v);
        idle();
    }

    /** Whether the text is shown (on the screen, in a dialog or in the app's toast bar). */
    protected static boolean showsText(Activity activity, String text) {
        for (View root : roots(activity)) {
            if (withText(root, text) != null) return true;
        }
        return false;
    }

    protected static View shown(Activity activity, int id) {
        for (View root : roots(activity)) {
            View v = withId(root, id);
            if (v != null) return v;
        }
        return null;
    }

    /** The device's camera app takes the picture the screen asked for and returns it. */
    protected static void systemCameraPicture(Activity activity) throws Exception {
        // Pops the next intent started for a result, so each call handles exactly one camera
        // request.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            throw new AssertionError("the screen opened no camera: " + (capture == null ? null : capture.intent));
        }
        // The picture must be at the EXTRA_OUTPUT Uri before RESULT_OK arrives, because with
        // ACTION_IMAGE_CAPTURE the result Intent carries no image, only the success code.
        RentTest.writePicture(activity, (Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    private static java.util.List<View> roots(Activity activity) {
        java.util.List<View> roots = new java.util.ArrayList<>();
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Goes from the last shown dialog to the first, skipping closed ones, so the topmost
        // dialog is searched first and the activity's window last.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** Taps the view: a compound widget (a SkyButton) through its tappable inside, else the tappable view holding it. */
    private static void click(View v) {
        View target = clickableInside(v);
        while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (target == null || !target.isClickable()) throw new AssertionError(v + " takes no tap");
        target.performClick();
    }

    private static View clickableInside(View v) {
        // Depth-first. A clickable view or a leaf is returned as it is. Otherwise the first shown
        // child whose own search ends on a clickable view is returned, and a group with none
        // returns itself for click() to climb from.
        if (v.isClickable() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c.isShown() && clickableInside(c).isClickable()) return clickableInside(c);
        }
        return v;
    }

    private static View withId(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
