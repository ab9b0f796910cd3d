/*
 * A ValueStream whose current value can be read with getValue.
 */
package unnamed;

public interface ValueHolder4<T> extends ValueStream<T> {
    T getValue();
}
