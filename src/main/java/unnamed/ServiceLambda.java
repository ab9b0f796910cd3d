package unnamed;

/**
 * Stateless singleton. Each call resolves AuthInterceptor from the scope and wraps it in a new
 * AuthWrapper. The parameters holder is only null-checked.
 */
public final class ServiceLambda extends LambdaBase implements Function2 {
  public static final ServiceLambda INSTANCE;

  @Override
  public final Object invoke(Object o, Object o1) {
    Scope single = (Scope) o;
    ParametersHolder it = (ParametersHolder) o1;
    Intrinsics.checkNotNullParameter(single, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    AuthInterceptor interceptor = (AuthInterceptor) single.get(null, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null);
    return new AuthWrapper(interceptor);
  }

  static {
    INSTANCE = new ServiceLambda();
  }

  public ServiceLambda() {
    super(2);
  }
}
