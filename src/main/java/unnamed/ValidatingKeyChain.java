/*
 * Key provider wrapper that passes key and IV requests to a delegate. It checks each returned
 * array against the lengths in the CryptoConfig and throws IllegalStateException on a mismatch
 * instead of returning it.
 */
package unnamed;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;

public final class ValidatingKeyChain implements KeyProvider {
    public final KeyProvider delegate;
    public final CryptoConfig config;

    public ValidatingKeyChain(DefaultKeyProvider keyProvider, CryptoConfig cryptoConfig) {
        this.delegate = keyProvider;
        this.config = cryptoConfig;
    }

    /**
     * For example, a 16-byte IV where ivLength is 12 throws "IV should be 12 bytes long but is
     * 16".
     */
    public static void checkLength(String str, int i, byte[] bArr) {
        if (bArr.length != i) {
            throw new IllegalStateException(str + " should be " + i + " bytes long but is " + bArr.length);
        }
    }

    @Override
    public final byte[] getIv() throws KeyChainException {
        byte[] iv = this.delegate.getIv();
        checkLength("IV", this.config.ivLength, iv);
        return iv;
    }

    @Override
    public final byte[] getKey() throws KeyChainException {
        byte[] key = this.delegate.getKey();
        checkLength("Key", this.config.keyLength, key);
        return key;
    }
}
