/*
 * Adds to OldScreenTest what a renting screen needs: a started rental on the backend, a signed-in
 * state with the rental status loaded, a device location and a ready map. It also supplies a
 * camera preview showing a QR code, and a camera picture written where the app asked. Screens
 * start other activities; the helpers take those requests off the activity's queue, run the
 * requested screen or act as it, and hand the result back with receiveResult. noteUploadAndConfirm
 * chains these for the end of a rental and returns the bill screen.
 */
package com.allenia.moov.screens;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.api.service.StatusService;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.screens.activities.OrderNoteActivity;
import com.allenia.moov.screens.activities.PaymentSummaryActivity;
import com.garrevo.common.fragments.VMapFragment;
import com.google.android.gms.maps.GoogleMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** The renting screens: the device's location, camera and map, and the rent the stand-in holds. */
public abstract class RentTest extends OldScreenTest {
    /** Beşiktaş square: two self-service cars of seed.json stand within a few hundred metres. */
    protected static final double BESIKTAS_LAT = 41.0426, BESIKTAS_LNG = 29.0072;
    /** The photo the camera takes: a small JPEG of one colour. */
    protected static final byte[] PICTURE = jpeg();

    /**
     * A 64×48 image filled with one RGB value, encoded as JPEG by ImageIO once for the class. The
     * checked IOException becomes an AssertionError because a static initializer cannot throw it.
     */
    private static byte[] jpeg() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x2E8B57);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    protected static FleetRentRoutes rent() {
        return FleetRentRoutes.of(backend);
    }

    /** The seeded customer's rental of car 101, started (card charges approved). */
    protected static FleetRentRoutes.Rental runningRental() throws Exception {
        // Payments are approved before the rental is made and started, so the card charges taken
        // for it succeed.
        rent().approvePayments(true);
        FleetRentRoutes.Rental rental = rent().rentFor(SEEDED_GSM, 101);
        rent().startRental(SEEDED_GSM);
        return rental;
    }

    /** Signs in and loads the customer's status the way the app does at its start. */
    protected static void signInWithStatus() {
        signIn();
        AtomicBoolean loaded = new AtomicBoolean();
        // The status arrives through a callback, so the flag lets waitUntil run the main looper
        // until the status has been stored in the state manager.
        new StatusService().checkStatus(new StatusService.CheckStatusCallback() {
            @Override
            public void onSuccess(com.allenia.moov.api.model.RentalStatusModel model) {
                VGarentaStateManager.getInstance().setUserRentalModel(model, false);
                loaded.set(true);
            }

            @Override
            public void onFailure(retrofit.RetrofitError error) {
                // Any failure to load the status is raised as an AssertionError.
                throw new AssertionError(error);
            }
        });
        waitUntil(loaded::get);
    }

    /** The device allows precise location and stands at the point. */
    public static void standAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and high-accuracy mode is set. The simulated GPS
        // fix has 10 m accuracy and the current time as its timestamp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The map of the screen's map fragment, once it is ready. */
    protected static GoogleMap map(FragmentActivity screen, int fragmentId) {
        VMapFragment fragment = (VMapFragment) screen.getSupportFragmentManager().findFragmentById(fragmentId);
        // Waits until the fragment's mMap is set; the fragment must already be attached under that
        // id.
        waitUntil(() -> fragment.mMap != null);
        return fragment.mMap;
    }

    protected static GoogleMap map(FragmentActivity screen) {
        return map(screen, R.id.map);
    }

    /** Waits for the screen to start that activity (others it started before are passed over). */
    protected static Intent awaitStarted(Activity screen, Class<? extends Activity> next) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each pass drains every intent started so far. Intents for other classes are consumed
            // and lost, so a later await cannot find them.
            for (Intent i = nextStarted(screen); i != null; i = nextStarted(screen)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The camera shows the scanner a QR code of the text: a preview frame (luminance, then grey
     * colour) with the code inside the scanner's frame.
     */
    @SuppressWarnings("deprecation")
    public static void showQrCode(ZXingScannerView scanner, String text) throws Exception {
        // Robolectric's camera supplies the preview size the scanner lays its frame out for. The
        // camera is released once the frame has been delivered.
        android.hardware.Camera camera = android.hardware.Camera.open();
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        // the scanner opens its camera on its own thread, then lays its preview out
        com.allenia.moov.Waits.waitFor("the scanner's preview", () -> scanner.getFramingRectInPreview(size.width, size.height) != null);
        android.graphics.Rect frame = scanner.getFramingRectInPreview(size.width, size.height);
        // The code fills a square as large as the shorter side of the framing rectangle.
        int side = Math.min(frame.width(), frame.height());
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // A YUV 4:2:0 buffer holds width×height luminance bytes, then half as many chroma bytes.
        // For a 640×480 preview that is 307200 + 153600 = 460800 bytes. Luminance starts at 255
        // and chroma at 128.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(data, (byte) 255);
        java.util.Arrays.fill(data, size.width * size.height, data.length, (byte) 128);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Dark modules become zero-luminance pixels at row frame.top + y and column
                // frame.left + x of the row-major plane, which has width bytes per row.
                if (code.get(x, y)) data[(frame.top + y) * size.width + frame.left + x] = 0;
            }
        }
        scanner.onPreviewFrame(data, camera);
        camera.release();
    }

    /**
     * The camera writes its picture where the app asked (EXTRA_OUTPUT). The app's file provider
     * hands out its external files as content://<authority>/external_files/<path> (its external
     * cache as .../external_cache/<path>); it keeps the
     * folders of the first test's app, so later tests get the file's own uri.
     */
    public static File writePicture(Context context, Uri output) throws Exception {
        File file = "file".equals(output.getScheme()) ? new File(output.getPath())
                : output.getPath().startsWith("/external_cache/") ? new File(context.getExternalCacheDir(), output.getPath().substring("/external_cache/".length()))
                : new File(context.getExternalFilesDir(null), output.getPath().substring("/external_files/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PICTURE);
        }
        return file;
    }

    /**
     * The end's photo page, its photo taken: the note typed on its own screen, the photo uploaded, the
     * car's doors confirmed locked; returns the bill that opens.
     */
    protected static PaymentSummaryActivity noteUploadAndConfirm(EndRentingActivity end, String text) {
        click(end.findViewById(R.id.fragment_end_renting_last_location_photo_edtPhotoDescription));
        // The note field opens OrderNoteActivity for a result. That request is replayed into a
        // real OrderNoteActivity, and its result intent is handed back to the end screen as
        // RESULT_OK.
        ShadowActivity.IntentForResult noteRequest = shadowOf(end).getNextStartedActivityForResult();
        OrderNoteActivity note = start(OrderNoteActivity.class, noteRequest.intent);
        type(note.findViewById(R.id.activity_order_note_edtOrderNote), text);
        click(note.findViewById(R.id.activity_order_note_btnSave));
        shadowOf(end).receiveResult(noteRequest.intent, Activity.RESULT_OK, shadowOf(note).getResultIntent());
        click(end.findViewById(R.id.fragment_end_renting_last_location_photo_btnUploadPhoto));
        ViewPager pages = end.findViewById(R.id.activity_end_renting_viewpager);
        // The confirmation controls are clicked only once the pager has reached index 4, its fifth
        // page.
        waitUntil(() -> pages.getCurrentItem() == 4);
        click(end.findViewById(R.id.fragment_end_renting_last_confirmation_imgConfirm));
        click(end.findViewById(R.id.fragment_end_renting_last_confirmation_btnConfirm));
        // awaitStarted skips any other activities the end screen started before the bill.
        return start(PaymentSummaryActivity.class, awaitStarted(end, PaymentSummaryActivity.class));
    }

    /** The camera app the screen opened takes a picture into the file it was given (returned). */
    protected static File takePicture(Activity screen) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // Fails at once unless the screen's next request for a result is an image capture.
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            throw new AssertionError("the screen opened no camera: " + (capture == null ? null : capture.intent));
        }
        File file = writePicture(screen, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result carries an empty intent; the picture exists only in the file written above.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        return file;
    }
}
