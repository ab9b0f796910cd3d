/*
 * Inclusive range of long values whose start may exceed its end, which makes it empty. equals and
 * hashCode treat every empty range alike, and toString prints "start..end".
 */
package unnamed;

public final class LongRange extends ClosedRangeBase implements RangeMarker {
    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof LongRange;
        // all empty ranges are equal to each other
        if (!z || this.start <= this.endInclusive) {
            // For a non-empty receiver, ranges are equal only if both start and end match exactly.
            return z && this.start == ((LongRange) obj).start && this.endInclusive == ((LongRange) obj).endInclusive;
        }
        LongRange longRange = (LongRange) obj;
        if (longRange.start > longRange.endInclusive) {
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        long first = this.start;
        long last = this.endInclusive;
        if (first > last) {
            // Every empty range hashes to -1, matching the equals rule above.
            return -1;
        }
        // Each long is folded to 32 bits by XOR of its halves; for 1..3 this gives 31 * 1 + 3 =
        // 34.
        return (int) (31 * ((first >>> 32) ^ first) + ((last >>> 32) ^ last));
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    static {
        new LongRange(1L, 0L);
    }
}
