package unnamed;

public final class ViewModelInitializer3 extends LambdaBase implements Function2 {
    public static final ViewModelInitializer3 INSTANCE = new ViewModelInitializer3();

    public ViewModelInitializer3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The receiver and the argument are cast without checks, so passing any other type fails
        // with a ClassCastException.
        ViewModelScope viewModelScope = (ViewModelScope) receiver;
        CreationExtras2 creationExtras2 = (CreationExtras2) argument;
        Intrinsics.f(viewModelScope, "$this$viewModel");
        Intrinsics.f(creationExtras2, "it");
        // Both inputs are only checked for null; a fresh ViewModel2 is built on every call.
        return new ViewModel2();
    }
}
