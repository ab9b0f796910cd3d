package unnamed;

/**
 * Builds an AnnouncementsViewModel from ApiService and AppPreferences resolved in the scope.
 */
public final class ViewModelInitializer extends LambdaBase implements Function2 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ViewModelScope $this$viewModel = (ViewModelScope) scope;
        CreationExtras2 it = (CreationExtras2) parameters;
        Intrinsics.f($this$viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new AnnouncementsViewModel((ApiService) $this$viewModel.get(null, Reflection.a(ApiService.class), null), (AppPreferences) $this$viewModel.get(null, Reflection.a(AppPreferences.class), null));
    }
}
