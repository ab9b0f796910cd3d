/*
 * Adds a typed value getter to Handle.
 */
package unnamed;

public interface ValueSupplier<T> extends Handle {
    T getValue();
}
