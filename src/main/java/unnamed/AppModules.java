package unnamed;

public final class AppModules {
    /**
     * Wraps CoreModule's definitions into one registry, built once at class load.
     */
    public static final FactoryRegistry dataModule = RxJavaExceptions.module(CoreModule.instance);
    /**
     * Wraps SettingsModule's single definition into its own registry.
     */
    public static final FactoryRegistry sessionModule = RxJavaExceptions.module(SettingsModule.instance);
}
