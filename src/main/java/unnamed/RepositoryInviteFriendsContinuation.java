/*
 * Continuation state for the suspending inviteFriends call on DefaultSkyRepository. On resume it
 * stores the result and calls inviteFriends again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.allenia.moov.network.repositories.DefaultSkyRepository", f = "SkyRepository.kt", l = {545}, m = "inviteFriends")
public final class RepositoryInviteFriendsContinuation extends ContinuationImpl {
    public final DefaultSkyRepository repository;
    public Object result;
    public int label;

    public RepositoryInviteFriendsContinuation(DefaultSkyRepository defaultSkyRepository, Continuation<? super RepositoryInviteFriendsContinuation> continuation2) {
        super((Continuation) continuation2);
        this.repository = defaultSkyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumption. The lower bits still
        // record the suspension point that inviteFriends continues from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.inviteFriends(null, this);
    }
}
