/*
 * A Koin definition lambda that builds a SettingsRepository with argument 0. It first resolves an
 * Application from the receiver scope, and any failure of that lookup becomes
 * MissingApplicationException.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {

    public static final  SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModelScope = (Scope) receiver;
        ParametersHolder creationExtras2 = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(creationExtras2, "it");
        // Only checks that an Application can be resolved; the instance itself is not used.
        Application application;
        try {
            application = (Application) viewModelScope.get(
                     null,
                    Reflection.getOrCreateKotlinClass(Application.class),
                    null
            );
        } catch (Exception e) {
            // The caught exception is not passed on, so the thrown exception carries no cause.
            throw new MissingApplicationException();
        }
        // Each call constructs a new repository. How often the lambda is called depends on how it
        // is registered with Koin.
        return new SettingsRepository(0);
    }
}
