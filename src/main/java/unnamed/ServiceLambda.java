/*
 * Koin definition lambda that, given a scope and parameters, resolves AuthInterceptor from the
 * scope with no qualifier or parameters and returns a new AuthWrapper around it. The parameters
 * are checked for null but not otherwise used, and each call builds a new wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceLambda extends Lambda implements Function2 {
  public static final ServiceLambda INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    Scope single = (Scope) o;
    ParametersHolder it = (ParametersHolder) o1;
    Intrinsics.checkNotNullParameter(single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    AuthInterceptor interceptor = (AuthInterceptor) single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
    return new AuthWrapper(interceptor);
  }

  static {
    // One stateless instance is created when the class loads and shared wherever it is used.
    INSTANCE = new ServiceLambda();
  }

  public ServiceLambda() {
    super(2);
  }
}
