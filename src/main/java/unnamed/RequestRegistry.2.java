/*
 * Holds a single static HashSet of requests, shared by every caller in the process.
 */
package unnamed;

import java.util.HashSet;

public final class RequestRegistry {
    public static final HashSet requests = new HashSet<>();
}
