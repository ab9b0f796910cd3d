/*
 * Builds a NotificationViewModel for a Koin viewModel definition. It takes a scope and a parameter
 * holder, null-checks both, and resolves a NotificationRepository and AppPreferences from the
 * scope. INSTANCE is the shared function object.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NotificationsViewModelFactory extends Lambda implements Function2 {

    public static final NotificationsViewModelFactory INSTANCE = new NotificationsViewModelFactory();

    public NotificationsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder creationExtras = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        // Both lookups use no qualifier and no parameters, and they are repeated on every invoke,
        // so each new view model receives whatever the scope currently provides.
        return new NotificationViewModel((NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
