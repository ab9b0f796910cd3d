/*
 * Keeps the app language, limited to tr or en, in a static cache backed by default shared
 * preferences, and applies it to a Context's resources. getLanguage fills the cache once, from the
 * stored preference or else from the device locale, and persists any fallback through setLanguage.
 * wrap reads that language and rewrites the context's locale and layout direction. It uses the
 * configuration-context path from Android N on and the legacy in-place update before that.
 */
package com.allenia.moov.managers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class LanguageManager {

    /**
     * Cache shared by all methods; setLanguage replaces it directly, so later reads skip the
     * preferences.
     */
    private static String mLanguage;

    /**
     * Return the language code preference of the user (language selected in Settings).
     * Default: "tr" if the device language is Turkish, otherwise "en".
     *
     * @return the language code
     */
    public static String getLanguage(@NotNull Context context) {
        // Double-checked locking: the outer check skips the lock once the cache is filled, and the
        // inner check stops two threads from both loading it.
        if (mLanguage == null) {
            synchronized (lock) {
                if (mLanguage == null) {
                    mLanguage = PreferenceManager
                            .getDefaultSharedPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context)
                            .getString("vektor-language", null);
                    // With no stored preference, the language is derived from the device locale,
                    // so a tr-TR device gets tr and a de-DE device gets en.
                    if (mLanguage == null) {
                        try {
                            String androidLocale = context.getResources().getConfiguration().locale.getLanguage();

                            if (androidLocale.startsWith("tr")) {
                                mLanguage = "tr";
                            } else if (androidLocale.startsWith("en")) {
                                mLanguage = "en";
                            } else {
                                mLanguage = "en";
                            }
                        } catch (Throwable throwable) {
                            Timber.e(throwable, "getLanguage failed.");
                        }
                        // Covers a failed locale lookup, where the catch leaves the cache null.
                        if (mLanguage == null) {
                            mLanguage = "en";
                        }
                        // Persisting the derived default means later launches read the preference
                        // instead of the device locale.
                        setLanguage(context, mLanguage);
                    }
                }
            }
        }
        return mLanguage;
    }

    /**
     * Store the language code preference of the user.
     *
     * @param context      the context
     * @param languageCode the language code
     */
    public static void setLanguage(@NotNull Context context, @NotNull String languageCode) {
        // Any code other than tr or en throws before anything is stored.
        if (!languageCode.equals("tr") && !languageCode.equals("en")) {
            throw new RuntimeException("Unsupported language: " + languageCode);
        }

        // Update the preference
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .edit();
        editor.putString("vektor-language", languageCode);
        // apply writes asynchronously, but the cache is set right after, so getLanguage sees the
        // new value at once.
        editor.apply();
        mLanguage = languageCode;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default locale as well as the resources' configuration, which
        // is updated in place before a configuration context is created from it.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Before N, the given context itself is returned, with its resources updated in place.
        return context;
    }

    public static Context wrap(Context context) {
        String language = getLanguage(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }

        return updateResourcesLegacy(context, language);
    }

    /**
     * Initialized with the class, so it exists before any getLanguage call can lock on it.
     */
    private static final Object lock = new Object();
}
