/*
 * Koin calls invoke with a scope and the definition's parameters. Both are checked for null, then
 * DamagePhotoViewModel is built from the scope's AppPreferences, and the parameters stay unused.
 */
package unnamed;

import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DamagePhotoViewModel with its dependencies resolved from the scope (the preferences).
 */
public final class DamagePhotoRentViewModelCreator extends Lambda implements Function2 {
    public static final DamagePhotoRentViewModelCreator INSTANCE = new DamagePhotoRentViewModelCreator();

    public DamagePhotoRentViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A null scope fails here, naming $this$viewModel, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The cast runs before the check, so an argument that is not a ParametersHolder fails with
        // ClassCastException even though it is never used.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new DamagePhotoViewModel((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
