/*
 * Runs once per process, before any activity starts, and sets up the global helpers.
 */
package com.allenia.moov;

import android.app.Application;

import com.allenia.moov.utils.helpers.ApiHelper;
import com.garrevo.common.api.VApiHelper;

/**
 * The Application of the older screens: sets their API helper and the state singleton up when
 * the program starts. The app's Application (SkyApplication) extends it.
 */
public class VGarentaMoovApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any screen can run, so later VApiHelper.getHelper() calls, such as the one in
        // StatusService, get this ApiHelper.
        VApiHelper.setHelper(new ApiHelper());
        VGarentaMoov.getInstance().setContext(this);
    }
}
