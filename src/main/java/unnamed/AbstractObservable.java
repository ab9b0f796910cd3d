/*
 * Funnels every subscription through subscribe, which runs subscribeActual and rethrows
 * NullPointerExceptions as they are; any other non-fatal Throwable comes back as a
 * NullPointerException whose cause is the original error.
 */
package unnamed;

public abstract class AbstractObservable<T> implements Subscribable<T> {
    public abstract void subscribeActual(Observer2<? super T> observer2);

    @Override
    public final void subscribe(Observer2<? super T> observer2) {
        try {
            subscribeActual(observer2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxJavaExceptions.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
