/*
 * Returns the host activity's default view model creation extras when invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.allenia.moov.ui.main.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
