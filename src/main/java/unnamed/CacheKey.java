package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Keys used for caching must define equals and hashCode and feed their identity into a digest,
 * with text encoded as UTF-8.
 */
public interface CacheKey {
    Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();

    /**
     * Adds the bytes that identify this key to the given digest.
     */
    void updateDigest(@NonNull MessageDigest messageDigest);

}
