/*
 * Adapts a SingleSource into a Flowable. Each subscriber gets its own SingleSourceObserver, which
 * subscribes to the source, passes itself downstream as the subscription, and emits the single
 * success value through DeferredScalarSubscription once it is requested. Errors pass straight
 * through, and cancel drops the value and disposes the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSourceObservable<T> extends Flowable<T> {
   public final SingleSource<? extends T> source;

   public SingleSourceObservable(SingleSource<? extends T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> subscriber) {
      SingleSourceObserver<T> observer = new SingleSourceObserver<>(subscriber);
      this.source.subscribe(observer);
   }

   public static final class SingleSourceObserver<T> extends DeferredScalarSubscription<T> implements SingleObserver<T> {
      private static final long serialVersionUID = 187782011903685568L;
      public Disposable upstream;

      public SingleSourceObserver(Subscriber<? super T> subscriber) {
         super(subscriber);
      }

      @Override
      public final void cancel() {
         // 4 marks the subscription as cancelled.
         set(4);
         this.value = null;
         this.upstream.dispose();
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // A second disposable is rejected, so upstream is assigned once and
         // downstream.onSubscribe is called at most once.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public final void onSuccess(T item) {
         // Stores the item and emits it only when downstream has requested data, then completes;
         // this respects backpressure for the single value.
         complete(item);
      }
   }
}
