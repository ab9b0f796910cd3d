/*
 * Continuation state for the suspending yieldAndThrow. On resume it stores the result and sets the
 * sign bit of label, which tells yieldAndThrow that it is resuming rather than starting. It then
 * re-enters that function with a null first argument and this continuation.
 */
package unnamed;

@DebugMetadata(c = "retrofit2/KotlinExtensions", f = "KotlinExtensions.kt", l = {100, 102}, m = "yieldAndThrow")
public final class YieldAndThrowContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public Exception exception;

    public YieldAndThrowContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return KotlinExtensions.yieldAndThrow(null, this);
    }
}
