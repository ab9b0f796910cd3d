/*
 * Coroutine context key for a ThreadLocalElement, identified by the ThreadLocal it wraps. Two keys
 * over the same ThreadLocal are therefore equal and share a hash code.
 */
package unnamed;

public final class ThreadLocalKey implements CoroutineElement.Key<ThreadLocalElement<?>> {
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ThreadLocalKey) && Intrinsics.a(this.threadLocal, ((ThreadLocalKey) obj).threadLocal);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
