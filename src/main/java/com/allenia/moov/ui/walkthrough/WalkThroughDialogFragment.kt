/*
 * Sets up a paged walkthrough dialog: a tab pager adapter fills the view pager, the pager's touch
 * events go to a WizardStepNavigator built from this fragment and its activity, and the indicator
 * tracks the pager. Pages animate through a custom transformer.
 */
package com.allenia.moov.ui.walkthrough

import com.allenia.moov.R
import com.allenia.moov.databinding.DialogWalkthroughBinding
import com.allenia.moov.ui.base.ViewModelFragmentBase
import kotlin.reflect.KClass
import unnamed.TabPagerAdapter
import unnamed.WizardStepNavigator

class WalkThroughDialogFragment : ViewModelFragmentBase<DialogWalkthroughBinding, WalkThroughViewModel>(
    R.layout.dialog_fragment_walkthrough
) {
    companion object {
        const val INITIAL_PAGE = 0
    }

    override val viewModelClass: KClass<WalkThroughViewModel>
        get() = WalkThroughViewModel::class

    override fun setupViews() {
        viewBinding.viewPager.adapter = TabPagerAdapter(childFragmentManager)

        viewBinding.viewPager.setOnTouchListener(
            WizardStepNavigator(this, activity)
        )
        viewBinding.indicator.setupWithViewPager(viewBinding.viewPager)
        viewBinding.viewPager.setPageTransformer(false, WalkthroughPageTransformer())

        // The button closes the dialog from any page; it does not step to the next page.
        viewBinding.nextButton.setOnClickListener { dismiss() }
    }

}
