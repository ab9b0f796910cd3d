/*
 * Makes every binding step do nothing for layouts without variables: no pending work is reported,
 * no field change matters, and any variable passed in is refused by returning false.
 */
package unnamed

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse

/** Binding of a view with no variables: nothing to bind. */
abstract class StaticBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    override fun executeBindings() {}
    /**
     * Reporting false means nothing waits to be executed, so the empty executeBindings is never
     * needed for pending work.
     */
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, variable: Any?) = false
}
