package unnamed;

/**
 * Dependency definition that builds a DefaultRegisterRepository from the register API, preferences
 * and cancel-rent repository.
 */
public final class RepositoryDefinition extends LambdaBase implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ViewModelScope single = (ViewModelScope) scope;
        CreationExtras2 it = (CreationExtras2) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three dependencies are looked up in the scope each time this runs; a missing one
        // fails here.
        return new DefaultRegisterRepository((RegisterApi) single.get(null, Reflection.getOrCreateKotlinClass(RegisterApi.class), null), (AppPreferences) single.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (CancelRentRepository) single.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}
