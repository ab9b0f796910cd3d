package com.allenia.moov.ui.main.profile.rent_history.rent_detail

import com.allenia.moov.R

/**
 * Reads activity.rentDetail, so an Initial event arriving before the detail response throws on the
 * uninitialized lateinit.
 */
class RentDetailEventHandler(private val activity: RentDetailActivity): (RentDetailViewEvent) -> Unit {
    override fun invoke(event: RentDetailViewEvent) {
        if (event == RentDetailViewEvent.Initial) {
            val dialog = RentDetailDialog(
                activity = activity,
                positiveText = activity.getString(R.string.close),
                positiveListener = CloseDialogListener(),
                cancelListener = CancelDialogListener(),
                values = HashMap<Int, String?>().apply {
                    this@apply[R.id.description_value] =
                        activity.rentDetail.totalDiscountAmountStr
                },
                discountDetail = activity.rentDetail.discountDetails!!
            )
            dialog.show()
        }
    }
}
