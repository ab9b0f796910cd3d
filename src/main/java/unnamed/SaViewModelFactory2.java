package unnamed;

/**
 * Stateless factory shared through INSTANCE. Arity 2 matches the scope and the creation extras.
 */
public final class SaViewModelFactory2 extends LambdaBase implements Function2 {
    public static final SaViewModelFactory2 INSTANCE = new SaViewModelFactory2();

    @Override
    public final Object invoke(Object scope, Object extras) {
        ViewModelScope viewModelScope = (ViewModelScope) scope;
        CreationExtras2 creationExtras2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Dependencies are resolved by class, in constructor order.
        return new ViewModel3(
                (AuthApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null),
                (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null)
        );
    }

    public SaViewModelFactory2() {
        super(2);
    }
}
