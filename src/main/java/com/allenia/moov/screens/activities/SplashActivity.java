package com.allenia.moov.screens.activities;

import android.os.Bundle;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

/**
 * The older screens' start: keeps a deep link for later, refreshes the cached country list and
 * opens the screen the user's state asks for (signed in: from the server's state; otherwise the
 * tutorial on the first run, else the main screen).
 */
public class SplashActivity extends VGarentaMoovActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        VGarentaStateManager.getInstance().setDeepLinkIntent(getIntent());
        checkDataInCache();
        if (VGarentaMoov.getInstance().isUserAuthorized()) {
            checkStatus(true);
        } else {
            fork("AVAILABLE");
        }
    }
}
