/*
 * Gives the API helper base class this app's base URL, a null login URL and a fixed application
 * identifier. The identifier comes from one inner helper instance that is created with each
 * object.
 */
package com.allenia.moov.utils.helpers;

import com.garrevo.common.api.IVApiHelperApplication;
import com.garrevo.common.api.VApiHelper;

public class ApiHelper extends VApiHelper {

    public final VGarentaApiHelperApplication vGarentaApiHelper = new VGarentaApiHelperApplication();

    @Override
    public IVApiHelperApplication getApplicationHelper() {
        return vGarentaApiHelper;
    }

    @Override
    public String getBaseUrl() {
        // Reads the fleet.url system property on every call and falls back to a fixed default
        // host.
        return System.getProperty("fleet.url", "https://api.fleet-service.example");
    }

    @Override
    public String getLoginBaseUrl() {
        return null;
    }

    public class VGarentaApiHelperApplication implements IVApiHelperApplication {
        @Override
        public String getApplication() {
            return "client.fleet-service.example";
        }
    }
}
