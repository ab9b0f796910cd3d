/*
 * Finds the banner row's icon, title, subtitle and info button by id and exposes them as fields;
 * no variables are bound. The public constructor maps the views, and inflate builds the binding
 * from the layout through DataBindingUtil.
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

/** The discount banner's row (view_discount_banner): icon, name, price and the info button. */
class ViewDiscountBannerBinding private constructor(component: DataBindingComponent?, root: View, views: Array<Any?>) : StaticBinding(component, root) {
    constructor(root: View, component: DataBindingComponent?) : this(component, root, mapBindings(component, root, 5, null, ids))

    /**
     * Properties are initialized from views in declaration order, before init runs setRootTag, so
     * a view of the wrong type fails here with ClassCastException.
     */
    @JvmField val icon = views[1] as androidx.appcompat.widget.AppCompatImageView
    @JvmField val title = views[2] as TextView
    @JvmField val subtitle = views[3] as TextView
    @JvmField val infoButton = views[4] as View

    init { setRootTag(root) }

    companion object {
        private val ids = SparseIntArray().apply {
            put(R.id.icon, 1); put(R.id.title, 2); put(R.id.subtitle, 3); put(R.id.info_button, 4)
        }

        /**
         * With attach true the inflated row is added to parent; with false, parent only supplies
         * layout parameters.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewDiscountBannerBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_discount_banner, parent, attach)
    }
}
