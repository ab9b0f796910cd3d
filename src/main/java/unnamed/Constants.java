/*
 * Exposes the constant ZERO, set to 0 in its static initializer.
 */
package unnamed;

public final class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.pow(10.0d, 6.0d);
    }
}
