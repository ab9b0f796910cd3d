/*
 * Static helpers the start-rent tests use for what lies outside the app. signIn writes a
 * backend-issued token and the user into the Koin-held AppPreferences and CancelRentRepository.
 * allowCamera registers a camera and grants the camera permission, and cameraApp registers an
 * activity that answers the photo intent. picture makes the shown CameraView take a picture: it
 * draws a 960x960 car with carPicture and delivers it through HostCamera. It finds the camera with
 * find, looking at the activity's window first and then the latest showing dialog. The private
 * constructor keeps the class from being instantiated.
 */
package com.allenia.moov.startrent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.allenia.moov.backend.Backend;
import com.allenia.moov.network.responses.Token;
import com.allenia.moov.network.responses.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.HostCamera;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;

import unnamed.AppPreferences;
import unnamed.CancelRentRepository;

/**
 * The host side of the start-rent part's tests and tries: the signed-in user the app keeps after a
 * login, and the in-app camera (CameraView) these machines lack, played the way the device would:
 * the back camera, allowed, and its pictures. The device's camera app answers the photo intent
 * (its picture is the start command's "camera" step, RentTest.writePicture); the QR scanner's
 * preview frames are its "qr" step (RentTest.showQrCode).
 */
public final class Host {
    private Host() {
    }

    /** Signs the seeded user in as the app does after a login: a token of the backend, and the user, kept by the app. */
    public static void signIn(Backend backend, String userId) {
        JsonObject user = backend.store.users.get(userId);
        // Fails at once with the missing id rather than issuing a token for a user the backend
        // does not hold.
        if (user == null) throw new AssertionError("the backend has no user " + userId);
        Gson gson = new Gson();
        ((AppPreferences) KoinJavaComponent.get(AppPreferences.class)).setToken(gson.fromJson(backend.store.issueToken(userId), Token.class));
        ((CancelRentRepository) KoinJavaComponent.get(CancelRentRepository.class)).saveUser(gson.fromJson(user, User.class));
    }

    /** The device has a back camera (as the start command's device has), and the user allowed the app to use it. */
    public static void allowCamera() {
        // A default CameraInfo has facing 0, which is Camera.CameraInfo.CAMERA_FACING_BACK, so
        // camera id 0 is seen as a back camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Granting the permission in the shadow application makes the app's permission checks pass
        // without any request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The device's camera app: it answers the photo intent (MediaStore.ACTION_IMAGE_CAPTURE), so
     * screens that look for one before asking find it; the picture it takes is the start command's
     * "camera" step (RentTest.writePicture).
     */
    public static void cameraApp() {
        ComponentName camera = new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // addActivityIfNotPresent keeps repeated calls from adding the activity twice. The filter
        // carries CATEGORY_DEFAULT because implicit intents sent with startActivity only match
        // filters that include the default category.
        pm.addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, filter);
    }

    /** A picture of a car: a grey body with dark wheels on white, as a JPEG. */
    public static byte[] carPicture(int width, int height) {
        // All shapes are in proportion to the size. For 960x960 the body spans x 96 to 864 and y
        // 336 to 672, and each wheel has radius 86.4 centred at y 691.2, with x 268.8 and 691.2.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        canvas.drawRect(width * 0.1f, height * 0.35f, width * 0.9f, height * 0.7f, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(width * 0.28f, height * 0.72f, height * 0.09f, paint);
        canvas.drawCircle(width * 0.72f, height * 0.72f, height * 0.09f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG is encoded at quality 90.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The shown in-app camera (CameraView, on the screen or in its shown dialog) takes a picture: its listeners get it as from the camera. */
    public static void picture(Activity activity) {
        CameraView camera = find(activity.getWindow().getDecorView(), CameraView.class);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog is searched only when the activity's own window has no shown CameraView, and
        // only if that latest dialog is still showing.
        if (camera == null && dialog != null && dialog.isShowing()) camera = find(dialog.getWindow().getDecorView(), CameraView.class);
        if (camera == null) throw new AssertionError("no camera on the screen");
        // Delivers the 960x960 JPEG together with its width and height, the sizes the bitmap was
        // drawn at.
        HostCamera.deliverPicture(camera, carPicture(960, 960), 960, 960);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in child order that returns the first shown match. A matching view
        // that is not shown is skipped, but if it is a ViewGroup its children are still searched.
        // The result is null when nothing matches.
        if (type.isInstance(view) && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
