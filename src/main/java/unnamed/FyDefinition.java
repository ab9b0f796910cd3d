package unnamed;

/**
 * Singleton factory that builds a DefaultSkyRepository from the API service and preferences found
 * in the given scope.
 */
public final class FyDefinition extends LambdaBase implements PairFunction {
    public static final FyDefinition INSTANCE = new FyDefinition();

    public FyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ViewModelScope viewModelScope = (ViewModelScope) o;
        CreationExtras2 creationExtras2 = (CreationExtras2) o1;
        NullChecks.checkParameter(viewModelScope, "$this$single");
        NullChecks.checkParameter(creationExtras2, "it");
        // Both dependencies must already be registered in the scope, or the lookup fails here.
        return new DefaultSkyRepository((MoovApiService) viewModelScope.get(null, ClassReferences.of(MoovApiService.class), null), (AppPreferences) viewModelScope.get(null, ClassReferences.of(AppPreferences.class), null));
    }
}
