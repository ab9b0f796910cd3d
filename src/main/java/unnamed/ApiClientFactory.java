/*
 * Builds the card payment API client when it is resolved from a Koin scope. invoke takes the
 * shared OkHttpClient from the scope and picks the payment base URL. It then assembles a Retrofit
 * instance with a lenient Gson converter and a response converter, and returns the CardApi proxy
 * that instance creates.
 */
package unnamed;

import com.google.gson.Gson;
import com.allenia.moov.network.utils.EndPointType;


import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.scope.Scope;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory extends Lambda implements Function2 {

    /**
     * The factory keeps no state, so one shared instance serves every resolution.
     */
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        EndPointType key = EndPointType.BASE_URL_PAYMENT;

        // Base URL from remote config, with the endpoint's default as fallback
        String baseUrl;
        // If the remote value is blank, or reading it throws, the endpoint's default
        // URL is used.
        try {
            baseUrl = Analytics.getValue(key.getRemoteConfigKey()).asString();
            if (StringsKt.isBlank(baseUrl)) {
                baseUrl = key.getDefaultKey();
            }
        } catch (Exception e) {
            baseUrl = key.getDefaultKey();
        }

        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept relaxed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        builder.setLenient();
        Gson gson = builder.create();

        Retrofit.Builder builder2 = new Retrofit.Builder();
        builder2.client(okHttpClient);
        // Retrofit throws here if the chosen URL does not parse as an HTTP URL.
        builder2.baseUrl(baseUrl);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder2.addConverterFactory(gsonConverterFactory);
        // Retrofit asks converter factories in the order they were added, so the Gson factory is
        // asked first.
        builder2.addConverterFactory(new ResponseConverterFactory());
        return builder2.build().create(CardApi.class);
    }

    public ApiClientFactory() {
        // Arity 2 matches Function2: the scope receiver and the parameters.
        super(2);
    }
}
