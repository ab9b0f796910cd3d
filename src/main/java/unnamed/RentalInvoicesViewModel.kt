/*
 * Adds one thing to BaseViewModel: a stream through which invoice taps reach the page.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** View model of the rent detail's invoices page: a tapped invoice, with its PDF when there is one. */
class RentalInvoicesViewModel : BaseViewModel() {
    /**
     * Holds only the latest event, which LiveData also delivers to any observer that subscribes
     * later.
     */
    val viewEvents = MutableLiveData<Event<InvoiceClickEvent>>()
}
