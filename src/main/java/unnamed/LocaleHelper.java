/*
 * Stores the chosen language and country in private shared preferences named after this class and
 * reads them back as a Locale. setLocale also returns a Context whose configuration uses the
 * chosen language.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public static Locale getLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        // Missing keys fall back to the device default, so before any setLocale this returns the
        // default language and country.
        String language = prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
        String country = prefs.getString("Locale.Helper.Selected.Country", Locale.getDefault().getCountry());
        return new Locale(language, country);
    }

    public static Context setLocale(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        SharedPreferences prefs = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        prefs.edit().putString("Locale.Helper.Selected.Language", locale.getLanguage()).putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "locale.language");
        // Only the language is applied: for Locale("fr", "CA") the stored country is CA, but the
        // default locale and the configuration get plain fr.
        Locale locale1 = new Locale(language);
        Locale.setDefault(locale1);
        // A fresh Configuration carries only the locale and its layout direction, so right-to-left
        // languages flip layout; callers must load resources from the returned context.
        Configuration config = new Configuration();
        config.setLocale(locale1);
        config.setLayoutDirection(locale1);
        Context createConfigurationContext = context.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(configuration)");
        return createConfigurationContext;
    }
}
