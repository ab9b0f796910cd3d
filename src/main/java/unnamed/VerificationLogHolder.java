/*
 * Single shared ReviewLogger created with a fixed tag string.
 */
package unnamed;

public final class VerificationLogHolder {
    public static final ReviewLogger LOG = new ReviewLogger("PhoneskyVerificationUtils");
}
