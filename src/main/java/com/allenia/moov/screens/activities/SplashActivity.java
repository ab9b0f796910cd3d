/*
 * Start-up screen that stores the launching intent, asks the server for the mobile parameters in
 * the app language, and moves on whether that call succeeds or fails. In both outcomes proceed
 * runs after the call returns. It refreshes the cached data first and then routes a signed-in user
 * through checkStatus and anyone else through fork with the AVAILABLE state.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.ConstantsInterface;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The older screens' start: keeps a deep link for later, loads the mobile parameters (the cache
 * version the country list is checked against, the menu's calculation tool ...), refreshes the
 * cached country list and opens the screen the user's state asks for (signed in: from the
 * server's state; otherwise the tutorial on the first run, else the main screen).
 */
public class SplashActivity extends VGarentaMoovActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The intent is stored before the parameters call, so it is kept whatever that call's
        // outcome.
        VGarentaStateManager.getInstance().setDeepLinkIntent(getIntent());
        VApiHelper.getHelper().createRestAdapterWithToken().create(ConstantsInterface.class).getMobileParameters(LanguageManager.getLanguage(this), new Callback<HashMap<String, Object>>() {
            @Override
            public void success(HashMap<String, Object> params, Response response) {
                // A null body leaves the app's parameters as they were instead of clearing them.
                if (params != null) VGarentaMoov.getInstance().setMobileParameters(params);
                proceed();
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed call does not stop start-up; the next screen opens with whatever
                // parameters the app already holds.
                proceed();
            }
        });
    }

    private void proceed() {
        // The cache check runs before the routing on both branches.
        checkDataInCache();
        if (VGarentaMoov.getInstance().isUserAuthorized()) {
            checkStatus(true);
        } else {
            fork("AVAILABLE");
        }
    }
}
