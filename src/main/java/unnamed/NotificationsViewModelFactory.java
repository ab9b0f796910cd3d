package unnamed;

import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;

/**
 * Builds a NotificationViewModel from the repository and preferences resolved in the view-model
 * scope.
 */
public final class NotificationsViewModelFactory extends LambdaBase implements Function2 {

    public static final NotificationsViewModelFactory INSTANCE = new NotificationsViewModelFactory();

    public NotificationsViewModelFactory() {
        // Arity 2 matches the scope and creation-extras arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 creationExtras = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        return new NotificationViewModel((NotificationRepository) scope.get(null, KClasses.of(NotificationRepository.class), null),
                (AppPreferences) scope.get(null, KClasses.of(AppPreferences.class), null));
    }
}
