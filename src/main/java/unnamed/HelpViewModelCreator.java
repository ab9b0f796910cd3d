/*
 * A Koin definition body that builds HelpViewModel from three dependencies, each looked up in the
 * scope by class with no qualifier and no parameters. The second argument is ignored. INSTANCE
 * holds no state, so one object serves every resolution.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.help.HelpViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the help screen's view model: the contact page's loader, the preferences and the shared
 * session state.
 */
public final class HelpViewModelCreator extends Lambda implements Function2 {
    public static final HelpViewModelCreator INSTANCE = new HelpViewModelCreator();

    public HelpViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Arguments follow HelpViewModel's order: loader, preferences, then the cancel-rent
        // repository.
        return new HelpViewModel(
                (StringLoader) scope.get(Reflection.getOrCreateKotlinClass(StringLoader.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (CancelRentRepository) scope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
