package unnamed;

public final class SaViewModelFactory extends LambdaBase implements Function2 {

  public static final SaViewModelFactory INSTANCE = new SaViewModelFactory();

  public SaViewModelFactory() {
    // Arity 2 matches invoke taking the scope and the creation extras.
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ViewModelScope scope = (ViewModelScope) obj;
    CreationExtras2 extras = (CreationExtras2) obj2;
    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
    Intrinsics.checkNotNullParameter(extras, "it");
    // Both dependencies are resolved from the scope with no qualifier and no parameters. A result
    // of another type fails the cast.
    return new ServiceAreaViewModel((ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (AppPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null));
  }
}
