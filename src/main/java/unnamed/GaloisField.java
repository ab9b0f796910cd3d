/*
 * Builds power and logarithm tables for the integers modulo 929 with base 3 and uses them to
 * multiply and invert through exponent arithmetic.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField INSTANCE;
    private static final int PRIMITIVE = 3;
    private static final int SIZE = 929;
    public final int[] expTable = new int[SIZE];
    public final int[] logTable = new int[SIZE];
    public final Polynomial zero;
    public final Polynomial one;

    static {
        GaloisField galoisField = new GaloisField();
        INSTANCE = galoisField;
    }

    public GaloisField() {
        int value = 1;
        for (int n = 0; n < SIZE; n++) {
            this.expTable[n] = value;
            // Because 929 is prime, 3^928 is 1 modulo 929, so expTable[928] equals expTable[0] and
            // exponents wrap with period 928.
            value = value * PRIMITIVE % SIZE;
        }
        for (int n = 0; n < 928; ++n) {
            // No power of 3 is 0 modulo 929, so logTable[0] is never written, which is why
            // multiply and inverse handle 0 separately.
            this.logTable[this.expTable[n]] = n;
        }
        this.zero = new Polynomial(this, new int[]{0});
        this.one = new Polynomial(this, new int[]{1});
    }

    public final int inverse(int n) {
        if (n != 0) {
            // Looks up 3^(928 - log n); for example inverse(3) is 310, since 3 * 310 = 930, which
            // is 1 modulo 929.
            return this.expTable[929 - this.logTable[n] - 1];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int n, int n2) {
        if (n != 0 && n2 != 0) {
            return this.expTable[(this.logTable[n] + this.logTable[n2]) % 928];
        }
        return 0;
    }
}
