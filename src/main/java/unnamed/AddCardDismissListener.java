/*
 * Dialog button callback for the add-card screen: it closes the dialog, then switches the
 * fragment's binding from the web view back to the form by showing the status text, scroll view
 * and submit button.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.ui.main.profile.card.add.AddCardFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddCardDismissListener implements Callback2 {
    public final AddCardFragment fragment;

    public AddCardDismissListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        lottieDialog.dismiss();
        AddCardFragment addCardFragment = this.fragment;
        addCardFragment.getBinding().statusText.setVisibility(View.VISIBLE);
        addCardFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the web view's layout space while it is hidden.
        addCardFragment.getBinding().webView.setVisibility(View.INVISIBLE);
        addCardFragment.getBinding().submitButton.setVisibility(View.VISIBLE);
    }
}
