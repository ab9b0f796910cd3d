package unnamed;

import com.allenia.moov.ui.main.profile.invite.InviteViewModel;

/**
 * Stateless factory kept as one shared instance; it builds an InviteViewModel from the ApiService
 * found in the scope.
 */
public final class InviteViewModelFactory extends LambdaBase implements BinaryFunction {
    public static final InviteViewModelFactory INSTANCE = new InviteViewModelFactory();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final ViewModelScope scope = (ViewModelScope) p1;
        final CreationExtras2 it = (CreationExtras2) p2;
        // The extras are only null-checked and are not otherwise used.
        NullChecks.requireParameterNotNull(scope, "$this$viewModel");
        NullChecks.requireParameterNotNull(it, "it");
        return new InviteViewModel((ApiService) scope.get(null, ClassReferences.forClass(ApiService.class), null));
    }

    public InviteViewModelFactory() {
        super(2);
    }

}
