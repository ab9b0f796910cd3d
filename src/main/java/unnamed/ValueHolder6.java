package unnamed;

import java.io.Serializable;

/**
 * Holds a reference to a value.
 *
 * @param <T> Value type
 */
public final class ValueHolder6<T> implements Serializable {
    /**
     * The value is public and may be null; toString then gives "null".
     */
    public T value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
