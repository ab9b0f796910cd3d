/*
 * Coroutine body that, when run, clears the current request on the held RequestManager by setting
 * it to null. invoke builds a fresh copy through create, which stores the coroutine scope argument
 * on that copy, and then runs invokeSuspend on the copy. Each invocation therefore works on its
 * own instance, while all copies share the same manager. The body never suspends and completes
 * with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "coil.memory.ViewTargetRequestManager$clearCurrentRequest$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class ClearRequestSuspendLambda extends SuspendLambda implements Function2 {

    public CoroutineScope scope;

    public ClearRequestSuspendLambda(RequestManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // The new instance shares this lambda's manager but gets its own scope and continuation.
        ClearRequestSuspendLambda lambda = new ClearRequestSuspendLambda(this.manager, completion);
        lambda.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearRequestSuspendLambda) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before the manager is touched.
      CoroutineUtils2.throwOnFailure(result);
      this.manager.setRequest(null);
      return Unit.INSTANCE;
   }

   public final RequestManager manager;
}
