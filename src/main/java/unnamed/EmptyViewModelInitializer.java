package unnamed;

/**
 * Factory for a view model that needs no dependencies; it still rejects null arguments.
 */
public final class EmptyViewModelInitializer extends LambdaBase implements Function2 {
    public static final EmptyViewModelInitializer INSTANCE = new EmptyViewModelInitializer();

    public EmptyViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new instance is made on every call.
        return new StatelessViewModel();
    }
}
