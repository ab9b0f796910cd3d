/*
 * Opens the discount breakdown dialog when the Initial state arrives, filling it from the loaded
 * rent detail; this throws if no detail has loaded or its discount list is null.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail

import com.allenia.moov.R

class RentDetailEventHandler(private val activity: RentDetailActivity): (RentDetailState) -> Unit {
    override fun invoke(event: RentDetailState) {
        if (event == RentDetailState.Initial.INSTANCE) {
            val dialog = RentDetailDialog(
                activity,
                activity.getString(R.string.close),
                CloseDialogListener(),
                CancelDialogListener(),
                HashMap<Int, String?>().apply {
                    this@apply[R.id.description_value] =
                        activity.rentDetail.totalDiscountAmountStr
                },
                activity.rentDetail.discountDetails!!
            )
            dialog.show()
        }
    }
}
