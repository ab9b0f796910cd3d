/*
 * Shows a fixed list of penalty actions. Each holder inflates its row through data binding, with
 * attachToRoot false because RecyclerView attaches the row itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.network.responses.DriverScorePenaltyAction

/** The drive score's penalty actions, one row (view_drive_score_list_item) each. */
class PenaltyActionAdapter(private val actions: List<DriverScorePenaltyAction>) :
    RecyclerView.Adapter<PenaltyActionAdapter.Holder>() {

    class Holder(binding: DriverScorePenaltyBinding) : ViewHolderBase<DriverScorePenaltyBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_drive_score_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setPenaltyAction(actions[position])
        /**
         * Flushing now applies the new action before the row is drawn, instead of on the next
         * frame, so a recycled row never shows the previous action.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = actions.size
}
