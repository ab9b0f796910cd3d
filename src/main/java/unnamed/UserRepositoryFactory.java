/*
 * Koin definition lambda that builds the UserRepository Retrofit service. It takes the
 * OkHttpClient from the scope and reads the base URL from remote config under the BASE_URL_SEARCH
 * key. When that value is blank or reading it fails, it uses the type's default instead. It then
 * builds Retrofit with a null-serializing Gson converter followed by EnumConverterFactory.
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
import org.koin.core.scope.Scope;
import com.google.gson.GsonBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.text.StringsKt;

public final class UserRepositoryFactory extends Lambda implements Function2 {
    /**
     * The lambda keeps no state, so one shared object serves every call.
     */
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    @Override
    public final Object invoke ( Object scope,
            Object creationParams) {
        ParametersHolder it = (ParametersHolder)creationParams;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Scope viewModelScope = (Scope)scope;
        // No qualifier and no parameters are given, so the scope must hold an unqualified
        // OkHttpClient or this call fails.
        OkHttpClient client = (OkHttpClient) viewModelScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        EndPointType type = EndPointType.BASE_URL_SEARCH;
        Intrinsics.checkNotNullParameter(type, "endPointType");
        String key;
        try {

            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            key = Analytics.getValue(type.getRemoteConfigKey()).asString();

            Intrinsics.checkNotNullExpressionValue(key, "Analytics.getValue…moteConfigKey).asString()");

            // a blank remote value falls back to the built-in default
            if (StringsKt.isBlank(key))
                key = type.getDefaultKey();

        } catch ( Exception e ) {
            // Any exception while reading or converting the remote value also falls back to the
            // default key.
            key = type.getDefaultKey();
        }

        GsonBuilder builderHelper = new GsonBuilder();
        // With this setting, Gson writes null fields as JSON null instead of leaving them out of
        // request bodies.
        builderHelper.serializeNulls();

        Gson gson = builderHelper.create();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // The base URL is set outside the try, so a malformed value from either source throws
        // here.
        builder.baseUrl(key);
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        // Retrofit asks converter factories in list order, so the Gson factory is asked before
        // EnumConverterFactory.
        builder.addConverterFactory(create);
        builder.addConverterFactory(new EnumConverterFactory());
        return (UserRepository) builder.build().create(UserRepository.class);
    }

    public UserRepositoryFactory() {
        // 2 is the arity: the scope and the parameters.
        super(2);
    }
}
