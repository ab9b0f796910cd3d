/*
 * Models a closed int range from first to last with step 1. A range is empty when first exceeds
 * last. Every empty range equals every other empty range and hashes to -1.
 */
package unnamed;

public final class IntRange2 extends IntProgressionBase implements ClosedRangeSpec {
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (isEmpty() && ((IntRange2) (obj)).isEmpty() || (((IntRange2) (obj)).first == this.first && ((IntRange2) (obj)).last == this.last))
                return true;
        }
        return false;
    }

    public boolean contains(final int value) {
        // An empty range contains no value, since none can be at least first and at most a smaller
        // last.
        return this.first <= value && value <= this.last;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return this.first * 31 + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        // Empty ranges still print their own bounds, such as "1..0".
        return new StringBuilder().append(this.first).append("..").append(this.last).toString();
    }

    @Override
    public Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public Comparable getStart() {
        return this.first;
    }

    public IntRange2(final int n, final int n2) {
        super(n, n2, 1);
    }

}
