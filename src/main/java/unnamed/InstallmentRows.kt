/*
 * Rows of the instalment sheet. Each row's holder inflates its layout. A tap anywhere on a row
 * becomes a click on its check box. That click writes the row's instalment count into the shared
 * view model, then calls back so every row is redrawn.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.allenia.moov.R

/** A row of the instalment sheet (view_holder_installment_item). */
class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    ViewHolderBase<InstallmentItemBinding>(DataBindingUtil.inflate(inflater, R.layout.view_holder_installment_item, parent, false))

/** A tap on the row is a tap on its check box. */
class ItemClickListener(private val holder: ViewHolderBase<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (holder.binding as InstallmentItemBinding).checkBox.performClick()
    }
}

/** The row's check box chooses its instalment count; every row is drawn again. */
class ItemActionListener(
    private val viewModel: InstallmentViewModel,
    private val position: Int,
    private val onChanged: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.installmentCount.value = viewModel.items[position].installmentCount
        // Runs after the write, so the redrawn rows read the new count.
        onChanged()
    }
}
