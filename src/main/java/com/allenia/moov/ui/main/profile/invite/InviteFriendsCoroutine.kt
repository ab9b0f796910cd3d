/*
 * Sends the invite for the typed input: success posts an InviteResult event with the response on
 * _resultEvents, failure goes to handleError, and both first turn loading off.
 * InviteFriendsCoroutine just runs this when invoked.
 */
package com.allenia.moov.ui.main.profile.invite

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.Event
import unnamed.Result

suspend fun InviteViewModel.onInviteFriends(): Any {
    // Spaces are stripped first, so "ab 12" is sent as "ab12".
    val data = repository.inviteFriend(inputText.value.toString().replace(" ", ""))
    when (data) {
        is Result.Success -> {
            setLoading(false)
            val response = data.data
            _resultEvents.value = Event(InviteEvent.InviteResult(response))
        }
        is Result.Error -> {
            setLoading(false)
            handleError(data.exception)
        }
    }
    return Unit
}

/** The invite as the screen's button starts it (a coroutine block over the view model). */
class InviteFriendsCoroutine(private val viewModel: InviteViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onInviteFriends()
    }
}
