package unnamed;

/**
 * Stateless singleton; both arguments are checked for null but are not used to build the view
 * model.
 */
public final class EmptyViewModelCreator extends LambdaBase implements Function2 {
    final public static EmptyViewModelCreator INSTANCE = new EmptyViewModelCreator();

    public EmptyViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object creationExtras2) {
        ViewModelScope scope = (ViewModelScope) $this$viewModel;
        ViewModelParameters parameters = (ViewModelParameters) creationExtras2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns a new instance on each call.
        return new ResultLiveDataViewModel();
    }
}
