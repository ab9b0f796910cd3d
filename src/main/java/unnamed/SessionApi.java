/*
 * Two suspend-style calls, each taking a Continuation and resolving to a Result holding a String.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SessionApi {
    Object requestSession(String email, String password, String username, String role, String phoneNumber, String countryCode, Continuation<? super Result<String>> c);

    Object requestToken(String email, String password, Continuation<? super Result<String>> c);
}
