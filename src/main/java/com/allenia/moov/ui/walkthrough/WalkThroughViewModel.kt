/*
 * Holds one mutable state object; @JvmField lets Java read and set it as plain fields.
 */
package com.allenia.moov.ui.walkthrough

import androidx.lifecycle.ViewModel

/** The map walkthrough's state: whether its last page was reached. */
class WalkThroughViewModel : ViewModel() {
    @JvmField val walkThroughState = WalkThroughState()

    class WalkThroughState {
        @JvmField var completed = false
    }
}
