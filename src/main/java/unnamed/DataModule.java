package unnamed;

public final class DataModule {
    /**
     * This is built once at class load from the definitions below.
     */
    public static final FactoryRegistry dataModule = RxJavaExceptions.createModule(DataModuleDefinitions.INSTANCE);
}
