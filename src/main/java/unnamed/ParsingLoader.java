package unnamed;

public final class ParsingLoader<T> extends ObjectFactory<T> {

    public ParsingLoader(FactoryInfo<T> fetcher) {
        super(fetcher);
    }

    /**
     * b only forwards the logger to a.
     */
    @Override
    public final T b(ScopedLogger logger)
    {
        return a(logger);
    }
}
