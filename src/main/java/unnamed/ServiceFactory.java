/*
 * Koin single-definition lambda that builds a RentRepository from four dependencies resolved from
 * the scope: the notification repository, register API, app preferences and cancel-rent
 * repository. INSTANCE is shared because the lambda holds no state. The parameters holder is
 * null-checked but not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parameters = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object notificationRepository = scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
        Object registerApi = scope.get(Reflection.getOrCreateKotlinClass(RegisterApi.class), null, null);
        Object preferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        // Each lookup passes a null qualifier and null parameters, so the default binding of each
        // type is used. A missing binding fails the lookup before the repository is built.
        return new RentRepository((NotificationRepository) notificationRepository, (RegisterApi) registerApi, (AppPreferences) preferences, (CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
