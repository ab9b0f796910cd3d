/*
 * Base class for tests that drive the older screens on Robolectric against a local Backend. Before
 * each test it starts the backend on the run's one port, points the fleet, auth and places URLs at
 * it, and resets the app singletons and stored session. After each test it lets the backend settle
 * and stops it. Subclasses call signIn, start screens, and use click, type, row, dialogMessage and
 * awaitStarted. All of these run the main looper, so the app's posted work and answers from other
 * threads are seen before the next step.
 */
package com.allenia.moov.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.VGarentaMoovApplication;
import com.allenia.moov.api.model.UserInfoModel;
import com.allenia.moov.backend.Backend;
import com.allenia.moov.backend.FleetRoutes;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The older screens under Robolectric against the backend stand-in, which the settings (fleet.url,
 * auth.url, places.url) point at. The program's start (the older generation's Application) sets
 * up the API helper and the state singleton; the app's own Application cannot start under
 * Robolectric yet, so the older generation's is named here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VGarentaMoovApplication.class)
public abstract class OldScreenTest {
    /** The customer seed/fleet.json holds. */
    protected static final String SEEDED_GSM = "05321112233";

    protected static Backend backend;
    /** One port for the run: the app keeps the hosts' URLs once read (UserManagementHelper). */
    private static int port;

    @Before
    public void startBackend() throws Exception {
        // port is 0 for the first test. Afterwards it holds the port the backend reported, so
        // every later test reuses that port.
        backend = Backend.start(port);
        port = backend.port();
        System.setProperty("fleet.url", backend.url("fleet"));
        System.setProperty("auth.url", backend.url("auth"));
        System.setProperty("places.url", backend.url("places"));
    }

    @After
    public void stopBackend() {
        com.allenia.moov.Waits.settle(backend);
        backend.stop();
    }

    @Before
    public void freshState() {
        // The context is given to the current instance before the singletons are reset. The token
        // and API session are then cleared, so no sign-in carries over from an earlier test.
        VGarentaMoov.getInstance().setContext(RuntimeEnvironment.getApplication());
        VGarentaMoov.resetInstance();
        VGarentaStateManager.resetInstance();
        VGarentaMoov.getInstance().deleteVektorToken();
        VApiHelper.getHelper().setSession(null);
    }

    protected static FleetRoutes fleet() {
        return FleetRoutes.of(backend);
    }

    /** Signs the seeded customer in the way LoginActivity leaves the app after a code check. */
    protected static String signIn() {
        // The token comes from the backend's login for the seeded number. It serves both as the
        // stored token and as the API session's token.
        String token = fleet().login(SEEDED_GSM);
        VGarentaMoov.getInstance().saveVektorToken(token);
        OAuthResponse session = new OAuthResponse();
        session.sessionToken = token;
        VApiHelper.getHelper().setSession(session);
        // The profile is read back by session, so the user model matches what the backend holds
        // for this customer.
        FleetRoutes.Customer customer = fleet().customerBySession(token);
        UserInfoModel user = new UserInfoModel();
        user.name = customer.name;
        user.surname = customer.surname;
        user.fullName = customer.name + " " + customer.surname;
        user.mobile = customer.gsm;
        user.email = customer.email;
        VGarentaMoov.getInstance().setUserInfoModel(user);
        return token;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Runs the main thread until the condition holds (answers come from other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        com.allenia.moov.Waits.waitFor("the screen", condition::getAsBoolean);
    }

    /** Types the text key by key, so the field's formatting watchers run as for a user. */
    protected static void type(View field, String text) {
        EditText edit = (EditText) field;
        edit.requestFocus();
        for (char c : text.toCharArray()) {
            // Each character is inserted at the cursor, or at the end when there is no selection
            // (getSelectionEnd below 0). Idling after each key lets watchers and posted work run
            // before the next one.
            edit.getText().insert(edit.getSelectionEnd() < 0 ? edit.length() : edit.getSelectionEnd(), String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted on the main thread before the test looks at the
        // screen again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the screen's own dialog (not the progress one) and answers its message. */
    protected static String dialogMessage() {
        // Only a showing GarentaCustomDialog counts, so a progress dialog shown first is waited
        // past.
        waitUntil(() -> latestDialog() instanceof GarentaCustomDialog && latestDialog().isShowing());
        return ((TextView) latestDialog().findViewById(R.id.garenta_custom_dialog_txtSubtitle)).getText().toString().trim();
    }

    /** The row at a position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, scrolls to it, then waits for layout to bind
        // a holder there; until then the holder is null.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity the screen started, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric hands out each started intent once, so calling this takes it off the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen to start its next activity. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-element array carries the found intent out of the lambda, since a lambda cannot
        // assign a local variable.
        waitUntil(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }
}
