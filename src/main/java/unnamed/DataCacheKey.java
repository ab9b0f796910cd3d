/*
 * Combines two cache keys, a source key and a signature, into one key. Its digest, equality and
 * hash all depend on both parts, taken in that order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {

    public final CacheKey sourceKey;
    public final CacheKey signature;

    @Override
    public void updateDigest(@NonNull final MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another DataCacheKey whose parts match pairwise; null or any other type
        // gives false.
        if (o instanceof DataCacheKey) {
            final DataCacheKey dataCacheKey = (DataCacheKey) (o);
            final CacheKey id = dataCacheKey.sourceKey;
            if (this.sourceKey.equals(id)) {
                if (this.signature.equals(dataCacheKey.signature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.sourceKey.hashCode();
        final int n = 31;
        // Uses the usual 31 multiplier: with a source hash of 2 and a signature hash of 5, the
        // result is 5 + 2 * 31 = 67. Equal parts give equal hashes, which keeps this consistent
        // with equals.
        return this.signature.hashCode() + hashCode * n;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("DataCacheKey{sourceKey=").append(this.sourceKey).append(", signature=").append(this.signature).append('}').toString();
    }

    public DataCacheKey(final CacheKey sourceKey, final CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

}
