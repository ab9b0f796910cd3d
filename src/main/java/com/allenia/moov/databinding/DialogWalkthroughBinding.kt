package com.allenia.moov.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** The map walkthrough (dialog_fragment_walkthrough): its pager, the pager's dots and the button that closes it. */
abstract class DialogWalkthroughBinding(component: Any?, root: View, @JvmField val viewPager: ViewPager,
    @JvmField val indicator: TabLayout, @JvmField val nextButton: View) : ViewDataBinding(component, root, 0)
