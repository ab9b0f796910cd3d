package com.allenia.moov.ui.main.profile.help

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.Result

suspend fun HelpViewModel.onFetchContactUs(): Any {
    // On success the fetched contact content goes to the fragment as a string page; errors go to
    // the shared handler and post no event.
    when (val data = repository.fetchString()) {
        is Result.Success -> {
            val result = data.data
            postEvent(HelpEvent.NavigateToContactUs(result))
        }
        is Result.Error -> handleError(data.exception)
    }
    // The Any return with Unit lets this be passed where a suspend block returning a value is
    // expected.
    return Unit
}

/** The contact page's loading as the view model starts it (a coroutine block over the view model). */
class ContactUsCoroutine(private val viewModel: HelpViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onFetchContactUs()
    }
}
