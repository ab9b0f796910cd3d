/*
 * Static helpers that give Robolectric-run screens the events a real device would send them: the
 * SMS consent flow, a finished camera recording and a navigation action of the auth graph. Each
 * helper sends its event and then idles the main looper, so the screen has already handled it when
 * the caller asserts. Each one fails with an AssertionError when the screen is not in the state
 * the helper needs, such as no shown camera or no consent request.
 */
package com.allenia.moov.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.robolectric.shadows.ShadowActivity;

import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.HostVideo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The device side of the sign-in screens, as the start command and the tests play it: an SMS with
 * the one-time code arrives through the SMS User Consent API and the user allows reading it; the
 * front camera ends a selfie recording (a small file: no real video comes out of these machines).
 */
public final class AuthDevice {
    /**
     * The private constructor keeps this class of static helpers from being instantiated.
     */
    private AuthDevice() {
    }

    /** The SMS with the code arrives (Play services sends it with its permission); the consent screen opens and the user taps Allow. */
    public static void sms(Activity activity, String code) {
        // A null code means the backend recorded no code for the number the test typed.
        if (code == null) throw new AssertionError("no code was sent to that number");
        Bundle extras = new Bundle();
        // The broadcast carries a SUCCESS status and a consent intent, as SmsRetriever delivers
        // them; the screen's receiver has to start that intent for a result.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT"));
        // Sending with SEND_PERMISSION reaches receivers that were registered to require that
        // permission.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras), SmsRetriever.SEND_PERMISSION);
        // Idling lets the receiver run and start the consent activity before the test looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        if (consent == null) throw new AssertionError("the screen asked for no SMS consent");
        // The consent request gets RESULT_OK and an SMS text with the code inside it, as the
        // consent screen returns after Allow; the screen must pull the code out of the message
        // text.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your MOOV code is " + code + ". Do not share it."));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown camera's recording ends: its listeners get the recorded file. */
    public static void video(Activity activity) throws IOException {
        CameraView camera = find(activity.getWindow().getDecorView());
        if (camera == null) throw new AssertionError("no camera on the screen");
        // The file goes in the activity's cache directory. Its content starts with "selfie video",
        // and SignUpTest checks that prefix on the upload.
        File file = File.createTempFile("selfie", ".mp4", activity.getCacheDir());
        Files.write(file.toPath(), ("selfie video recorded at " + System.currentTimeMillis()).getBytes());
        // deliverVideo hands the file to the camera's listeners, as the end of a real recording
        // would.
        HostVideo.deliverVideo(camera, file);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CameraView find(View view) {
        // Only a shown camera counts. The search goes depth first and returns the first match, so
        // of two shown cameras the earlier in the tree wins.
        if (view instanceof CameraView && view.isShown()) return (CameraView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CameraView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Takes an action of the auth graph from the shown screen, as the screen's events would (the
     * register screen's only way in, action_video_to_register, is taken on events nothing posts).
     */
    public static void navigate(Activity activity, String action) {
        // getIdentifier turns the action's resource name into its generated id, and returns 0 for
        // a name that does not exist.
        int id = activity.getResources().getIdentifier(action, "id", activity.getPackageName());
        androidx.navigation.Navigation.findNavController(activity, com.allenia.moov.R.id.fragment_container).navigate(id);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
