/*
 * Builds, cancels, runs and checks coroutine scopes. createScope makes sure the wrapped context
 * carries a Job element, which cancelScope looks up and cancels; runScoped starts a block in a new
 * ScopeCoroutine tied to the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineScopeUtilsKt {
    public static final ContextScope createScope(CoroutineElement $this$createScope) {
        // A context that already has a Job is wrapped as is; otherwise a new DefaultJob is added
        // first.
        return new ContextScope($this$createScope.get(Job.Key.INSTANCE) == null ? $this$createScope.plus(new DefaultJob(null)) : $this$createScope);
    }

    public static void cancelScope(ContextScope $this$cancelScope) {
        Job job = $this$cancelScope.context.get(Job.Key.INSTANCE);
        if (job == null) {
            // Fails fast for a scope whose context has no Job, for example one not made by
            // createScope.
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + $this$cancelScope);
        }
        job.cancel(null);
    }

    public static final <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation2<? super R>, ? extends Object> function2, Continuation2<? super R> continuation2) {
        // The coroutine uses the caller's context and continuation, and the result of the start
        // call is returned unchanged.
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation2, continuation2.getContext());
        Object startUndispatchedOrReturn = DatePickerExtensions.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, function2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return startUndispatchedOrReturn;
    }

    public static final void checkActive(CoroutineScope $this$isActive) {
        ViewUtils.ensureActive($this$isActive.getCoroutineContext());
    }
}
