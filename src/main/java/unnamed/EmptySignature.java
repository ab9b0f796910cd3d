/*
 * Cache key that adds no bytes to the digest, so it leaves any combined key unchanged; EMPTY is a
 * shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
