package com.allenia.moov.ui.auth.email

/** One-shot events of the e-mail screen. */
sealed class EmailViewEvent {
    /** The address is not an e-mail address. */
    object ShowEmailError : EmailViewEvent()

    /** The address is saved: the screen closes. */
    object Finish : EmailViewEvent()

    /** The address was sent for confirmation. */
    object Submitted : EmailViewEvent()
}
