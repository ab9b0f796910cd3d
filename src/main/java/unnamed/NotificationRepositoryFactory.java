/*
 * Koin definition function that builds a NotificationRepository around the NotificationApi
 * resolved from the calling scope; it creates a new repository on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NotificationRepositoryFactory extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NotificationRepositoryFactory INSTANCE = new NotificationRepositoryFactory();

    public NotificationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if the notification host's API cannot be resolved from the scope.
        NotificationApi api = (NotificationApi) single.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null);

        return new NotificationRepository(api);
    }
}
