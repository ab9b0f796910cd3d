package unnamed;

/**
 * A base class for {@link ReactiveSource} that reports unexpected failures of
 * {@link #subscribeActual} and rethrows them wrapped in a NullPointerException.
 * @param <T> the value type
 */
public abstract class ExceptionSafeSource<T> implements ReactiveSource<T> {

    @Override
    public final void subscribe(ReactiveObserver<? super T> subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Fatal errors escape here. Other failures go to RxJavaPlugins.b and are then rethrown
            // as a NullPointerException with the original as its cause.
            RxJavaExceptions.throwIfFatal(ex);
            RxJavaPlugins.b(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Implement to construct your reactive source and subscribe a downstream.
     * @param subscriber the subscriber
     */
    public abstract void subscribeActual(ReactiveObserver<? super T> subscriber);
}
