/*
 * Contract for a source that delivers T values to a subscribed observer.
 */
package unnamed;

public interface SubscribableSource<T> {

    void subscribe(SourceObserver<? super T> observer);
}
