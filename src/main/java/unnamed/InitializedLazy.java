package unnamed;

import java.io.Serializable;

/**
 * Value holder whose value is fixed at construction, so getValue() never computes anything.
 */
public final class InitializedLazy<T> implements ValueHolder2<T>, Serializable {
    public final T value;

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // String.valueOf makes a null value print as "null" instead of throwing.
        return String.valueOf(this.value);
    }

    public InitializedLazy(final T value) {
        this.value = value;
    }
}
