/*
 * LiveData observer shared by two screens, where kind decides what an emitted value means. With
 * kind 0 the value is a pair of an HTTP transaction and a flag. When the transaction is non-null,
 * a coroutine starts in the InvoiceFragment's lifecycle scope and runs LoadInvoiceLambda with
 * both; a null transaction is ignored. Any other kind reads the value as a list of membership
 * agreement details and shows the first one's HTML and title.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.allenia.moov.network.responses.MembershipAgreementResponse;
import com.allenia.moov.ui.main.membership_aggrement.MembershipAgreementActivity;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged. target must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public ChangeObserver(Object receiver, int changeKind) {
        this.kind = changeKind;
        this.target = receiver;
    }

    @Override
    public final void onChanged(Object it) {
        int changeKind = this.kind;
        Object target = this.target;
        switch (changeKind) {
            case 0: {
                InvoiceFragment fragment = (InvoiceFragment) target;
                Pair pair = (Pair) it;
                int requestCode = InvoiceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HttpTransaction httpTransaction = (HttpTransaction) pair.first;
                // The flag is unboxed, so it must be non-null.
                boolean isPurge = ((Boolean) pair.second).booleanValue();
                if (httpTransaction != null) {
                    ViewUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new LoadInvoiceLambda(fragment, httpTransaction, isPurge, null), 3);
                    return;
                }
                return;
            }
            default: {
                BaseBindingActivity activity = (MembershipAgreementActivity) target;
                List list = (List) it;
                int requestCode = MembershipAgreementActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The list must hold at least one item; only the first is shown. The web view
                // cache is cleared before the HTML is loaded.
                String title = ((MembershipAgreementResponse.MembershipAgreementResponseDetail) list.get(0)).getTitle();
                String html = ((MembershipAgreementResponse.MembershipAgreementResponseDetail) list.get(0)).getHtml();
                ((MembershipAgreementBinding) activity.getBinding()).webView.clearCache(true);
                ((MembershipAgreementBinding) activity.getBinding()).webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
                ((MembershipAgreementBinding) activity.getBinding()).titleView.setText(title);
                return;
            }
        }
    }
}
