/*
 * Returns the host activity's view model store when invoked; requireActivity throws if the
 * fragment is detached.
 */
package com.allenia.moov.ui.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
