/*
 * A Maybe operator that transforms a successful value with a mapper. Subscribing wraps the
 * downstream observer in MapMaybeObserver and subscribes that wrapper to the source. Completion
 * and errors pass through unchanged. A success is mapped first, and if the mapper throws or
 * returns null, the downstream receives onError instead.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeMap<T, R> extends AbstractMaybeWithUpstream<T, R> {
    public final Mapper<? super T, ? extends R> mapper;

    public static final class MapMaybeObserver<T, R> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super R> downstream;
        public final Mapper<? super T, ? extends R> mapper;
        public Disposable upstream;

        public MapMaybeObserver(MaybeObserver<? super R> downstream, Mapper<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            Disposable disposable = this.upstream;
            // upstream is marked DISPOSED before the old disposable is disposed, so later checks
            // see this observer as already disposed.
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override // unnamed.MaybeObserver
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.MaybeObserver
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.MaybeObserver
        public final void onSubscribe(Disposable disposable) {
            // validate accepts the disposable only while upstream is still null; otherwise it
            // disposes the new one. This means downstream gets onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.MaybeObserver
        public final void onSuccess(T t) {
            MaybeObserver<? super R> observer = this.downstream;
            R apply;
            try {
                apply = this.mapper.apply(t);
                AppUtils2.checkNotNull(apply, "The mapper returned a null item");
            } catch (Throwable th) {
                RxJavaExceptions.throwIfFatal(th);
                observer.onError(th);
                // This return keeps a failed mapping from also reaching onSuccess, so downstream
                // sees exactly one terminal signal.
                return;
            }
            observer.onSuccess(apply);
        }
    }

    public MaybeMap(MaybeSource<T> source, Mapper<? super T, ? extends R> mapper2) {
        super(source);
        this.mapper = mapper2;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super R> observer) {
        this.source.subscribe(new MapMaybeObserver<>(observer, this.mapper));
    }
}
