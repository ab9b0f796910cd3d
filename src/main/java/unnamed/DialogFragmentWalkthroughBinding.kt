/*
 * Binds the walkthrough dialog layout's three views, found by id. With no variables and no
 * observed fields, every binding hook is a no-op.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.allenia.moov.R
import com.allenia.moov.databinding.DialogWalkthroughBinding

/** The walkthrough's layout has no variables: only its views are bound. */
class DialogFragmentWalkthroughBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    DialogWalkthroughBinding(component, root, views[1] as ViewPager, views[2] as TabLayout, views[3] as View) {

    /**
     * mapBindings fills 4 slots using the ids table. view_pager, indicator and next_button land in
     * slots 1 to 3, which the primary constructor casts; slot 0 is not read.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 4, null, ids))

    init { setRootTag(root) }

    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    /**
     * Always returns false, telling callers that this binding takes no variable.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val ids = SparseIntArray().apply {
            put(R.id.view_pager, 1)
            put(R.id.indicator, 2)
            put(R.id.next_button, 3)
        }
    }
}
