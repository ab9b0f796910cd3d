/*
 * The concrete binding for the agreement screen: the public constructor maps ten view slots from
 * the layout, and the private one casts slots 1 to 9 into the AgreementsBinding fields in
 * declaration order.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import com.allenia.moov.R
import com.allenia.moov.ui.widget.SkyButton

/** Binds fragment_agreement_and_permission: views only, the screen wires them itself. */
class FragmentAgreementAndPermissionBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    v: Array<Any?>,
) : AgreementsBinding(
    component, root, v[1] as AppCompatTextView, v[2] as AppCompatTextView, v[3] as AppCompatTextView,
    v[4] as AppCompatCheckBox, v[5] as AppCompatTextView, v[6] as AppCompatCheckBox, v[7] as AppCompatTextView,
    v[8] as AppCompatTextView, v[9] as SkyButton,
) {
    /**
     * mapBindings fills an array of ten: slot 0 is the root, and the others are placed as
     * VIEWS_WITH_IDS assigns them.
     */
    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 10, null, VIEWS_WITH_IDS))

    /**
     * A view of the wrong type in any slot has already thrown ClassCastException during the super
     * call.
     */
    init {
        (v[0] as View).tag = null
        setRootTag(root)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    /**
     * There are no variables, so every setVariable call is refused.
     */
    override fun setVariable(variableId: Int, value: Any?) = false

    private companion object {
        /**
         * As a companion value it is ready before the secondary constructor passes it to
         * mapBindings.
         */
        val VIEWS_WITH_IDS = SparseIntArray().apply {
            put(R.id.create_moov_account_tv, 1)
            put(R.id.create_moov_account_desc_tv, 2)
            put(R.id.info_desc_tv, 3)
            put(R.id.checkbox_first, 4)
            put(R.id.checkbox_first_textview, 5)
            put(R.id.checkbox_second, 6)
            put(R.id.usage_permission_textview, 7)
            put(R.id.policy_description_tv, 8)
            put(R.id.accept_button, 9)
        }
    }
}
