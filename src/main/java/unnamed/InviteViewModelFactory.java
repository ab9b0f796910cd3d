/*
 * Builds an InviteViewModel for Koin. The shared INSTANCE receives the scope and parameter holder,
 * checks both for null, and passes the ApiService found in the scope to the view model.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.invite.InviteViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InviteViewModelFactory extends Lambda implements Function2 {
    public static final InviteViewModelFactory INSTANCE = new InviteViewModelFactory();

    @Override
    public final Object invoke(final Object p1, Object p2) {
        final Scope scope = (Scope) p1;
        final ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, so the holder passed in has no effect on
        // the result.
        return new InviteViewModel((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public InviteViewModelFactory() {
        super(2);
    }

}
