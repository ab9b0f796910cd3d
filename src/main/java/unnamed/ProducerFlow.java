/*
 * Flow type that only stores its producer block, a function of an emitter and a continuation,
 * unchecked-cast to exact generic bounds.
 */
package unnamed;

public final class ProducerFlow<T> extends BaseFlow<T> {
    public final Function2<Emitter<? super T>, Continuation2<? super Unit>, Object> block;

    public ProducerFlow(Function2<? super Emitter<? super T>, ? super Continuation2<? super Unit>, ? extends Object> function2) {
        this.block = (Function2<Emitter<? super T>, Continuation2<? super Unit>, Object>) (Function2) function2;
    }
}
