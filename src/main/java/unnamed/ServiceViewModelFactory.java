package unnamed;

/**
 * Singleton factory building CleanlinessViewModel from the scope's CancelRentRepository; the
 * extras argument is ignored.
 */
public final class ServiceViewModelFactory extends BaseLambda implements TwoArgFunction {
    public static final ServiceViewModelFactory INSTANCE;

    static {
        INSTANCE = new ServiceViewModelFactory();
    }

    public ServiceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope scope = (ViewModelScope) viewModelScope;
        return new CleanlinessViewModel(((CancelRentRepository) scope.get(null, ClassRefs.kotlinClass(CancelRentRepository.class), null)));
    }
}
