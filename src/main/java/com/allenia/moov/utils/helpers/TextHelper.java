/*
 * Converts HTML markup into styled text and maps lowercase transmission and fuel codes to
 * localized labels, returning an empty string for any unrecognized code.
 */
package com.allenia.moov.utils.helpers;

import android.content.Context;
import android.text.Html;

import com.allenia.moov.R;

public class TextHelper {

    public static CharSequence convertText(String text) {
        return Html.fromHtml(text);
    }
    public static String getTransmissionTypeText(Context context, String transmission) {
        String text = "";

        // A null transmission throws NullPointerException from the String switch; matching is
        // exact and case-sensitive.
        switch (transmission) {
            case "otomatik":
                text = context.getResources().getString(R.string.TransmissionType_Automatic);
                break;
            case "manuel":
                text = context.getResources().getString(R.string.TransmissionType_Manual);
                break;
            default:
                break;
        }

        return text;
    }

    public static String getFuelTypeText(Context context, String fuelType) {
        String text = "";

        // Same rules as above: only dizel and benzinli are recognized.
        switch (fuelType) {
            case "dizel":
                text = context.getResources().getString(R.string.FuelType_Diesel);
                break;
            case "benzinli":
                text = context.getResources().getString(R.string.FuelType_Benzin);
                break;
            default:
                break;
        }

        return text;
    }
}
