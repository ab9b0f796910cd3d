/*
 * Plays a scripted session on the app under Robolectric. run reads the step file, looks up each
 * line's first word in the steps table, runs that step against this instance and then settles the
 * activity stack. The class keeps its own model of the system's activity stack in screens. start
 * pushes an activity that Robolectric has built. settle takes the next activity the app asked to
 * start and removes finished ones, delivering their results to the screen below. The static
 * backend starts once before run, and its URLs are written as system properties only where none
 * was given, so -D values win. The user steps search the top activity's window and its shown
 * dialogs, topmost first.
 */
package com.allenia.moov;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Space;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenia.moov.auth.AuthDevice;
import com.allenia.moov.backend.AccountRoutes;
import com.allenia.moov.backend.Backend;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.backend.FleetRoutes;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.network.utils.EndPointType;
import com.allenia.moov.push.PushDevice;
import com.allenia.moov.push.RecordedAnalytics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The start command: plays the user (and the device) on the app under Robolectric. Not part of the
 * test run; run on request with -Dtest=StartApp (see README, "Start the app").
 * <ul>
 * <li>starts the backend stand-in on a loopback port and points the app's settings at it (the
 *     Remote Config stand-in's rc.* keys, fleet.url, auth.url);</li>
 * <li>starts the launcher activity with the launcher intent (or -Dactivity=class with -Dextra.NAME=value);
 *     each activity the app starts is started in turn, results go back to the one below;</li>
 * <li>runs the steps of -Dsteps=file, one per line (see {@link #steps}).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RecordedAnalytics.ShadowFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class StartApp {
    /** One step: the rest of its line (may be empty). */
    interface Step {
        /**
         * args is the trimmed rest of the line and is "" when the line holds only the step word,
         * so a step that splits it must handle a missing part.
         */
        void run(StartApp app, String args) throws Exception;
    }

    /**
     * Shared by the static steps table and the class hooks; startBackend assigns it, stopBackend
     * stops it.
     */
    private static Backend backend;

    /**
     * The head is the top of the stack: push, peek and pop act on the activity in front, and
     * iteration runs from the top down.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /** Any activity seen, for Robolectric's record of started activities (one for the whole app). */
    private Activity lastActivity;
    /**
     * How many toasts printScreen has already seen, so each print reports a toast only when a new
     * one has appeared.
     */
    private int toastsSeen;

    /** An activity of the stack, and the request code it was started with (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** Results of screens above this one that finished while not on top, delivered when it is on top again. */
        final List<Runnable> pendingResults = new ArrayList<>();

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Every step by its first word. User steps, then device steps: a part adds a device step
     * (camera picture, QR frame, location, push message ...) here, in one line.
     */
    static Map<String, Step> steps() {
        // A LinkedHashMap keeps insertion order, so the list of steps in run's error message
        // follows this order.
        Map<String, Step> s = new LinkedHashMap<>();
        // the user
        s.put("tap", (app, a) -> app.click(app.find(a)));
        // A link inside the text that contains the words is tapped first; only when no link
        // matches is the view itself tapped, so findText runs a second time.
        s.put("tap-text", (app, a) -> { if (!tapLink(app.findText(a), a)) app.click(app.findText(a)); });
        // Splits into the id and everything after the first space: "type phone 555 1234" types
        // "555 1234" into id/phone, and a bare "type phone" empties the field.
        s.put("type", (app, a) -> {
            String[] p = a.split(" ", 2);
            app.type(app.find(p[0]), p.length > 1 ? p[1] : "");
        });
        // A RecyclerView jumps to its last adapter position. Any other view moves down by one of
        // its own heights, so a long scroll view may need several scroll steps.
        s.put("scroll", (app, a) -> { View v = app.find(a); if (v instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() - 1); else v.scrollBy(0, v.getHeight()); }); // the list or scroll view to its end
        s.put("back", (app, a) -> app.back());
        s.put("idle", (app, a) -> app.idle());
        s.put("screen", (app, a) -> app.printScreen());
        s.put("shot", (app, a) -> app.shot(a));
        // the device
        s.put("wait", (app, a) -> app.advance(Long.parseLong(a)));
        // sms-code takes two words: the id of the field to type into, and the word passed to
        // lastCode on the fleet routes.
        s.put("sms-code", (app, a) -> app.type(app.find(a.split(" ")[0]), FleetRoutes.of(backend).lastCode(a.split(" ")[1])));
        // Two numbers separated by a single space, passed to standAt in the order they are
        // written.
        s.put("location", (app, a) -> RentTest.standAt(Double.parseDouble(a.split(" ")[0]), Double.parseDouble(a.split(" ")[1])));
        s.put("camera", (app, a) -> app.takePicture());
        // Looks for the first shown scanner view in the top activity's window, so the scanner
        // screen must already be open.
        s.put("qr", (app, a) -> RentTest.showQrCode(app.findShown(app.top().getWindow().getDecorView(), ZXingScannerView.class), a));
        // The tap itself happens in the callback that getMapAsync calls once the map is ready.
        s.put("tap-marker", (app, a) -> app.findShown(app.top().getWindow().getDecorView(), MapView.class).getMapAsync(m -> app.tapMarker(m, a)));
        // time N passes N minutes to advanceClock on the fleet rent routes; the main looper's
        // clock does not move (that is what wait does).
        s.put("time", (app, a) -> FleetRentRoutes.of(backend).advanceClock(Duration.ofMinutes(Long.parseLong(a))));
        s.put("map-markers", (app, a) -> com.allenia.moov.map.MapSteps.markers(app.top()).forEach(System.out::println));
        s.put("swipe", (app, a) -> com.allenia.moov.walkpack.Swipe.left(app.find(a))); // a fling to the left across the shown view
        s.put("tap-car", (app, a) -> com.allenia.moov.map.MapSteps.tap(app.top(), a.trim()));
        // vehicle-at takes an integer and two decimals, separated by single spaces.
        s.put("vehicle-at", (app, a) -> FleetRentRoutes.of(backend).moveVehicle(Integer.parseInt(a.split(" ")[0]), Double.parseDouble(a.split(" ")[1]), Double.parseDouble(a.split(" ")[2])));
        s.put("start", (app, a) -> { app.start(app.firstIntent()); app.idle(); }); // the first screen opens here (see run)
        s.put("signed-in", (app, a) -> com.allenia.moov.startrent.Host.signIn(backend, a));
        s.put("allow-camera", (app, a) -> com.allenia.moov.startrent.Host.allowCamera());
        s.put("camera-picture", (app, a) -> com.allenia.moov.startrent.Host.picture(app.top()));
        s.put("push", (app, a) -> PushDevice.push(backend, a));
        s.put("token", (app, a) -> PushDevice.newToken(a));
        s.put("tap-notification", (app, a) -> app.start(PushDevice.tapNotification()));
        // Starts a VIEW intent for the URI; start either resolves it to one of the app's
        // activities or reports it as left to the system.
        s.put("link", (app, a) -> app.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(a))));
        s.put("analytics", (app, a) -> RecordedAnalytics.print());
        s.put("fragment", (app, a) -> com.allenia.moov.profile.ProfileDevice.show(app.top(), a.trim())); // a profile screen no destination names, in the shown nav host
        s.put("sms", (app, a) -> AuthDevice.sms(app.top(), AccountRoutes.of(backend).lastCode(a)));
        s.put("video", (app, a) -> AuthDevice.video(app.top()));
        s.put("navigate", (app, a) -> AuthDevice.navigate(app.top(), a)); // an auth graph action nothing in the app takes
        s.put("tap-row", (app, a) -> app.click(app.inRow(a.split(" ", 2)[1], a.split(" ", 2)[0]))); // tap-row <id> <text>: the view with that id in the list row showing the text
        s.put("allow-permissions", (app, a) -> app.allowPermissions());
        // animate N draws frames and advances the clock for N milliseconds, then idles.
        s.put("animate", (app, a) -> app.animate(Long.parseLong(a)));
        s.put("3d-secure", (app, a) -> com.allenia.moov.payments.ThreeDSecurePage.INSTANCE.confirm(app.findShown(app.top().getWindow().getDecorView(), android.webkit.WebView.class), com.allenia.moov.backend.PaymentsRoutes.of(backend).lastCode()));
        return s;
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // Backend.start is given 0; the port it actually listens on is read back with port() when
        // printing.
        backend = Backend.start(0);
        for (EndPointType type : EndPointType.values()) {
            // Each endpoint's remote config key, prefixed with rc., gets the backend's URL unless
            // -D already set it. An endpoint type that backendUrl has no case for throws here,
            // which stops the whole class before run.
            setIfAbsent("rc." + type.getRemoteConfigKey(), backendUrl(type));
        }
        setIfAbsent("fleet.url", backend.url("fleet"));
        setIfAbsent("auth.url", backend.url("auth"));
        setIfAbsent("places.url", backend.url("places"));
        System.out.println("[start] backend on http://127.0.0.1:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        // backend stays null when startBackend failed before assigning it.
        if (backend != null) backend.stop();
    }

    private static void setIfAbsent(String name, String value) {
        if (System.getProperty(name) == null) System.setProperty(name, value);
    }

    /** The backend's URL for a base URL of the app, by the host the key names. */
    static String backendUrl(EndPointType type) {
        // Most endpoint types map to one backend host. SKY and PAYMENT_PROFILE share api, and some
        // append a path. For the socket, replaceFirst turns a leading http into ws, so an https
        // URL becomes wss.
        switch (type) {
            case BASE_URL_LOGIN: return backend.url("login");
            case BASE_URL_REGISTER: return backend.url("register");
            case BASE_URL_SEARCH: return backend.url("search");
            case BASE_URL_SKY:
            case BASE_URL_PAYMENT_PROFILE: return backend.url("api");
            case BASE_URL_SOCKET: return backend.url("search").replaceFirst("^http", "ws") + "mobile/ws";
            case BASE_URL_PAYMENT: return backend.url("payment");
            case BASE_URL_CREDITCARD: return backend.url("gateway");
            case BASE_URL_NOTIFICATIONS: return backend.url("notification");
            case BASE_URL_CREDITCARD_RESPONSE: return backend.url("payment") + "incoming/asseco/validate-customer-card";
            case BASE_URL_PREAUTH_VALIDATE_URL: return backend.url("payment") + "incoming/asseco/validate-preauth";
            case BASE_URL_WEBCHAT: return backend.url("api") + "v1/webchat-tr/";
            // startBackend loops over every value of EndPointType, so any value without a case
            // here stops the start.
            default: throw new IllegalStateException("no backend host for " + type);
        }
    }

    @Test
    public void run() throws Exception {
        Map<String, Step> steps = steps();
        // Registers camera 0 with default info, so the app finds a camera when it asks for one.
        ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        com.allenia.moov.startrent.Host.cameraApp(); // the device's camera app answers the photo intent
        com.allenia.moov.endrent.EndRentHost.facebookInit(); // the system creates the SDK's init provider at start
        RecordedAnalytics.recordAdjust(); // Adjust's events are kept for the step analytics
        String file = System.getProperty("steps");
        // Without -Dsteps, or with an empty value, the session opens the first screen and prints
        // it.
        List<String> lines = file == null || file.isEmpty()
                ? Arrays.asList("screen")
                : Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        // the first screen opens now, or at the file's "start" line (the steps above it set up the device)
        if (lines.stream().noneMatch(l -> l.trim().equals("start"))) {
            start(firstIntent());
            idle();
        }
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            // Blank lines and lines starting with # are skipped, but i still advances, so every
            // message gives the file's own 1-based line number.
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Splits at the first run of whitespace: the first word picks the step, and the rest,
            // trimmed, is its argument.
            String[] p = line.split("\\s+", 2);
            Step step = steps.get(p[0]);
            // An unknown word fails at once and lists every known step.
            if (step == null) throw new AssertionError("line " + (i + 1) + ": no step " + p[0] + " (steps: " + steps.keySet() + ")");
            System.out.println("[step " + (i + 1) + "] " + line);
            try {
                step.run(this, p.length > 1 ? p[1].trim() : "");
                // idle settles by itself, so only the other steps get this extra settle, which
                // starts or finishes the activities the step caused.
                if (!p[0].equals("idle")) settle();
            } catch (AssertionError e) {
                // Only AssertionErrors are wrapped with the line and its text; any other exception
                // propagates as it is.
                throw new AssertionError("line " + (i + 1) + " (" + line + "): " + e.getMessage(), e);
            }
        }
    }

    // ---- activities, as the system would run them

    /** -Dactivity=class (with -Dextra.NAME=value, typed int:/long:/bool:/double:/enum:), else the launcher. */
    private Intent firstIntent() throws ClassNotFoundException {
        Application context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        if (name == null || name.isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) throw new AssertionError("the manifest names no launcher activity");
            return launch;
        }
        // A name starting with a dot is relative to the app's package: ".X" loads the package name
        // followed by ".X".
        Intent intent = new Intent(context, Class.forName(name.startsWith(".") ? context.getPackageName() + name : name));
        // Every -Dextra.NAME property becomes an extra called NAME, and its prefix picks the type.
        // For example, -Dextra.count=int:3 puts the int 3 under count, while a value with no known
        // prefix stays a string.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (!key.startsWith("extra.")) continue;
            String v = System.getProperty(key);
            // 6 is the length of "extra.", so the extra's name is the rest of the key.
            String extra = key.substring(6);
            if (v.startsWith("int:")) intent.putExtra(extra, Integer.parseInt(v.substring(4)));
            else if (v.startsWith("long:")) intent.putExtra(extra, Long.parseLong(v.substring(5)));
            else if (v.startsWith("bool:")) intent.putExtra(extra, Boolean.parseBoolean(v.substring(5)));
            else if (v.startsWith("double:")) intent.putExtra(extra, Double.parseDouble(v.substring(7)));
            else if (v.startsWith("enum:")) intent.putExtra(extra, enumValue(v.substring(5)));
            else intent.putExtra(extra, v);
        }
        return intent;
    }

    /** An enum constant by its full name (package.Type.NAME). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Enum<?> enumValue(String name) throws ClassNotFoundException {
        int dot = name.lastIndexOf('.');
        // Splits at the last dot: "a.b.Kind.ONE" loads class a.b.Kind and takes its constant ONE.
        // A nested enum needs its binary name with $, because Class.forName requires it.
        return Enum.valueOf((Class) Class.forName(name.substring(0, dot)), name.substring(dot + 1));
    }

    private Activity top() {
        if (screens.isEmpty()) throw new AssertionError("no activity is open (the app has finished)");
        return screens.peek().activity();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        // -1 means no request code, so no result goes back to anyone when this activity finishes.
        start(intent, -1);
    }

    /** The activity that asked the camera for a picture (its request code), and where the picture goes. */
    private Screen camera;
    private android.net.Uri cameraOutput;

    /** Device: the camera takes its picture and hands it back to the activity that asked. */
    private void takePicture() throws Exception {
        if (camera == null) throw new AssertionError("no activity asked the camera for a picture");
        // The picture is written where the app asked, to the EXTRA_OUTPUT URI, and the result goes
        // to the screen that asked, which need not be the top one any more.
        RentTest.writePicture(camera.activity(), cameraOutput);
        // An empty Intent is enough as data, because the picture is already at the output URI.
        shadowOf(camera.activity()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        // Cleared, so a second camera step fails unless the app asks again.
        camera = null;
    }

    /** Device: the user taps the marker with that title (or 1-based number) on the map. */
    private void tapMarker(GoogleMap map, String which) {
        List<Marker> markers = map.getMarkers();
        for (int i = 0; i < markers.size(); i++) {
            // A marker matches by its exact title or by its 1-based position in getMarkers' order.
            // "2" taps the second marker, unless an earlier marker's title is "2".
            if (which.equals(markers.get(i).getTitle()) || which.equals(String.valueOf(i + 1))) {
                map.tap(markers.get(i));
                return;
            }
        }
        throw new AssertionError("no marker " + which + " among " + markers.size());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findShown(View v, Class<T> type) {
        // Searches depth first in child order and returns null when no shown view of that type
        // exists.
        if (type.isInstance(v) && v.isShown()) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findShown(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        // An implicit intent is resolved through the package manager, and only an activity in this
        // app's package is built here.
        if (component == null) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !context.getPackageName().equals(info.activityInfo.packageName)) {
                // A photo request made for a result goes to the simulated camera: the requesting
                // screen and the output URI are kept for the camera step, and nothing is pushed.
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requestCode >= 0) {
                    camera = new Screen(screens.peek().controller, requestCode);
                    cameraOutput = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    System.out.println("[system] the camera waits for a picture (step: camera)");
                    return;
                }
                // For a chooser, the wrapped intent's text is printed, since that is what the
                // share sheet would share.
                Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
                if (shared != null) System.out.println("[system] share sheet: " + shared.getStringExtra(Intent.EXTRA_TEXT));
                System.out.println("[system] no app activity for " + intent + " (left to the system)");
                // A result request that nothing can answer gets RESULT_CANCELED with no data at
                // once, as when the user backs out of another app.
                if (requestCode >= 0 && !screens.isEmpty()) {
                    shadowOf(top()).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                }
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            // A copy with the component set, so the resolved class is known below while the
            // caller's intent stays unchanged.
            intent = new Intent(intent).setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app starts " + component.getClassName() + ", which is not in the build");
        }
        // Task flags are handled here: CLEAR_TASK closes the whole stack first, and CLEAR_TOP or
        // SINGLE_TOP may reuse an instance of the same class that is already open.
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) close(screens.pop());
        } else if ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0 && contains(type)) {
            // With SINGLE_TOP alone, reuse needs the class on top. On stack A under B, SINGLE_TOP
            // for A starts a new A, while CLEAR_TOP for A closes B and gives A the new intent.
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (clearTop || top().getClass() == type) {
                while (top().getClass() != type) close(screens.pop());
                Screen again = screens.peek();
                again.controller.newIntent(intent);
                // A finishing activity is not resumed; settle will remove it.
                if (!again.activity().isFinishing()) again.controller.resume();
                System.out.println("[system] back to " + type.getSimpleName() + " with a new intent");
                return;
            }
        }
        // The covered activity is paused, its state saved and then stopped before the new one is
        // built; a finishing top skips this, because settle removes it.
        if (!screens.isEmpty() && !top().isFinishing()) {
            screens.peek().controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        }
        // setup runs create, start, postCreate, resume and visible, so the new activity is already
        // in front when it is pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, requestCode));
        // settle asks this activity for the next activity the app started.
        lastActivity = controller.get();
        System.out.println("[system] started " + type.getSimpleName());
    }

    private boolean contains(Class<?> type) {
        // Compares exact classes, so an open subclass of type does not count.
        for (Screen s : screens) if (s.activity().getClass() == type) return true;
        return false;
    }

    private static void close(Screen screen) {
        ActivityController<? extends Activity> c = screen.controller;
        try {
            // Already destroyed screens are left alone. If pause or stop throws, destroy is tried
            // on its own.
            if (!screen.activity().isDestroyed()) c.pause().stop().destroy();
        } catch (RuntimeException e) {
            c.destroy();
        }
    }

    /** Runs the main looper; starts what the app asked to start, removes what finished, until nothing changes. */
    private void settle() {
        // At most 50 rounds. Each round runs the looper, starts at most one requested activity,
        // closes finished screens below the top, then pops a finishing top.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // One start per round; further queued starts are taken in later rounds, each counting
            // as a change.
            ShadowActivity.IntentForResult next = lastActivity == null ? null : shadowOf(lastActivity).getNextStartedActivityForResult();
            if (next != null) {
                start(next.intent, next.requestCode);
                changed = true;
            }
            for (Screen s : new ArrayList<>(screens)) {
                // A screen below the top that finishes is closed now, but its result waits until
                // the screen under it is on top again.
                if (s != screens.peek() && s.activity().isFinishing()) {
                    List<Screen> stack = new ArrayList<>(screens);
                    // stack lists the top first, so the next index is the screen directly under s.
                    int below = stack.indexOf(s) + 1;
                    if (s.requestCode >= 0 && below < stack.size()) {
                        ShadowActivity finished = shadowOf(s.activity());
                        Activity caller = stack.get(below).activity();
                        int code = s.requestCode, result = finished.getResultCode();
                        Intent data = finished.getResultIntent();
                        // The result code and intent are read before close, into the locals this
                        // lambda captures.
                        stack.get(below).pendingResults.add(() -> shadowOf(caller).callOnActivityResult(code, result, data));
                    }
                    screens.remove(s);
                    close(s);
                    System.out.println("[system] finished " + s.activity().getClass().getSimpleName());
                    changed = true;
                }
            }
            if (!screens.isEmpty() && top().isFinishing()) {
                Screen done = screens.pop();
                ShadowActivity shadow = shadowOf(done.activity());
                close(done);
                System.out.println("[system] finished " + done.activity().getClass().getSimpleName());
                if (!screens.isEmpty()) {
                    Screen back = screens.peek();
                    // First restart, then the queued results, then this screen's own result, then
                    // resume. The activity below therefore gets its results after onStart and
                    // before onResume.
                    back.controller.restart();
                    back.pendingResults.forEach(Runnable::run);
                    back.pendingResults.clear();
                    if (done.requestCode >= 0) {
                        shadowOf(back.activity()).callOnActivityResult(done.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    back.controller.resume();
                }
                changed = true;
            }
            if (!changed) return;
        }
        // If 50 rounds in a row each change the stack, the step fails instead of looping forever.
        throw new AssertionError("activities keep starting or finishing");
    }

    /**
     * Runs the main looper and waits until background work settles (no request in the backend or
     * on its way, no thread of the app computing), at most -Didle.timeout seconds (default 20).
     */
    private void idle() throws InterruptedException {
        // The deadline is -Didle.timeout seconds, 20 by default; Long.getLong also returns 20 when
        // the property is not a number.
        long end = System.nanoTime() + Duration.ofSeconds(Long.getLong("idle.timeout", 20)).toNanos();
        int quiet = 0;
        // Three quiet checks in a row, about 30 ms apart, count as idle; any busy check resets the
        // count, so work that starts between checks is still caught.
        while (quiet < 3) {
            settle();
            // busyThread is asked only when the backend has no request in flight, and the looper
            // only when both are quiet, so busy names the first cause found.
            String busy = backend.inFlight() > 0 ? "the backend" : busyThread();
            if (busy == null && !shadowOf(Looper.getMainLooper()).isIdle()) busy = "the main looper";
            quiet = busy != null ? 0 : quiet + 1;
            if (System.nanoTime() > end) {
                // On timeout the session goes on with whatever state the app has reached; the step
                // does not fail.
                System.out.println("[idle] still busy after the timeout (" + busy + "); going on");
                return;
            }
            Thread.sleep(30);
        }
        settle();
    }

    /**
     * The name of a thread other than this one running Java code (not parked, not waiting in native
     * I/O) or making an HTTP call, or null. A call's thread waits in native I/O while its request is
     * on its way to the backend and while its answer comes back, when the backend counts it no more.
     */
    private static String busyThread() {
        Thread self = Thread.currentThread();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            StackTraceElement[] stack = e.getValue();
            // Only RUNNABLE threads with a stack count; blocked, waiting and parked threads are
            // idle.
            if (t == self || t.getState() != Thread.State.RUNNABLE || stack.length == 0) continue;
            // A thread inside a native method counts as waiting, unless an HTTP call is on its
            // stack. The test runner's surefire threads and the JVM's Signal Dispatcher are
            // skipped by name.
            if ((stack[0].isNativeMethod() && !inHttpCall(stack)) || t.getName().startsWith("surefire") || t.getName().equals("Signal Dispatcher")) continue;
            return "thread " + t.getName();
        }
        return null;
    }

    /** Device: the system's permission dialog, on which the user allows what the shown screen asked for. */
    private void allowPermissions() {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) throw new AssertionError(top().getClass().getSimpleName() + " asked for no permission");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting first means checkSelfPermission agrees with the result the activity receives.
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED
    }

    /**
     * Device: the clock moves on frame by frame and the display draws each frame. Robolectric's
     * windows have no valid surface, so ViewRootImpl never draws them, and a view that moves itself
     * from its drawing (DrawerLayout's slide, continued in computeScroll) stands still; here the
     * windows are drawn, as the display would, for ms of the clock. (Robolectric's real draw
     * traversals would draw every step, and a spinner's frames without end.)
     */
    private void animate(long millis) throws InterruptedException {
        // 720 by 1280 pixels at xhdpi (2 px per dp) is the 360 by 640 dp screen of the configured
        // qualifiers.
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // 16 ms per frame: animate 100 draws 7 frames, at t = 0, 16, 32, 48, 64, 80 and 96.
        for (long t = 0; t < millis; t += 16) {
            // Every window is drawn, topmost first, and then the looper's clock moves one frame.
            for (View root : windows()) root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        idle();
    }

    /** An OkHttp call (sent, answered, its answer read by Retrofit) is on this stack. */
    private static boolean inHttpCall(StackTraceElement[] stack) {
        for (StackTraceElement f : stack) {
            // RealCall matches by prefix, so its nested classes, such as the async call, match
            // too.
            if (f.getClassName().startsWith("okhttp3.internal.connection.RealCall") || f.getClassName().equals("retrofit2.OkHttpCall")) return true;
        }
        return false;
    }

    /** Moves the clock on by ms (delayed tasks of the main looper run), then idles. */
    private void advance(long millis) throws InterruptedException {
        // idleFor runs the looper's delayed tasks in time order until the clock has moved by
        // millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    // ---- the user

    /** The windows, topmost first: the top activity's shown dialogs, then the activity (a dialog of an
     *  activity below stays under the top activity's window, as on a device). */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        // Dialogs come first, so a search finds a view in a dialog before one in the activity
        // under it.
        for (Dialog d : topDialogs()) roots.add(d.getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier returns 0 for an unknown name, which fails here with its own message,
        // apart from a known id that is not on screen.
        int id = res.getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) throw new AssertionError("no id named " + idName);
        for (View root : windows()) {
            View v = findShown(root, id);
            if (v != null) return v;
        }
        throw new AssertionError("no view id/" + idName + " on the screen");
    }

    private static View findShown(View v, int id) {
        // A hidden view ends the search of its whole subtree.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with that id in the row of a list (RecyclerView, ListView) that shows the text. */
    private View inRow(String text, String idName) {
        // Climbs from the text to the child directly under the list, which is the row. The id is
        // then looked up only inside that row, so the same id in other rows is not reached.
        View row = findText(text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView || row.getParent() instanceof android.widget.AbsListView)) row = (View) row.getParent();
        // Reaching the top without meeting a list stops at the window's root, whose parent is not
        // a View.
        if (!(row.getParent() instanceof View)) throw new AssertionError("\"" + text + "\" is in no list row");
        // An unknown id name gives 0, which matches no view here, so the message below then
        // reports it.
        View v = findShown(row, RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
        if (v == null) throw new AssertionError("no view id/" + idName + " in the row of \"" + text + "\"");
        return v;
    }

    /** The shown view whose text is the given one (else the first that contains it); one on the screen before one out of sight. */
    private View findText(String text) {
        // Searches for exact text in sight, then contained text in sight, then both again out of
        // sight, each pass over the windows topmost first. So with "Pay" and "Pay now" both in
        // sight, "Pay" finds the exact one.
        for (boolean inSight : new boolean[]{true, false}) {
            for (boolean exact : new boolean[]{true, false}) {
                for (View root : windows()) {
                    View v = findText(root, text, exact, inSight);
                    if (v != null) return v;
                }
            }
        }
        throw new AssertionError("no text \"" + text + "\" on the screen");
    }

    private static View findText(View v, String text, boolean exact, boolean inSight) {
        // A hidden view prunes its subtree, and in the in-sight passes so does one that is off
        // screen.
        if (!v.isShown() || inSight && offScreen(v)) return null;
        if (v instanceof TextView) {
            // String.valueOf turns styled text into plain text for the comparison.
            String t = String.valueOf(((TextView) v).getText());
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, exact, inSight);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text is a link's in the view's text (a ClickableSpan): the link is tapped. */
    private static boolean tapLink(View v, String text) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof android.text.Spanned)) return false;
        android.text.Spanned t = (android.text.Spanned) ((TextView) v).getText();
        for (android.text.style.ClickableSpan link : t.getSpans(0, t.length(), android.text.style.ClickableSpan.class)) {
            // The first link whose own text contains the words is clicked, with the TextView
            // passed as its view.
            if (t.subSequence(t.getSpanStart(link), t.getSpanEnd(link)).toString().contains(text)) { link.onClick(v); return true; }
        }
        return false;
    }

    /** A tap: on the view, or on the nearest ancestor that takes taps; in a ListView's row, the list's click on that row. */
    private void click(View v) {
        View target = v;
        // Climbs to the first clickable ancestor. Meeting a list on the way turns the tap into the
        // list's item click at that row's position, as a tap on a row would do.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                if (!list.performItemClick(target, position, list.getItemIdAtPosition(position))) System.out.println("[tap] row " + position + " of " + describe(list) + " did nothing");
                return;
            }
            target = (View) target.getParent();
        }
        // With no clickable ancestor, the first shown clickable view inside is tried, such as the
        // inner layout of a custom button.
        if (!target.isClickable()) target = clickableInside(v);
        // A disabled target fails the step, while a click that runs no listener is only printed.
        if (!target.isEnabled()) throw new AssertionError(describe(target) + " is disabled");
        if (!target.performClick()) System.out.println("[tap] " + describe(target) + " did nothing");
    }

    /** A compound widget (a button drawn inside a layout): its first shown tappable view, else itself. */
    private static View clickableInside(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (!c.isShown()) continue;
                // Depth first: a child that does not take taps is searched inside before the next
                // sibling is tried.
                View found = c.isClickable() ? c : clickableInside(c);
                if (found.isClickable()) return found;
            }
        }
        return v;
    }

    /** Typing into a field (or the field inside the view); on a seek bar, setting its value. */
    private void type(View v, String text) {
        // Uses the view itself or its first EditText descendant, shown or not. A ProgressBar, such
        // as a seek bar, with no field takes the text as an int: "type volume 40" sets progress
        // 40.
        EditText field = v instanceof EditText ? (EditText) v : firstEditText(v);
        if (field != null) {
            field.requestFocus();
            field.setText(text);
            // Puts the cursor at the end, as after typing.
            field.setSelection(field.getText().length());
        } else if (v instanceof ProgressBar) {
            ((ProgressBar) v).setProgress(Integer.parseInt(text));
        } else {
            throw new AssertionError(describe(v) + " takes no typing");
        }
    }

    private static EditText firstEditText(View v) {
        // Depth first in child order, so the first field in layout order wins.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The shown dialogs of the top activity, topmost first (a dialog shown again is listed once more by Robolectric: it counts once). */
    private List<Dialog> topDialogs() {
        List<Dialog> shown = new ArrayList<>();
        // Robolectric lists shown dialogs oldest first, so walking backwards gives topmost first.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            // Context wrappers are unwrapped to reach the owning activity. Dialogs of other
            // activities are skipped, dialogs with no activity context are kept, and a dialog
            // listed twice is added only once, at its topmost place.
            if (d.isShowing() && d.getWindow() != null && (!(c instanceof Activity) || c == top()) && !shown.contains(d)) shown.add(d);
        }
        return shown;
    }

    /** Back: closes the top dialog, else goes to the activity's back handling. */
    private void back() {
        List<Dialog> dialogs = topDialogs();
        // Only the topmost dialog gets the back press; with no dialog, the top activity's
        // onBackPressed runs.
        if (!dialogs.isEmpty()) dialogs.get(0).onBackPressed();
        else top().onBackPressed();
    }

    // ---- what the user sees

    private void printScreen() {
        if (screens.isEmpty()) {
            System.out.println("== no activity (the app has finished)");
            return;
        }
        Activity a = top();
        StringBuilder out = new StringBuilder();
        out.append("== ").append(a.getClass().getSimpleName()).append(" (").append(a.getClass().getName()).append(")\n");
        List<View> roots = windows();
        // Printed bottom up: the activity first, then each dialog over it, each after a dialog
        // marker line.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) out.append("-- dialog\n");
            print(roots.get(i), out);
        }
        int toasts = ShadowToast.shownToastCount();
        // Only the latest toast is printed, and only when the count grew, so two toasts between
        // prints show as a single line with the second one's text.
        if (toasts > toastsSeen) out.append("-- toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        toastsSeen = toasts;
        System.out.print(out);
    }

    private static void print(View v, StringBuilder out) {
        // Hidden, fully transparent and out-of-sight views are skipped together with their
        // subtrees.
        if (!v.isShown() || v.getAlpha() == 0f || offScreen(v)) return;
        String id = idName(v);
        String line = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = String.valueOf(t.getText());
            // A TextView is printed when it has an app id or text; an empty one also shows its
            // hint.
            if (id != null || !text.isEmpty()) {
                StringBuilder l = new StringBuilder(id == null ? "" : "id/" + id + ": ").append('"').append(text.replace("\n", "\\n")).append('"');
                if (text.isEmpty() && t.getHint() != null) l.append(" (hint \"").append(t.getHint()).append("\")");
                if (t.getError() != null) l.append(" (error \"").append(t.getError()).append("\")");
                line = l.toString();
            }
        } else if (id != null && !(v instanceof Space) && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !v.isClickable())) {
            // Other views are printed only with an app id, and not when they are a Space or a
            // non-clickable group with children; a clickable group stays listed as a tap target.
            line = "id/" + id + " (" + v.getClass().getSimpleName() + ")";
            // Determinate progress bars add their value, and WebViews add the last URL they
            // loaded.
            if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) line += " " + ((ProgressBar) v).getProgress();
            if (v instanceof android.webkit.WebView) line += " " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
        }
        if (line != null) {
            if (v instanceof CompoundButton) line += ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
            if (v instanceof CheckedTextView) line += ((CheckedTextView) v).isChecked() ? " [x]" : " [ ]";
            if (v.isSelected()) line += " (selected)";
            if (!v.isEnabled()) line += " (disabled)";
            out.append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), out);
        }
    }

    /**
     * Out of sight: wholly outside its window (a hidden bottom sheet, a pager's other pages), unless
     * a list or scroll view holds it, where the user would scroll to it.
     */
    private static boolean offScreen(View v) {
        // A view with any visible part, or with no size yet, counts as in sight. Otherwise it is
        // off screen only if no ancestor can scroll either way, as for a hidden bottom sheet.
        if (v.getGlobalVisibleRect(new android.graphics.Rect()) || v.getWidth() == 0 || v.getHeight() == 0) return false;
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)) return false;
        }
        return true;
    }

    /** The view's id name, or null when it has none or a framework one. */
    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            Resources res = v.getResources();
            // Framework ids give null, so lines show only the app's ids; an id missing from the
            // resources also gives null, through the exception.
            return "android".equals(res.getResourcePackageName(v.getId())) ? null : res.getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String describe(View v) {
        String id = idName(v);
        return id != null ? "id/" + id : v.getClass().getSimpleName();
    }

    /** A PNG of the screen: the activity's window, then each shown dialog over it. */
    private void shot(String path) throws Exception {
        View root = top().getWindow().getDecorView();
        // At least 1 by 1 pixel, because createBitmap throws for a size of 0 before the first
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, since a new bitmap starts transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        List<View> windows = windows();
        // windows() lists the topmost first with the activity last, so counting down from size - 2
        // draws the dialogs bottom up.
        for (int i = windows.size() - 2; i >= 0; i--) {
            View dialog = windows.get(i);
            // Each dialog first dims everything under it with a translucent black, so with two
            // dialogs the lower one is dimmed by the upper one's layer.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centred: a dialog 600 px wide on the 720 px bitmap starts 60 px in from the left.
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        File file = new File(path);
        // Missing parent folders are created; a bare file name is written to the working
        // directory.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[shot] " + file.getAbsolutePath());
    }
}
