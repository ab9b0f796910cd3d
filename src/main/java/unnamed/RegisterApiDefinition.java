/*
 * Koin definition that builds the registration API client. It takes the shared OkHttpClient from
 * the scope and chooses the base URL from the value stored under the endpoint's remote config key,
 * falling back to the endpoint's default. It then returns a Retrofit implementation of RegisterApi
 * with Gson and enum converters. INSTANCE is the single stateless lambda, and the arity 2 passed
 * to Lambda matches invoke's two arguments.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.allenia.moov.network.utils.EndPointType;


import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

public final class RegisterApiDefinition extends Lambda implements Function2 {
    public static final RegisterApiDefinition INSTANCE = new RegisterApiDefinition();

    public RegisterApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object singleScope, Object definitionParameters) {
        String registerBaseUrl;

        Scope singleScope2 = (Scope) singleScope;
        ParametersHolder definitionParameters2 = (ParametersHolder) definitionParameters;
        // Resolves the client by class, with no qualifier and no parameters.
        OkHttpClient client = (OkHttpClient) singleScope2.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);

        EndPointType endPointType = EndPointType.BASE_URL_REGISTER;
        // Any exception during the lookup, like a blank value, falls back to getDefaultKey.
        try {
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            String asString = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
            // fall back to the built-in URL when the remote value is blank
            if (StringsKt.isBlank(asString)) {
                asString = endPointType.getDefaultKey();
            }
            registerBaseUrl = asString;
        } catch (Exception unused) {
            registerBaseUrl = endPointType.getDefaultKey();
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls writes null fields into request JSON as explicit nulls instead of leaving
        // them out.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Retrofit rejects a base URL that does not end in '/' with IllegalArgumentException.
        builder.baseUrl(registerBaseUrl);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        // Retrofit tries converter factories in the order added, so Gson is asked before
        // EnumConverterFactory.
        builder.addConverterFactory(converterFactory);
        builder.addConverterFactory(new EnumConverterFactory());
        return (RegisterApi) builder.build().create(RegisterApi.class);
    }
}
