/*
 * Click action on the rent detail screen that opens debt payment. It copies the rent id plus the
 * detail's version name, vehicle model, plate, debt amount and debt amount text into a
 * DebtVehicle. It passes that object under "arg_vehicle" to DebtPaymentActivity, started through
 * the activity's result launcher so that the activity receives the outcome.
 */
package unnamed;

import android.content.Intent;

import com.allenia.moov.data.DebtVehicle;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentActivity;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDebtPaymentAction extends Lambda implements Function0 {
    public final RentDetailActivity activity;

    @Override
    public final Object invoke() {
        String rentId = this.activity.rentId;
        RentHistoryDetailResponse rentDetail = this.activity.rentDetail;

        if (rentDetail != null) {
            String vehicleModelVersionName = rentDetail.getVersionName();
            RentHistoryDetailResponse rentDetail2 = this.activity.rentDetail;

            if (rentDetail2 != null) {
                String vehicleModel = rentDetail2.getVehicleModel();
                RentHistoryDetailResponse rentDetail3 = this.activity.rentDetail;

                if (rentDetail3 != null) {
                    String plate = rentDetail3.getPlateNumber();
                    RentHistoryDetailResponse rentDetail4 = this.activity.rentDetail;

                    if (rentDetail4 != null) {
                        double debtAmount = rentDetail4.getDebtAmount();
                        RentHistoryDetailResponse rentDetail5 = this.activity.rentDetail;

                        if (rentDetail5 != null) {
                            String debtAmountStr = rentDetail5.getDebtAmountStr();
                            // The arguments follow the DebtVehicle constructor's order. The rent
                            // id comes from the activity itself, not from the detail, so it may
                            // differ from the detail's own data.
                            DebtVehicle debtVehicle = new DebtVehicle(rentId, vehicleModelVersionName, vehicleModel, plate, debtAmount, debtAmountStr);

                            Intent intent = new Intent(this.activity, DebtPaymentActivity.class);

                            intent.putExtra("arg_vehicle", debtVehicle);
                            // Launching through the activity's result launcher, rather than
                            // starting the activity directly, is what lets RentDetailActivity
                            // receive the payment result.
                            this.activity.resultLauncher.launch(intent);
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rentDetail");
                            throw (RuntimeException) null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rentDetail");
                        throw (RuntimeException) null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rentDetail");
                    throw (RuntimeException) null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rentDetail");
                throw (RuntimeException) null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rentDetail");
            throw (RuntimeException) null;
        }
    }

    public OpenDebtPaymentAction(RentDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
