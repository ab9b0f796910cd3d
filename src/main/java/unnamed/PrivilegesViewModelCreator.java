/*
 * A stateless Koin definition function, shared through INSTANCE, that builds a new privileges view
 * model on each call.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.privileges.PrivilegesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Builds the privileges screen's view model on the app preferences. */
public final class PrivilegesViewModelCreator extends Lambda implements Function2 {
    public static final PrivilegesViewModelCreator INSTANCE = new PrivilegesViewModelCreator();

    public PrivilegesViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters argument is never read; AppPreferences is resolved from the receiving
        // scope with no qualifier and no parameters.
        return new PrivilegesViewModel((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
