package unnamed;

/**
 * A minimal holder interface that provides a getter for a value.
 */
public interface ValueHolder2<T> {
    /**
     * @return The current value.
     */
    T getValue();
}
