/*
 * Provides the current thread's ThreadLocalRandom as the Random implementation.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomSourceBase {
    @Override
    public final Random getImpl() {
        // Each thread that calls this gets its own instance.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.e(current, "current()");
        return current;
    }
}
