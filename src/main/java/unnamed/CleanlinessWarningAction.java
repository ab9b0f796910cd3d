/*
 * Callback that, when invoked, shows a warning dialog on top of the given cleanliness fragment. It
 * builds the dialog content from the fragment's string resources, using a fixed icon key and the
 * vertical-reverse layout type. The second button is wired to a cancel action bound to the same
 * fragment, and the first to a shared Unit-returning provider.
 */
package unnamed;

import android.content.Context;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertTypes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanlinessWarningAction extends Lambda implements Function0 {

    public final CleanlinessFragment fragment;

    public CleanlinessWarningAction(CleanlinessFragment cleanlinessFragment) {
        super(0);
        this.fragment = cleanlinessFragment;
    }

    @Override
    public final Object invoke() {
        CleanlinessFragment cleanlinessFragment = this.fragment;
        // requireContext throws if the fragment is not attached, so invoke must only run while the
        // fragment is attached.
        Context requireContext = cleanlinessFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = cleanlinessFragment.getString(R.string.warning_custom);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.warning_custom)");
        String string2 = cleanlinessFragment.getString(R.string.cleanliness_modal_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cleanliness_modal_description)");
        // Title and body come from checked non-null strings, while the two button labels are
        // passed unchecked. The dialog is shown at once, and the callback itself returns Unit
        // without waiting for any button.
        new GenericAlertDialog(requireContext, new CustomGenericModalErrorResponse(string, string2, GenericAlertTypes.VERTICAL_REVERSE.getType(), "alert-icon", cleanlinessFragment.getString(R.string.rate), cleanlinessFragment.getString(R.string.begin_drive)), UnitProvider.INSTANCE, new FragmentCancelAction(cleanlinessFragment), null).show();
        return Unit.INSTANCE;
    }
}
