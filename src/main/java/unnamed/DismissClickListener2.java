/*
 * Dialog button listener that closes the dialog whichever button was pressed. The kind picks
 * between two branches, and both end by dismissing.
 */
package unnamed;

import android.content.DialogInterface;

import com.allenia.moov.ui.main.profile.paymentmethod.PaymentMethodActivity;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                int defaultCode = PaymentMethodActivity.defaultCode;
                dialog.dismiss();
        }
    }

    public DismissClickListener2(int kind) {
        this.kind = kind;
    }
}
