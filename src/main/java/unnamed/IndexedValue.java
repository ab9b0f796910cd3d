/*
 * Immutable index and value pair whose equality and hash depend on both fields.
 */
package unnamed;

/** Pairs a value with its index. */
public final class IndexedValue<T> {

    public final T value;
    public final int index;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue other = (IndexedValue) obj;
        if (this.index != other.index) {
            return false;
        }
        // areEqual lets two null values count as equal.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is index times 31 plus the value's hash, or 0 for null. For example, index 2
        // with a null value gives 62, and index 2 with a value hashing to 5 gives 67.
        int result = this.index * 31;
        T value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
