package unnamed;

/**
 * Factory lambda of arity 2 that builds a ServiceHolder from the SettingsRepository resolved in
 * the given scope; the second argument is only null-checked.
 */
public final class ServiceHolderFactory extends LambdaBase implements Function2 {
    public static final ServiceHolderFactory INSTANCE = new ServiceHolderFactory();

    @Override
    public final Object invoke(Object scope, Object params) {
        ViewModelScope single = (ViewModelScope) scope;
        CreationExtras2 it = (CreationExtras2) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ServiceHolder((SettingsRepository) single.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null));
    }

    public ServiceHolderFactory() {
        super(2);
    }
}
