package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this channel is closed, then runs [block]; [block] also runs when the wait fails.
 */
suspend fun SendChannel<*>.awaitClose2(
    block: () -> Unit,
) {
    // The channel must be the caller's own Job, so only the producer coroutine itself can suspend
    // here; any other caller fails the check.
    val scope = coroutineContext[Job]
    check(scope === this) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        suspendCancellableCoroutine { continuation ->
            invokeOnClose {
                continuation.resume(Unit)
            }
        }
    } finally {
        // Runs on normal close and on cancellation alike, so cleanup always happens once.
        block()
    }
}
