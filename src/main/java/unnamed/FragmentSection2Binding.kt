/*
 * Data-binding class for the second walkthrough page that exposes its video view and next button
 * and binds no data. The secondary constructor has mapBindings collect the views by id into a
 * three-slot array, whose slots 1 and 2 the property initializers cast to their types.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.VideoView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.allenia.moov.R

/** The walkthrough's second page (fragment_section_2): its video and its next button. */
class FragmentSection2Binding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    ViewDataBinding(component, root, 0) {

    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 3, null, ids))

    @JvmField val videoView = views[1] as VideoView
    @JvmField val nextButton = views[2] as View

    init { setRootTag(root) }

    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val ids = SparseIntArray().apply {
            put(R.id.video_view, 1)
            // The button is looked up by continue_button but published as nextButton.
            put(R.id.continue_button, 2)
        }
    }
}
