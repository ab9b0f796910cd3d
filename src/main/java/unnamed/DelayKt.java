package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayKt {

    /**
     * Suspends for the given number of milliseconds and then resumes; returns at once when the time is not positive.
     *
     * @param timeMillis time in milliseconds to delay
     */
    public static final Object delay(long timeMillis, Continuation2<? super Unit> continuation) {
        Object result;
        // Zero or negative times do not suspend.
        if (timeMillis <= 0) {
            return Unit.a;
        }
        CancellableContinuation2 cancellableContinuationImpl = new CancellableContinuation2(1, CoroutineUtils.intercept(continuation));
        cancellableContinuationImpl.initCancellability();
        // With Long.MAX_VALUE no timer is set, so it waits until cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext2.Element element = cancellableContinuationImpl.context.get(CoroutineContexts.Key.instance);
            Delay delay;
            if (element instanceof Delay) {
                delay = (Delay) element;
            } else {
                delay = null;
            }
            // Falls back to the default executor when the context has no Delay.
            if (delay == null) {
                delay = DefaultExecutorKt.a;
            }
            delay.x(timeMillis, cancellableContinuationImpl);
        }
        Object result2 = cancellableContinuationImpl.getResult();
        // This returns the suspended marker while waiting, and otherwise Unit.
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = result2;
        } else {
            result = Unit.a;
        }
        return result;
    }
}
