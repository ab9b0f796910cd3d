/*
 * Binds each payment in the given list to a payment history row: rows are created as
 * PaymentHistoryViewHolder, and each gets its item through data binding.
 */
package com.allenia.moov.ui.main.profile.payment.paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.network.responses.PaymentHistory
import unnamed.BaseListAdapter
import unnamed.PaymentHistoryViewHolder

/** The payment history's rows, one per payment, in the order the backend gives them. */
class PaymentHistoryAdapter(
    private val items: List<PaymentHistory.PaymentDetail>,
    private val viewModel: PaymentHistoryViewModel
) : BaseListAdapter<PaymentHistory.PaymentDetail>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    // The count comes from the list given to the constructor.
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        PaymentHistoryViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentHistoryViewHolder).binding.apply {
            setItem(items[position])
            // Applies the binding at once, so the row shows its item before it is drawn rather
            // than a frame later.
            executePendingBindings()
        }
    }
}
