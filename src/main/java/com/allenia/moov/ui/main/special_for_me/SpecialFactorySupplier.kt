/*
 * Supplies the host activity's default view-model factory for the PromoViewModel that
 * SpecialForMeFragment shares with the activity.
 */
package com.allenia.moov.ui.main.special_for_me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SpecialFactorySupplier(private val fragment: Fragment) :()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
