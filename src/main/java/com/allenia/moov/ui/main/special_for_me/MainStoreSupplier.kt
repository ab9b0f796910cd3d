/*
 * Supplies the activity's view-model store, so the fragment's MainViewModel is the activity's
 * instance.
 */
package com.allenia.moov.ui.main.special_for_me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainStoreSupplier(private val fragment: Fragment) :()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
