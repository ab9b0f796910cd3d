package com.allenia.moov.ui.main.profile.help

import unnamed.Result

suspend fun HelpViewModel.onFetchContactUs(): Any {
    // On success the fetched contact content goes to the fragment as a string page; errors go to
    // the shared handler and post no event.
    when (val data = repository.onFetchContactUs()) {
        is Result.Success -> {
            val result = data.data
            postEvent(HelpSupportViewEvent.NavigateToContactUs(result))
        }
        is Result.Error -> handleError(data.exception)
    }
    // The Any return with Unit lets this be passed where a suspend block returning a value is
    // expected.
    return Unit
}
