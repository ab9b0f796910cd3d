/*
 * Koin definition lambda that builds the Retrofit CreditCardService. It resolves the OkHttpClient
 * from the scope and picks the base URL for the credit-card endpoint. Then it builds a Retrofit
 * instance with two converter factories. The base URL comes from Analytics.getValue for the
 * endpoint's remote-config key, with the endpoint's default key as the fallback.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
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
import kotlin.text.StringsKt;

public final class AuthInterceptorFactory extends Lambda implements Function2 {
  public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

  @Override
  public final Object invoke(Object o, Object o1) {
    Scope viewModelScope = (Scope) o;
    ParametersHolder it = (ParametersHolder) o1;
    Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolves the OkHttpClient from the same scope with no qualifier and no parameters, so an
    // OkHttpClient definition must be registered for this to succeed.
    OkHttpClient client = (OkHttpClient) viewModelScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    EndPointType endPointType = EndPointType.BASE_URL_CREDITCARD;
    Intrinsics.checkNotNullParameter(endPointType, "endPointType");
    String string;
    try {
      FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
      // A blank result, such as whitespace only, and any exception from the lookup both fall back
      // to getDefaultKey, so the builder never receives an unusable value from the lookup.
      string = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
      Intrinsics.checkNotNullExpressionValue(string, "Analytics.getValue\u2026moteConfigKey).asString()");
      if (StringsKt.isBlank(string)) {
        string = endPointType.getDefaultKey();
      }
    }
    catch (Exception exception) {
      string = endPointType.getDefaultKey();
    }
    GsonBuilder gsonBuilderHelper = new GsonBuilder();
    gsonBuilderHelper.setLenient();
    gsonBuilderHelper.create();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(client);
    builder.baseUrl(string);
    ResponseConverterFactory responseConverterFactory = new ResponseConverterFactory();
    // Factories are added in this order, so ResponseConverterFactory comes before
    // EnumConverterFactory.
    builder.addConverterFactory(responseConverterFactory);
    // Retrofit asks converter factories in the order they were added and uses the first that
    // returns a converter, so EnumConverterFactory is consulted only for types
    // ResponseConverterFactory declines.
    builder.addConverterFactory(new EnumConverterFactory());
    return builder.build().create(CreditCardService.class);
  }

  public AuthInterceptorFactory() {
    // Arity 2 matches the scope and the parameters holder that invoke receives.
    super(2);
  }
}
