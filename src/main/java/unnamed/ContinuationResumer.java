/*
 * Resumes an await continuation when the job's cancel handler fires. A CompletionState on the job
 * becomes a failure result built from its cause, and any other state is unboxed and delivered as
 * the value.
 */
package unnamed;

public final class ContinuationResumer<T> extends CancelHandler {
  public final CancellableContinuation2<T> continuation;

  @Override
  public final void onCancelled(Throwable cause) {
    Object state = this.getJob().getState();
    if (state instanceof CompletionState) {
      continuation.resumeWith(ResultKt.createFailure(((CompletionState) state).cause));
    } else {
      continuation.resumeWith(ViewModelDelegates.unboxState(state));
    }
  }

  public ContinuationResumer(JobSupport.AwaitContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public final Object invoke(Object cause) {
    // The cause is cast to Throwable, but onCancelled ignores it and reads the job state.
    onCancelled((Throwable) cause);
    return Unit.INSTANCE;
  }
}
