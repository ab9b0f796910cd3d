package unnamed;

/**
 * Shared two-argument function; super(2) records that arity.
 */
public final class ServiceFactoryLambda extends LambdaBase implements Function2 {
    public static final ServiceFactoryLambda INSTANCE = new ServiceFactoryLambda();

    public ServiceFactoryLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        ViewModelScope viewModelScope2 = (ViewModelScope) receiver;
        CreationExtras2 creationExtras22 = (CreationExtras2) params;
        Intrinsics.checkNotNullParameter(viewModelScope2, "$this$single");
        Intrinsics.checkNotNullParameter(creationExtras22, "it");
        // Each call builds a new LocationHolder around the LocationProvider resolved from the
        // scope. The second argument is checked but not used.
        return new LocationHolder((LocationProvider) viewModelScope2.get(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null));
    }
}
