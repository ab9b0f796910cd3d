/*
 * Records string keys in the static request set held by RequestRegistry, adding each distinct key
 * once; a repeated key leaves the set unchanged.
 */
package unnamed;

import java.util.HashSet;

public final class DedupRegistry {
    public static final RequestRegistry registry = new RequestRegistry();

    public static void register(String $key) {
        DedupRegistry.registry.getClass();
        HashSet requests = RequestRegistry.requests;

        if (!requests.contains($key)) {
            requests.add($key);
        }
    }

    public static void clear() {
        registry.getClass();
    }
}
