/*
 * Focus listener that sets an EditCredit field's background to the bg_edittext drawable when the
 * field gains focus while its ignoreChanges flag is set. Losing focus, or gaining it with the flag
 * clear, changes nothing.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.EditCredit;
import kotlin.jvm.internal.Intrinsics;

public final class EditCreditFocusListener implements View.OnFocusChangeListener {
    public final EditCredit editCredit;

    public EditCreditFocusListener(EditCredit editCredit) {
        this.editCredit = editCredit;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditCredit this$0 = editCredit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!hasFocus || !this$0.ignoreChanges) {
            return;
        }
        this$0.setBackgroundResource(R.drawable.bg_edittext);
    }
}
