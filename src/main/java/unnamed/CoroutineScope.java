/*
 * Exposes the coroutine context element a scope runs its work in.
 */
package unnamed;

public interface CoroutineScope {
    CoroutineElement getCoroutineContext();
}
