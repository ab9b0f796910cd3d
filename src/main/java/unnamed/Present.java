/*
 * Represents the present case of Guava's Optional by wrapping one reference. Its accessors return
 * it, or() checks its default and still returns the reference, and equality, hashing and text
 * follow the wrapped value.
 */
package unnamed;

/**
 * An optional value that holds a non-null reference.
 */
public final class Present<T> extends com.google.common.base.Optional<T> {
    private final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final boolean c() {
        // Always true, since this form always holds a reference.
        return true;
    }

    @Override
    public final T b() {
        return reference;
    }

    @Override
    public final T or(T defaultValue) {
        // The default must not be null even though it is never returned.
        CoroutineUtils2.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return reference;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>) object;
            // Only another Present can be equal, and the result is decided by the wrapped values'
            // own equals.
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed offset plus the reference's hash, so two equal references give equal hashes.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }

    private static final long serialVersionUID = 0;
}
