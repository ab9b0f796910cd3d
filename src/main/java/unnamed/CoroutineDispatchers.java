package unnamed;

/**
 * Dispatcher singletons assigned once, when the class is first used.
 */
public final class CoroutineDispatchers {
    public static final MainDispatcher MAIN;
    public static final BackgroundDispatcher DEFAULT;

    static {
        MainDispatcher main = MainDispatcher.INSTANCE;

        MAIN = main;
        // Reading the field makes sure DispatcherSettings is initialized first.
        int settings = DispatcherSettings.FLAGS;
        DEFAULT = BackgroundDispatcher.INSTANCE;
    }
}
