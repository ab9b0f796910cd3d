/*
 * Base for stream operators that wrap an upstream ReactiveStream of T and emit R; a null source
 * throws NullPointerException.
 */
package unnamed;

public abstract class UpstreamOperator<T, R> extends ReactiveStream<R> {

    public final ReactiveStream<T> source;

    public UpstreamOperator(ReactiveStream<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
