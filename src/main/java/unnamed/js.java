/*
 * Holds one CoroutineElement fixed at construction; getCoroutineContext returns it unchanged, and
 * toString embeds it in a CoroutineScope(...) label.
 */
package unnamed;

public final class js implements ys {
    public final CoroutineElement context;

    public js(CoroutineElement context) {
        this.context = context;
    }

    @Override
    public final CoroutineElement getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
