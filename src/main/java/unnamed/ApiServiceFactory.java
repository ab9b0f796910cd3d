/*
 * Builds the AddressService Retrofit client as a Koin single definition. invoke receives the Koin
 * scope and parameters, takes the shared OkHttpClient from that scope and works out the base URL
 * for the BASE_URL_SKY endpoint. That URL is the remote-config value under the endpoint's key,
 * read through Analytics. It falls back to the endpoint's default when the value is blank or
 * reading it throws. Lenient Gson and EnumConverterFactory are then added as converters before the
 * service proxy is created.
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
import kotlin.text.StringsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory
        extends Lambda
        implements Function2 {

    /**
     * The object keeps no state, so one shared instance serves every resolution.
     */
    public static final ApiServiceFactory INSTANCE;

    static {
        INSTANCE = new ApiServiceFactory();
    }

    public ApiServiceFactory() {
        // Arity 2 matches the scope and parameters passed to invoke.
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope viewModelScope = (Scope) o;
        final ParametersHolder creationExtras2 = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        final OkHttpClient client = (OkHttpClient) viewModelScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        final EndPointType endPointType = EndPointType.BASE_URL_SKY;
        Intrinsics.checkNotNullParameter(endPointType, "endPointType");
        String baseUrl;
        try {
            final FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            baseUrl = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
            Intrinsics.checkNotNullExpressionValue(baseUrl, "Analytics.getValue\u2026moteConfigKey).asString()");
            // A blank remote value falls back to the built-in default.
            if (StringsKt.isBlank(baseUrl)) {
                baseUrl = endPointType.getDefaultKey();
            }
        } catch (Exception ex) {
            baseUrl = endPointType.getDefaultKey();
        }
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings, instead of failing the response.
        gsonBuilder.setLenient();
        final Gson gson = gsonBuilder.create();
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // A URL that cannot be parsed makes Retrofit throw here, while the client is built, not on
        // the first request.
        builder.baseUrl(baseUrl);
        final GsonConverterFactory factory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(factory);
        // Retrofit asks converter factories in the order they were added, so Gson gets first
        // chance at each type.
        builder.addConverterFactory(new EnumConverterFactory());
        return (AddressService) builder.build().create(AddressService.class);
    }
}
