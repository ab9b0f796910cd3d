package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.allenia.moov.network.utils.EndPointType;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Dependency definition that builds the notification REST client on the notification base URL.
 */
public final class NotificationApiFactory extends Lambda implements Function2 {
    public static final NotificationApiFactory INSTANCE = new NotificationApiFactory();

    public NotificationApiFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DependencyScope scope = (DependencyScope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        EndPointType endPointType = EndPointType.BASE_URL_NOTIFICATIONS;
        Intrinsics.checkNotNullParameter(endPointType, "endPointType");
        String baseUrl;
        // A blank or unreadable remote value falls back to the default URL
        try {
            FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
            baseUrl = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
            Intrinsics.checkNotNullExpressionValue(baseUrl, "FirebaseManager.getValue\u2026moteConfigKey).asString()");
            if (StringReplaceExtensions.isBlank(baseUrl)) {
                baseUrl = endPointType.getDefaultKey();
            }
        } catch (Exception unused) {
            baseUrl = endPointType.getDefaultKey();
        }
        GsonBuilderHelper aVar = new GsonBuilderHelper();
        // Enables this option on the helper before the Gson instance is created.
        aVar.flagEnabled = true;
        Gson a = aVar.create();
        RestClient.Builder bVar = new RestClient.Builder();
        bVar.client(okHttpClient);
        bVar.baseUrl(baseUrl);
        JsonConverterFactory converterFactory = JsonConverterFactory.create(a);
        ArrayList converterFactories = bVar.converterFactories;
        // The JSON converter is added before the logging converter, so it gets the first chance to
        // handle each type.
        converterFactories.add(converterFactory);
        converterFactories.add(new LoggingConverterFactory());
        return (PaymentRepository) bVar.build().create(PaymentRepository.class);
    }
}
