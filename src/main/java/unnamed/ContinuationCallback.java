/*
 * Bridges a Call callback to a coroutine continuation. A failure resumes it with a failure outcome
 * built from the throwable.
 */
package unnamed;

public final class ContinuationCallback implements Callback<Object> {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.g(call, "call");
        Intrinsics.g(t, "t");
        Outcome.Failure failure = ResultKt.createFailure(t);
        this.continuation.resumeWith(failure);
    }

    @Override
    public final void onResponse(Call<Object> call, ApiResult<Object> response) {
        Intrinsics.g(call, "call");
        Intrinsics.g(response, "response");
        // The response object is handed on unchanged, so it arrives as a normal result whatever it
        // holds.
        this.continuation.resumeWith(response);
    }
}
