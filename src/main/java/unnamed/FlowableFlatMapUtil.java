/*
 * Flat-map shortcuts for sources whose value can be read synchronously through Callable.
 * tryScalarSubscribe calls the source and maps its value to a publisher. When that publisher is
 * also Callable, its single value goes to the subscriber directly; otherwise the subscriber goes
 * to the publisher. ScalarFlatMapPublisher repeats the mapping for a value it already holds, once
 * per subscriber. Thrown errors reach the subscriber as an error, and a null value reaches it as
 * completion.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;

public final class FlowableFlatMapUtil {
    /**
     * Returns false only when source is not Callable, leaving the caller to subscribe normally;
     * true means the subscriber has already been handled by error, completion, a single value or
     * the mapped publisher.
     */
    public static boolean tryScalarSubscribe(bb0 source, be2 subscriber, Mapper mapper) {
        if (source instanceof Callable) {
            Object call;
            try {
                call = ((Callable) source).call();
            } catch (Throwable th) {
                RxJavaExceptions.throwIfFatal(th);
                EmptySubscription.error(th, subscriber);
                return true;
            }
            // A null from call is treated as an empty source, so the mapper is never invoked.
            if (call == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }
            ps1 publisher;
            try {
                Object apply = mapper.apply(call);
                AppUtils2.checkNotNull(apply, "The mapper returned a null Publisher");
                publisher = (ps1) apply;
            } catch (Throwable th3) {
                RxJavaExceptions.throwIfFatal(th3);
                EmptySubscription.error(th3, subscriber);
                return true;
            }
            if (publisher instanceof Callable) {
                Object call2;
                try {
                    call2 = ((Callable) publisher).call();
                } catch (Throwable th2) {
                    RxJavaExceptions.throwIfFatal(th2);
                    EmptySubscription.error(th2, subscriber);
                    return true;
                }
                if (call2 == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                // The inner value is wrapped in a SingleValueSubscription handed to onSubscribe,
                // so the inner publisher is never subscribed to.
                subscriber.onSubscribe(new SingleValueSubscription(call2, subscriber));
            } else {
                publisher.a(subscriber);
            }
            return true;
        }
        return false;
    }

    public static final class ScalarFlatMapPublisher<T, R> extends bb0<R> {
        public final Mapper<? super T, ? extends ps1<? extends R>> mapper;
        public final T value;

        public ScalarFlatMapPublisher(Mapper mapper, Object obj) {
            this.value = (T) obj;
            this.mapper = mapper;
        }

        @Override
        public final void e(be2<? super R> subscriber) {
            ps1 publisher;
            try {
                // The mapper runs anew for every subscriber, so a mapper with side effects repeats
                // them.
                Object apply = this.mapper.apply(this.value);
                AppUtils2.checkNotNull(apply, "The mapper returned a null Publisher");
                publisher = (ps1) apply;
            } catch (Throwable th2) {
                EmptySubscription.error(th2, subscriber);
                return;
            }
            if (publisher instanceof Callable) {
                Object call;
                try {
                    call = ((Callable) publisher).call();
                } catch (Throwable th) {
                    RxJavaExceptions.throwIfFatal(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                if (call == null) {
                    EmptySubscription.complete(subscriber);
                    return;
                }
                subscriber.onSubscribe(new SingleValueSubscription(call, subscriber));
            } else {
                publisher.a(subscriber);
            }
        }
    }
}
