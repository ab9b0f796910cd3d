/*
 * Uses a ZXing scanner view as the whole screen. The camera runs only while the activity is
 * resumed and the permission is granted, and the first decoded code ends the activity.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Reads the QR code on the vehicle with the camera, to show the user stands at it. The text read
 * comes back under "QRCode" with RESULT_OK; without the camera permission the permission screen is
 * shown first.
 */
public class QRCodeReadActivity extends VGarentaMoovActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission is checked on every resume, so coming back from the permission screen
        // with it granted starts the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        } else {
            // The camera stays off; the base activity's permission screen is opened with "CAMERA".
            startUserPermissionRequestActivity("CAMERA");
        }
    }

    @Override
    protected void onPause() {
        // Stops the camera before super.onPause, so it is released whenever the activity leaves
        // the foreground, including after handleResult finishes it.
        scannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void handleResult(Result result) {
        Intent data = new Intent();
        data.putExtra("QRCode", result.getText());
        // Only a decoded scan sets RESULT_OK. Leaving by back returns the default canceled result,
        // with no "QRCode".
        setResult(RESULT_OK, data);
        finish();
    }
}
