/*
 * Builds user identifiers of the form prefix_code_id, where code is a country code zero-padded to
 * four digits.
 */
package com.allenia.moov.utils.helpers;

import android.content.Context;

import com.allenia.moov.managers.VGarentaStateManager;

import java.util.Locale;

import timber.log.Timber;

public class CustomUserIdHelper {
    public static String getUserIdWithNationalityAndCountryCode(Context context, String nationality, Long id) {
        try {
            String countryCode = "0090";
            // Prefers the stored user's mobile country code. Nationality is used only when that
            // code is missing, and only to look up an area code.
            if (VGarentaStateManager.getInstance().getUserRentalModel() != null
                    && VGarentaStateManager.getInstance().getUserRentalModel().user != null
                    && VGarentaStateManager.getInstance().getUserRentalModel().user.mobileCountryCode != null) {
                countryCode = String.format(Locale.getDefault(), "%04d", Integer.valueOf(VGarentaStateManager.getInstance().getUserRentalModel().user.mobileCountryCode));
            } else {
                if (nationality != null && !nationality.equalsIgnoreCase(""))
                    countryCode = CountryHelper.build(context).getCountryCode(nationality);
            }
            // The prefix here is always TR, whatever the nationality: code 90 and id 42 give
            // TR_0090_42.
            return "TR" + "_" + countryCode + "_" + id;
        } catch (Exception e) {
            // Any failure, such as a non-numeric mobile country code, falls back to the default
            // code.
            Timber.e(e, "getUserIdWithNationalityAndCountryCode error");
            return "TR" + "_" + "0090" + "_" + id;
        }
    }

    /**
     * There is no catch here, so a non-numeric countryCode throws NumberFormatException;
     * nationality DE, code 49 and id 7 give DE_0049_7.
     */
    public static String getUserIdWithNationalityAndCountryCode(String nationality, String countryCode, Long id) {
        return nationality + "_" + String.format(Locale.getDefault(), "%04d", Integer.valueOf(countryCode)) + "_" + id;
    }
}
