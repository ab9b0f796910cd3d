/*
 * Koin's factory for AnnouncementsDetailViewModel: it checks that both arguments are non-null,
 * ignores the parameters and takes the SavedStateHandle from the scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a AnnouncementsDetailViewModel from the screen's saved state (its intent extras).
 */
public final class AnnouncementsDetailViewModelCreator extends Lambda implements Function2 {
    /**
     * Stateless, so one instance serves every call.
     */
    public static final AnnouncementsDetailViewModelCreator INSTANCE = new AnnouncementsDetailViewModelCreator();

    public AnnouncementsDetailViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The scope must provide a SavedStateHandle holding the screen's arguments; without one
        // the lookup fails and no view model is built.
        return new AnnouncementsDetailViewModel((SavedStateHandle) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }
}
