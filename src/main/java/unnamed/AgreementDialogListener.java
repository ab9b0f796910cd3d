/*
 * When the agreement dialog reports acceptance, ticks the agreements screen's checkbox through its
 * view binding and then dismisses the dialog.
 */
package unnamed;

import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementDialogListener implements DialogAction {
    public final AgreementsFragment fragment;

    @Override
    public final void onAgreementAccepted(ActionDialog actionDialog) {
        // A null dialog throws at once with the name "dialog", before any view is touched.
        Intrinsics.checkNotNullParameter(actionDialog, "dialog");
        ((FragmentAgreementsBinding) this.fragment.getViewBinding()).agreementCheckBox.setChecked(true);
        actionDialog.dismiss();
    }

    public AgreementDialogListener(AgreementsFragment agreementsFragment) {
        this.fragment = agreementsFragment;
    }
}
