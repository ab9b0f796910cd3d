/*
 * Holds one Koin module, built when the class loads, from the view-model registrations.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules2 {
    public static final Module appModule;

    static {
        appModule = ModuleDSLKt.module(false, ViewModelDefinitions.INSTANCE);
    }
}
