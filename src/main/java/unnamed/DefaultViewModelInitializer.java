package unnamed;

public final class DefaultViewModelInitializer extends LambdaBase implements Function2 {
    public static final DefaultViewModelInitializer INSTANCE = new DefaultViewModelInitializer();

    /**
     * Arity 2, matching the scope and extras passed to invoke.
     */
    public DefaultViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object one, Object two) {
        ViewModelScope viewModel = (ViewModelScope) one;
        CreationExtras2 it = (CreationExtras2) two;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs no dependencies; both arguments are only null-checked and a new instance is made
        // on every call.
        return new DefaultViewModel();
    }
}
