/*
 * Abstract event stream of U values built over a source of T events.
 */
package unnamed;

public abstract class Wrapper<T, U> extends EventStream<U> {

	public Wrapper(EventSource<T> source) {
		this.source = source;
	}

	public final EventSource<T> source;
}
