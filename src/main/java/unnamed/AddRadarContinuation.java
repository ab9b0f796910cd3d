/*
 * Holds the suspended state of DefaultSearchRepository.addRadar, so resuming the coroutine
 * re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.allenia.moov.network.repositories.DefaultSearchRepository",
    f = "SearchRepository.kt",
    l = 139,
    m = "addRadar"
)
public final class AddRadarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DefaultSearchRepository repository;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The result is stored and the top bit of label is set before re-entering addRadar with a
        // null argument and this continuation, so the call is made as a resumption carrying the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addRadar(null, this);
    }

    public AddRadarContinuation(DefaultSearchRepository repository, Continuation<? super AddRadarContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }
}
