package unnamed;

import java.util.Random;

/**
 * Implements RandomSource by delegating to the Random that a subclass returns from getImpl.
 */
public abstract class RandomSourceBase extends RandomSource {

    public abstract Random getImpl();

    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public final byte[] fillBytes(byte[] bytes) {
        getImpl().nextBytes(bytes);
        return bytes;
    }
}
