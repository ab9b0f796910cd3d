/*
 * Names the two cleanliness-flow screens and tells, for each, whether up-navigation is supported
 * and whether the toolbar stays visible.
 */
package com.allenia.moov.ui.main.cleanliness

enum class CleanlinessFlowDestination {
    CLEANLINESS,
    PHOTOLINESS;

    companion object

    val navigateUpSupported: Boolean
        get() = when (this) {
            CLEANLINESS -> true
            PHOTOLINESS -> true
        }
    /**
     * CleanlinessFlowActivity.setupViews hides its toolbar when this is false.
     */
    val toolbarVisibility: Boolean
        get() = when (this) {
            CLEANLINESS -> true
            PHOTOLINESS -> false
        }
}
