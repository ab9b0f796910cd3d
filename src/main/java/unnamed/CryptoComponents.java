/*
 * Holds a crypto library and an algorithm built from the config, the library and a
 * ValidatingKeyChain that wraps the given key chain with the same config.
 */
package unnamed;

import com.facebook.crypto.CryptoConfig;

public final class CryptoComponents {
    public final CryptoAlgorithm algorithm;
    public final CryptoLibrary cryptoLibrary;

    public CryptoComponents(CryptoConfig cryptoConfig, SecureKeyChain secureKeyChain, CryptoLibrary cryptoLibrary) {
        ValidatingKeyChain validatingKeyChain = new ValidatingKeyChain(secureKeyChain, cryptoConfig);
        this.cryptoLibrary = cryptoLibrary;
        this.algorithm = new CryptoAlgorithm(cryptoConfig, validatingKeyChain, cryptoLibrary);
    }
}
