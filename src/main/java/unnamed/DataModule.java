/*
 * Koin module built from DataModuleDefinitions, with false as its created-at-start flag.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DataModule {
    public static final Module dataModule = ModuleDSLKt.module(false, DataModuleDefinitions.INSTANCE);
}
