/*
 * Factory whose b(logger) simply delegates to a with the same logger; this class stores nothing
 * between calls.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;

public final class ParsingLoader<T> extends ObjectFactory<T> {

    public ParsingLoader(BeanDefinition<T> fetcher) {
        super(fetcher);
    }

    @Override
    public final T b(ScopedLogger logger)
    {
        return a(logger);
    }
}
