/*
 * Parses strings into nullable numbers, giving null instead of throwing. A float must match a
 * regex before Float.parseFloat runs, and an integer is parsed digit by digit in base 10 with
 * overflow checks.
 */
package unnamed;

public class StringConversionsKt extends StringConversionsJvmKt {
    public static final Float parseFloatOrNull(String str) {
        try {
            if (FloatValueRegex.pattern.matches(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static final Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharChecks.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int i;
            int i2;
            int i3;
            char charAt = str.charAt(0);
            // A first character below '0' can only be a sign; a lone sign or any other such
            // character gives null.
            if (Intrinsics.compare((int) charAt, 48) < 0) {
                i3 = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    // A negative result may reach Integer.MIN_VALUE, but a positive one may reach
                    // only -Integer.MAX_VALUE before it is negated.
                    i2 = Integer.MIN_VALUE;
                    i = 1;
                } else if (charAt == '+') {
                    i2 = -2147483647;
                    i = 0;
                } else {
                    return null;
                }
            } else {
                i3 = 0;
                i2 = -2147483647;
                i = 0;
            }
            int i4 = -59652323;
            // Accumulates negatively so that Integer.MIN_VALUE fits.
            int i5 = 0;
            while (i3 < length) {
                int digit = Character.digit((int) str.charAt(i3), 10);
                if (digit < 0) {
                    return null;
                }
                // Overflow is caught before multiplying: when i5 passes the coarse bound i4, the
                // exact bound i2 / 10 is tried, and passing that as well gives null.
                if (i5 < i4) {
                    if (i4 != -59652323) {
                        return null;
                    }
                    i4 = i2 / 10;
                    if (i5 < i4) {
                        return null;
                    }
                }
                int i6 = i5 * 10;
                // Example: "2147483648" reaches i6 = -2147483640 with digit 8, and -2147483640 <
                // -2147483647 + 8, so it gives null; "-2147483648" uses i2 = MIN_VALUE and passes.
                if (i6 < i2 + digit) {
                    return null;
                }
                i5 = i6 - digit;
                i3++;
            }
            if (i != 0) {
                return Integer.valueOf(i5);
            }
            return Integer.valueOf(-i5);
        }
        return null;
    }
}
