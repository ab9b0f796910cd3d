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

import com.allenia.moov.R;
import com.allenia.moov.api.service.StatusService;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.managers.VGarentaStateManager;
import com.garrevo.common.fragments.VMapFragment;
import com.google.android.gms.maps.GoogleMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** The renting screens: the device's location, camera and map, and the rent the stand-in holds. */
public abstract class RentTest extends OldScreenTest {
    /** Beşiktaş square: two self-service cars of seed.json stand within a few hundred metres. */
    protected static final double BESIKTAS_LAT = 41.0426, BESIKTAS_LNG = 29.0072;
    /** Photo bytes the camera hands over (a JPEG header and some data). */
    protected static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};

    protected static FleetRentRoutes rent() {
        return FleetRentRoutes.of(backend);
    }

    /** Signs in and loads the customer's status the way the app does at its start. */
    protected static void signInWithStatus() {
        signIn();
        AtomicBoolean loaded = new AtomicBoolean();
        new StatusService().checkStatus(new StatusService.CheckStatusCallback() {
            @Override
            public void onSuccess(com.allenia.moov.api.model.RentalStatusModel model) {
                VGarentaStateManager.getInstance().setUserRentalModel(model, false);
                loaded.set(true);
            }

            @Override
            public void onFailure(retrofit.RetrofitError error) {
                throw new AssertionError(error);
            }
        });
        waitUntil(loaded::get);
    }

    /** The device allows precise location and stands at the point. */
    protected static void standAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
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
        waitUntil(() -> fragment.mMap != null);
        return fragment.mMap;
    }

    protected static GoogleMap map(FragmentActivity screen) {
        return map(screen, R.id.map);
    }

    /** The camera app the screen opened takes a picture into the file it was given. */
    protected static void takePicture(Activity screen) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            throw new AssertionError("the screen opened no camera: " + (capture == null ? null : capture.intent));
        }
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(PICTURE);
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }
}
