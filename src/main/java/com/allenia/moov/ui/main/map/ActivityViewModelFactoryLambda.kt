/*
 * Returns the host activity's default view model factory when invoked; requireActivity throws if
 * the fragment is detached.
 */
package com.allenia.moov.ui.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
