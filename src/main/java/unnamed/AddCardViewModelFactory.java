package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;

/**
 * Builds an AddCardViewModel from the saved state, card service and user service resolved in the
 * scope.
 */
public final class AddCardViewModelFactory extends LambdaBase implements Function2 {

    public static final AddCardViewModelFactory INSTANCE = new AddCardViewModelFactory();

    public AddCardViewModelFactory() {
        // Arity 2 matches the scope and creation-extras arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 creationExtras = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        return new AddCardViewModel((SavedStateHandle) scope.get(null, KClasses.of(SavedStateHandle.class), null),
                (CardService) scope.get(null, KClasses.of(CardService.class), null),
                (UserService) scope.get(null, KClasses.of(UserService.class), null));
    }
}
