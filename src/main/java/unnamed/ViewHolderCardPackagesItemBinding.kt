/*
 * Binds one package row: its title, its formatted price and a check box ticked when the package's
 * id equals the id the view model has selected. Either setter marks the row dirty and asks for a
 * rebind, and executeBindings then redraws all three views together.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import com.allenia.moov.R
import com.allenia.moov.network.responses.Package

/** A row of the packages sheet (view_holder_card_packages_item): the package's title and price, checked when it is the chosen one. */
class ViewHolderCardPackagesItemBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) :
    PackageBinding(component, root, views[1] as AppCompatCheckBox, views[2] as AppCompatTextView, views[3] as TextView) {

    /**
     * The slot array holds 4 entries: the ids below fill slots 1 to 3, and the primary constructor
     * casts them for the superclass. Slot 0 is not read.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 4, null, ids))

    init { setRootTag(root) }

    /**
     * This starts true so that the first pass draws the row.
     */
    private var dirty = true

    override fun setModel(rentPackageViewModel: RentPackageViewModel?) { model = rentPackageViewModel; dirty = true; requestRebind() }

    override fun setPackage(packageInfo: Package?) { this.packageInfo = packageInfo; dirty = true; requestRebind() }

    override fun executeBindings() {
        dirty = false
        titleView.text = packageInfo?.packageDetail?.packageTitle
        detailView.text = packageInfo?.getFormattedPrice()
        // The null check matters. With no package and no selection, both ids are null, so null ==
        // null would tick the box without it.
        checkBox.isChecked = packageInfo != null && model?.selectedPackageId?.value == packageInfo?.id
    }

    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {}
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val ids = SparseIntArray().apply {
            put(R.id.check_box, 1)
            put(R.id.title_text_view, 2)
            put(R.id.description_text_view, 3)
        }
    }
}
