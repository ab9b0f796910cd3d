package unnamed;

/**
 * Shared factory that builds a RentRepository from four dependencies resolved in the scope.
 */
public final class ServiceFactory extends LambdaBase implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ViewModelScope scope = (ViewModelScope) first;
        CreationExtras2 parameters = (CreationExtras2) second;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        // Each dependency is looked up by class alone, with no qualifier and no parameters.
        Object notificationRepository = scope.get(null, Reflection.a(NotificationRepository.class), null);
        Object registerApi = scope.get(null, Reflection.a(RegisterApi.class), null);
        Object preferences = scope.get(null, Reflection.a(AppPreferences.class), null);
        return new RentRepository((NotificationRepository) notificationRepository, (RegisterApi) registerApi, (AppPreferences) preferences, (CancelRentRepository) scope.get(null, Reflection.a(CancelRentRepository.class), null));
    }
}
