/*
 * Koin single-definition lambda that builds an OkHttpClient from the scope's AppPreferences.
 * Requests pass through the app-header, auth and error interceptors in that order, then a logging
 * interceptor at the network level. Connect timeout is 20 seconds, and read and write timeouts are
 * 180 seconds. Pins for two host patterns are added only when the SSL_PINNING_ENABLED value is
 * true.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        // Arity 2 matches the (Scope, ParametersHolder) pair that Koin passes to the definition.
        super(2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object argument) {
        Scope viewModelScope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) argument;
        // The strings are the Kotlin parameter names that a failing null check reports in its
        // exception message.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AppPreferences appPreferences = (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        Context context = (Context) viewModelScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing, so the network interceptor passes traffic through without
        // output.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        // OkHttp runs application interceptors in the order they are added, before any network
        // interceptor. Auth therefore sees requests after the header interceptor has run, and
        // logging sees what goes out on the wire.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(new AppHeaderInterceptor(appPreferences)).addInterceptor(new AuthInterceptor(appPreferences)).addInterceptor(new ErrorInterceptor()).addNetworkInterceptor(httpLoggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder readTimeout = clientBuilder.connectTimeout(20L, timeUnit).readTimeout(180L, timeUnit);
        // Pins are only applied when the remote flag enables them
        CertificatePinner.Builder pinnerBuilder;
        if (Analytics.getValue("SSL_PINNING_ENABLED").asBoolean()) {
            pinnerBuilder = new CertificatePinner.Builder().add("*.primary-api.example", "sha256/BDgKvkojUE0k2MKSeRdnyAkQZqaU2jRhNqDKxU3ae3E=").add("*.secondary-api.example", "sha256/nOHFNizqECRdOMt/KdauwcGiFql1D1EWdf2PhCGHglY=");
        } else {
            // An empty builder yields a pinner with no pins, so OkHttp performs no pin checks for
            // any host.
            pinnerBuilder = new CertificatePinner.Builder();
        }
        return readTimeout.certificatePinner(pinnerBuilder.build()).writeTimeout(180L, timeUnit).build();
    }
}
