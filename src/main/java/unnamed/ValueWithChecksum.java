/*
 * Immutable pair of ints, value and checksumPortion; two instances are equal when both fields
 * match.
 */
package unnamed;

public class ValueWithChecksum {
    private final int checksumPortion;
    private final int value;

    public ValueWithChecksum(int i, int i2) {
        this.value = i;
        this.checksumPortion = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the check uses instanceof and the class is not final, a subclass instance with
        // the same two fields counts as equal.
        if (!(obj instanceof ValueWithChecksum)) {
            return false;
        }
        ValueWithChecksum valueWithChecksum = (ValueWithChecksum) obj;
        return this.value == valueWithChecksum.value && this.checksumPortion == valueWithChecksum.checksumPortion;
    }

    public final int getChecksumPortion() {
        return this.checksumPortion;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The XOR hash keeps equal objects on equal hashes. Unequal pairs can still collide: (5,3)
        // and (3,5) both hash to 6.
        return this.value ^ this.checksumPortion;
    }

    @Override
    public final String toString() {
        // Prints as value(checksumPortion), for example 5(3).
        return this.value + "(" + this.checksumPortion + ")";
    }
}
