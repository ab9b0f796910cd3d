package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.allenia.moov.network.utils.EndPointType;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the register API service from the injected OkHttpClient and a base URL read from remote
 * config.
 */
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
        OkHttpClient client = (OkHttpClient) singleScope2.get(null, KClassFactory.getOrCreateKotlinClass(OkHttpClient.class), null);

        EndPointType endPointType = EndPointType.BASE_URL_REGISTER;
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseManager.firebaseAnalytics;
            String asString = FirebaseManager.getValue(endPointType.getRemoteConfigKey()).asString();
            // fall back to the built-in URL when the remote value is blank
            if (StringReplaceExtensions.isValid(asString)) {
                asString = endPointType.getDefaultKey();
            }
            registerBaseUrl = asString;
        } catch (Exception unused) {
            registerBaseUrl = endPointType.getDefaultKey();
        }
        GsonBuilderHelper gsonBuilder = new GsonBuilderHelper();
        // Nulls are written into request bodies rather than dropped.
        gsonBuilder.serializeNulls = true;
        Gson gson = gsonBuilder.build();

        ServiceFactory.Builder builder = new ServiceFactory.Builder();
        builder.client(client);
        builder.baseUrl(registerBaseUrl);
        JsonConverterFactory converterFactory = JsonConverterFactory.create(gson);
        ArrayList converterFactories = builder.converterFactories;
        // The JSON converter is added first, so it is tried before the logging converter.
        converterFactories.add(converterFactory);
        converterFactories.add(new LoggingConverterFactory());
        return (RegisterApi) builder.build().create(RegisterApi.class);
    }
}
