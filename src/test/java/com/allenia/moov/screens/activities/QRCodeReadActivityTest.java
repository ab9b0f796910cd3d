/*
 * Starts the QR reader with camera permission granted and a single back-facing camera registered
 * with Robolectric's camera shadow. It shows the scanner a code and checks that the activity
 * finishes with RESULT_OK and the read text in its QRCode extra.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.allenia.moov.screens.RentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRCodeReadActivityTest extends RentTest {

    @Test
    public void readsTheCodeTheCameraSees() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as facing back, so the scanner has a back camera to choose.
        ShadowCamera.addCameraInfo(0, back);
        QRCodeReadActivity screen = start(QRCodeReadActivity.class);
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The code is shown only after the scanner has child views and a width, so it is fully
        // laid out by then.
        waitUntil(() -> scanner.getChildCount() > 0 && scanner.getWidth() > 0);
        showQrCode(scanner, "34 MV 101");
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("34 MV 101", shadowOf(screen).getResultIntent().getStringExtra("QRCode"));
    }
}
