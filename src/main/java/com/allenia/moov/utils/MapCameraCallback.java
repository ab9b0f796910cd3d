/*
 * Adapts a Kotlin lambda to a Google Maps camera callback, running it once the camera animation
 * finishes; a cancelled animation runs nothing.
 */
package com.allenia.moov.utils;

import com.google.android.gms.maps.GoogleMap;
import com.allenia.moov.ui.main.map.ViewModelResetLambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MapCameraCallback implements GoogleMap.CancelableCallback {
    final Function0<Unit> onFinish;

    @Override
    public final void onFinish() {
        onFinish.invoke();
    }

    @Override
    public final void onCancel() {
        // No Implementation Here ...
    }

    /**
     * Accepts only a ViewModelResetLambda, though it is stored as a plain Function0.
     */
    public MapCameraCallback(ViewModelResetLambda onFinish) {
        this.onFinish = onFinish;
    }

}
