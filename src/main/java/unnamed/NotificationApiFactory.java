/*
 * Koin definition lambda that builds the notifications API client: it takes the OkHttpClient from
 * the scope, picks a base URL, and returns a Retrofit implementation of NotificationApi. Its
 * arguments arrive untyped and are cast to Scope and ParametersHolder, so other argument types
 * throw ClassCastException.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.allenia.moov.network.utils.EndPointType;


import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.koin.core.scope.Scope;
import kotlin.text.StringsKt;

public final class NotificationApiFactory extends Lambda implements Function2 {
    public static final NotificationApiFactory INSTANCE = new NotificationApiFactory();

    public NotificationApiFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        // Throws if either argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        EndPointType endPointType = EndPointType.BASE_URL_NOTIFICATIONS;
        Intrinsics.checkNotNullParameter(endPointType, "endPointType");
        String baseUrl;
        // A blank or unreadable remote value falls back to the default URL
        try {
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            // The remote-config key comes from the endpoint type. The default from getDefaultKey
            // is used as it is, without the blank check.
            baseUrl = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
            Intrinsics.checkNotNullExpressionValue(baseUrl, "Analytics.getValue\u2026moteConfigKey).asString()");
            if (StringsKt.isBlank(baseUrl)) {
                baseUrl = endPointType.getDefaultKey();
            }
        } catch (Exception unused) {
            baseUrl = endPointType.getDefaultKey();
        }
        GsonBuilder aVar = new GsonBuilder();
        // Lenient parsing lets Gson accept malformed JSON, such as unquoted names, instead of
        // failing the call.
        aVar.setLenient();
        Gson a = aVar.create();
        Retrofit.Builder bVar = new Retrofit.Builder();
        bVar.client(okHttpClient);
        bVar.baseUrl(baseUrl);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(a);
        // Retrofit consults converter factories in the order they were added. GsonConverterFactory
        // supplies only body converters, leaving string conversion, used for parameters, to later
        // factories such as EnumConverterFactory.
        bVar.addConverterFactory(converterFactory);
        bVar.addConverterFactory(new EnumConverterFactory());
        return (NotificationApi) bVar.build().create(NotificationApi.class);
    }
}
