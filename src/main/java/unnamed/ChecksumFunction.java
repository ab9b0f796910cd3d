/*
 * Wraps a supplier of java.util.zip.Checksum instances as a serializable callback whose display
 * text is fixed when it is built.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.zip.Checksum;

public final class ChecksumFunction extends AbstractCallback implements Serializable {
    private final ChecksumSupplier<? extends Checksum> checksumSupplier;
    /**
     * Always 32, whatever kind of checksum the supplier yields.
     */
    private final int bits;
    private final String toString;


    public ChecksumFunction(ChecksumSupplier<? extends Checksum> checksumSupplier, String toString) {
        // A null supplier or name throws NullPointerException here, so toString never returns
        // null.
        this.checksumSupplier = Objects.requireNonNull(checksumSupplier);
        this.bits = 32;
        this.toString = Objects.requireNonNull(toString);

    }

    @Override
    public final String toString() {
        return toString;
    }

    private static final long serialVersionUID = 0L;
}
