package unnamed;

/**
 * Koin-style factory that builds BottomMenuViewModel from a scope; the injection parameters are
 * required but unused.
 */
public final class ViewModelInitializer2 extends LambdaBase implements Function2 {
    public static final ViewModelInitializer2 INSTANCE = new ViewModelInitializer2();

    public ViewModelInitializer2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is resolved from the scope with no qualifier.
        return new BottomMenuViewModel((CancelRentRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}
