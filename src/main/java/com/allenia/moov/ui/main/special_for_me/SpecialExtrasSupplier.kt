/*
 * Supplies the host activity's default creation extras when SpecialForMeFragment lazily creates
 * its PromoViewModel.
 */
package com.allenia.moov.ui.main.special_for_me

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialExtrasSupplier(private val fragment: Fragment) :()->CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
