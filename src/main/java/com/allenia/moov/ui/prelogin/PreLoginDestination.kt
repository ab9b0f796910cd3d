/*
 * Pre-login screens, each flagging toolbar visibility; only DEEP_LINK_WEBVIEW shows it.
 */
package com.allenia.moov.ui.prelogin

enum class PreLoginDestination(val toolbarVisible: Boolean) {
    SPLASH(false),
    ONBOARDING(false),
    WELCOME(false),
    SLIDE_ONBOARDING(false),
    DEEP_LINK_WEBVIEW(true);

    companion object
}
