/*
 * Data-binding class for the final walkthrough page that exposes only its close button and binds
 * no data. The secondary constructor maps the views into a two-slot array: slot 0 is the root, and
 * slot 1, found by close_button, becomes closeButton.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.allenia.moov.R

/** The walkthrough's last page (fragment_section_3): its close button. */
class FragmentSection3Binding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    ViewDataBinding(component, root, 0) {

    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 2, null, ids))

    @JvmField val closeButton = views[1] as View

    /**
     * Attaches this binding to the root view; none of the overrides below bind or observe
     * anything.
     */
    init { setRootTag(root) }

    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val ids = SparseIntArray().apply { put(R.id.close_button, 1) }
    }
}
