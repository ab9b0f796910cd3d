/*
 * Integer division and base-2 logarithm that round according to a java.math.RoundingMode instead
 * of always truncating. divideRounded truncates first, then uses the sign and the remainder to
 * decide whether to step one unit away from zero. log2Rounded works from the count of leading zero
 * bits.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntegerRounding {
    public static int divideRounded(int i, int i2, RoundingMode roundingMode) {
        boolean z;
        boolean z2;
        // getClass throws NullPointerException on a null mode before any arithmetic.
        roundingMode.getClass();
        if (i2 != 0) {
            // Java division truncates toward zero, and the remainder i4 takes the sign of i.
            int i3 = i / i2;
            int i4 = i - (i2 * i3);
            if (i4 == 0) {
                return i3;
            }
            // i5 is the sign of the exact quotient: -1 when i and i2 have opposite signs,
            // otherwise +1. It is also the step added when rounding moves away from zero.
            int i5 = ((i ^ i2) >> 31) | 1;
            switch (roundingMode) {
                case FLOOR:
                    z = i5 < 0;
                    break;
                case CEILING:
                    z = i5 > 0;
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int abs = Math.abs(i4);
                    // abs2 compares the remainder with its distance to the next multiple: negative
                    // below half, zero exactly at half, positive above. For 7/2 the remainder is 1
                    // and abs2 = 1 - 1 = 0, a tie. HALF_EVEN with the odd quotient 3 then gives 4,
                    // while HALF_DOWN gives 3.
                    int abs2 = abs - (Math.abs(i2) - abs);
                    z = abs2 == 0 ? roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN & ((i3 & 1) != 0)) : abs2 > 0;
                    break;
                case UNNECESSARY:
                    z2 = i4 != 0;
                    if (!z2) {
                        z = false;
                        break;
                    } else {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                case DOWN:
                    z = false;
                    break;
                case UP:
                    z = true;
                    break;
                default:
                    throw new AssertionError();
            }
            // Example with FLOOR and -7/2: i3 = -3 and i5 = -1, so z is true and the result is -4.
            return z ? i3 + i5 : i3;
        }
        // A zero divisor throws whatever the mode.
        throw new ArithmeticException("/ by zero");
    }

    public static int log2Rounded(int i, RoundingMode roundingMode) {
        // Zero and negative inputs throw IllegalArgumentException.
        if (i > 0) {
            switch (roundingMode) {
                case UNNECESSARY:
                    // A power of two has a single set bit, so i & (i - 1) is zero only for exact
                    // powers.
                    if (!(i > 0 && (i & (i + -1)) == 0)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    // Takes the floor log of i - 1 and adds one. For i = 5,
                    // numberOfLeadingZeros(4) is 29, giving 3. For i = 4, numberOfLeadingZeros(3)
                    // is 30, giving 2.
                    return 32 - Integer.numberOfLeadingZeros(i - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    // Rounds up when the value lies above the midpoint 2^(k + 0.5).
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i);
                    // The top bit of the shifted constant minus i is 1 exactly when i exceeds that
                    // constant, and that bit is added to the floor value.
                    return (31 - numberOfLeadingZeros) + ((~(~((-1257966797 >>> numberOfLeadingZeros) - i))) >>> 31);
                default:
                    throw new AssertionError();
            }
            // The floor result is the index of the highest set bit, so 5 gives 2.
            return 31 - Integer.numberOfLeadingZeros(i);
        }
        throw new IllegalArgumentException(new StringBuilder(27).append("x (").append(i).append(") must be > 0").toString());
    }
}
