/*
 * Caches country lists as JSON in the app's private shared preferences and reads them back with
 * Gson. A list is saved together with an integer cache version and can be read by key or by
 * language. The generic list under the key countryList feeds the area-code lookup, which pads its
 * result to four digits.
 */
package com.allenia.moov.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allenia.moov.api.responses.Country;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryHelper {
    private SharedPreferences settings;
    private Context context;

    private CountryHelper(Context context) {
        this.settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.context = context;
    }

    public static CountryHelper build(Context context) {
        return new CountryHelper(context);
    }

    /**
     * Returns null when nothing is stored under the key, because Gson gives null for null input.
     */
    public ArrayList<Country> getArrayList(String key) {
        Gson gson = new Gson();
        String json = settings.getString(key, null);
        Type type = new TypeToken<ArrayList<Country>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<Country> getArrayListByLanguage(String language) {
        Gson gson = new Gson();
        String json;
        // Any language other than tr, in any letter case, reads the English list.
        String key = language.equalsIgnoreCase("tr") ? "countryListTr" : "countryListEn";
        json = settings.getString(key, null);

        return gson.fromJson(json, new TypeToken<ArrayList<Country>>() {
        }.getType());
    }

    public String getCountryCode(String shortCode) {
        List<Country> countries = CountryHelper.build(context).getArrayList("countryList");
        StringBuilder countryCode = new StringBuilder();
        // There is no break, so if several countries share the short code, the last one's area
        // code wins; with no match the builder stays empty.
        if (countries != null && countries.size() > 0)
            for (Country country : countries) {
                if (country.shortCode.equalsIgnoreCase(shortCode))
                    countryCode = new StringBuilder(country.areaCode);
            }

        // Left-pads with zeros to at least four characters: area code 90 becomes 0090, no match
        // gives 0000, and longer codes stay unchanged.
        while (countryCode.length() < 4) {
            countryCode.insert(0, "0");
        }
        return countryCode.toString();
    }

    public void saveArrayListAndCacheVersion(ArrayList<Country> list, String key, Double cacheVersion, String cacheVersionKey) {
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        // The cache version is truncated to an int, so 2.9 is stored as 2; apply() writes
        // asynchronously.
        editor.putInt(cacheVersionKey, cacheVersion.intValue());
        editor.apply();
    }
}
