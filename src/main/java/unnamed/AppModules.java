/*
 * Builds the Koin data module from CoreModule's definitions, with eager creation turned off.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final Module dataModule = ModuleDSLKt.module(false, CoreModule.instance);
}
