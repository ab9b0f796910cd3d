/*
 * Callback with one method that takes a value and may throw a checked Exception.
 */
package unnamed;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
