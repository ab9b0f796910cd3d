/*
 * Registry of KeyedConverter instances stored in a concurrent map under each converter's key, so a
 * later converter with the same key replaces an earlier one. DEFAULT holds the built-in factory
 * and defaults.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConverterRegistry {

    public static final ConverterRegistry DEFAULT = new ConverterRegistry(new BuiltInConverters.BuiltInFactory(), BuiltInConverters.BuiltInDefaults.INSTANCE);
    public final ConcurrentHashMap convertersByKey;

    public ConverterRegistry(KeyedConverter... converters) {
        this.convertersByKey = new ConcurrentHashMap();
        for (KeyedConverter converter : converters) {
            this.convertersByKey.put(converter.key(), converter);
        }
    }
}
