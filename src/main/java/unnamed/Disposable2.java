/*
 * Handle offering cancel and a request that takes a long count.
 */
package unnamed;

public interface Disposable2 {

	void cancel();

	void request(long count);
}
