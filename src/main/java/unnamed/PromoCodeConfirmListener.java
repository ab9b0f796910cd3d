/*
 * Handles the confirm button of the promo-code dialog in CampaignsActivity. When the entered text
 * is non-empty, it logs an add_promo_code_clicked analytics event and stores the code and the
 * activity's args_vehicle_id extra in the campaigns view model. It then starts voucher validation.
 * The dialog is dismissed whether or not a code was entered.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.campaigns.CampaignsActivity;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeConfirmListener implements Callback2 {

    public final CampaignsActivity activity;

    public PromoCodeConfirmListener(CampaignsActivity campaignsActivity) {
        this.activity = campaignsActivity;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        AppCompatEditText appCompatEditText = (AppCompatEditText) lottieDialog.findViewById(R.id.dialog_edit_text);
        String valueOf = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
        if (valueOf.length() > 0) {
            FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            Bundle bundle = new Bundle();
            bundle.putString("device_type", "Android");
            bundle.putString("source", "Checkout");
            bundle.putString("promo_code", valueOf);
            Analytics.logEvent(bundle, "add_promo_code_clicked");
            CampaignsActivity campaignsActivity = this.activity;
            CampaignsViewModel x = campaignsActivity.getViewModel();
            String stringExtra = campaignsActivity.getIntent().getStringExtra("args_vehicle_id");
            // Throws if the activity was started without args_vehicle_id, before any view-model
            // state is changed.
            Intrinsics.checkNotNull(stringExtra);
            // postValue updates the voucher code later on the main thread, while setValue updates
            // the vehicle id at once.
            x.getVoucherCodeInput().postValue(valueOf);
            x.getVehicleIdInput().setValue(stringExtra);
            x.validateVoucherCode(valueOf, stringExtra, false);
        }
        lottieDialog.dismiss();
    }
}
