/*
 * Subscribes a CompletableListener: subscribe rejects a null listener, then delegates to the
 * subclass's subscribeActual.
 */
package unnamed;

public abstract class BaseCompletable implements CompletableSubscribable {

    public abstract void subscribeActual(CompletableListener s);

    @SuppressWarnings("unchecked")
    @Override
    public final void subscribe(CompletableListener s) {
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        try {
            subscribeActual(s);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable is passed to ThrowableChecks.throwIfFatal and reported to
            // ErrorHooks, then rethrown as the cause of a new NullPointerException.
            ThrowableChecks.throwIfFatal(ex);
            ErrorHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }
}
