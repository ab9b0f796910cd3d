/*
 * Keeps the state of a suspended collect call on a shared flow. The fields hold its locals and the
 * last result between suspensions, and invokeSuspend resumes the call by passing this object back
 * to collectSuspendImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation<T> extends ContinuationImpl {
    public SharedFlowImpl collector;
    public ValueCollector flow;
    public Emitter stateFlow;
    public Job slot;
    public Object result;
    public final SharedFlowImpl<T> sharedFlow;
    public int label;

    public SharedFlowCollectContinuation(SharedFlowImpl<T> sharedFlowImpl, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super(continuation);
        this.sharedFlow = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the object as a resumption, so collectSuspendImpl
        // reuses it and its saved fields instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return SharedFlowImpl.collectSuspendImpl(this.sharedFlow, null, this);
    }
}
