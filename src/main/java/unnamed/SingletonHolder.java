/*
 * Holds one shared DefaultProvider, an empty ResultMarker implementation.
 */
package unnamed;

public final class SingletonHolder<R> {

    public static final DefaultProvider defaultProvider = new DefaultProvider<>();

    public static final class DefaultProvider<R> implements ResultMarker<R> {
    }
}
