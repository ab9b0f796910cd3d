package unnamed;

/**
 * Two-argument factory for a view model scope; it ignores its parameters and always builds a new
 * PlaceholderViewModel.
 */
public final class ViewModelCreator extends Lambda implements Function2 {
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public ViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ViewModelScope viewModel = (ViewModelScope) receiver;
        ViewModelParameters it = (ViewModelParameters) parameters;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Each call returns a fresh instance; sharing or reuse is decided by the caller.
        return new PlaceholderViewModel();
    }
}
