package unnamed;

import org.koin.core.module.Module;

public final class AppModules2 {
    public static final Module appModule;

    static {
        // Built once when the class is first loaded, so every user of appModule shares the same
        // registry.
        appModule = CoroutineUtils.module(ViewModelDefinitions.INSTANCE);
    }
}
