package unnamed;

/**
 * Stateless factory shared through INSTANCE; it builds a DamageReportViewModel from a single
 * repository resolved by class.
 */
public final class UserViewModelFactory extends LambdaBase implements Function2 {
    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object extras) {
        ViewModelScope viewModelScope = (ViewModelScope) scope;
        CreationExtras2 creationExtras = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        return new DamageReportViewModel(
                (CancelRentRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null)
        );
    }

    public UserViewModelFactory() {
        super(2);
    }
}
