package unnamed;

import org.koin.core.module.Module;

public final class AppModules {
    /**
     * Wraps CoreModule's definitions into one registry, built once at class load.
     */
    public static final Module dataModule = RxJavaExceptions.module(CoreModule.instance);
    /**
     * Wraps SettingsModule's single definition into its own registry.
     */
    public static final Module sessionModule = RxJavaExceptions.module(SettingsModule.instance);
}
