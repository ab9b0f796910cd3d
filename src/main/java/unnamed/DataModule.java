package unnamed;

import org.koin.core.module.Module;

public final class DataModule {
    /**
     * This is built once at class load from the definitions below.
     */
    public static final Module dataModule = RxJavaExceptions.createModule(DataModuleDefinitions.INSTANCE);
}
