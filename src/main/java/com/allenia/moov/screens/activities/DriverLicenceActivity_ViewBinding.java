/*
 * ButterKnife binding that fills the camera field of DriverLicenceActivity from the view with id
 * camera, and clears it again on unbind.
 */
package com.allenia.moov.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.R;

public class DriverLicenceActivity_ViewBinding implements Unbinder {
    private DriverLicenceActivity target;

    @UiThread
    public DriverLicenceActivity_ViewBinding(DriverLicenceActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverLicenceActivity_ViewBinding(DriverLicenceActivity target, View source) {
        this.target = target;

        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverLicenceActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera = null;
    }
}
