/*
 * Turns a Continuation for the remote-config map into two callbacks, one for success and one for
 * failure, and reports Dispatchers.Main as its coroutine context. Subclasses implement only the
 * two abstract methods.
 */
package com.obsalio.callbacks

import com.obsalio.RemoteConfigEntry

import java.util.HashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

abstract class NMRemoteConfigCallback : Continuation<HashMap<String, RemoteConfigEntry>> {

    override val context: CoroutineContext
        get() = Dispatchers.Main

    /**
     * A success passes the map, which may be null, on unchanged. A failure passes the exception's
     * toString text, not the exception itself.
     */
    override fun resumeWith(result: Result<HashMap<String, RemoteConfigEntry>>) {
        if (!result.isFailure) {
            onRemoteConfigFetched(result.getOrNull())
        } else {
            onRemoteConfigError(result.exceptionOrNull().toString())
        }
    }

    abstract fun onRemoteConfigFetched(configs: HashMap<String, RemoteConfigEntry>?)
    abstract fun onRemoteConfigError(message: String)
}
