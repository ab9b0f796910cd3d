package com.allenia.moov.ui.main.profile.invite

import unnamed.Event
import unnamed.Result

suspend fun InviteViewModel.onInviteFriends(): Any {
    // Spaces are stripped so a number typed or picked with spacing is sent as digits only.
    val data = repository.onInviteFriends(inputText.value.toString().replace(" ", ""))
    when (data) {
        is Result.Success -> {
            // Loading is cleared on both branches so the indicator never stays on.
            setLoading(false)
            val response = data.data
            resultEvents.value = Event(InviteEvent.InviteResult(response))
        }
        is Result.Error -> {
            setLoading(false)
            handleError(data.exception)
        }
    }
    return Unit
}
