/*
 * Focus listener for an MVEditText. When the field gains focus while it has an error, it resets
 * the background to selector_mv_edittext. Losing focus, or gaining it without an error, changes
 * nothing.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.MVEditText;
import kotlin.jvm.internal.Intrinsics;

public final class MVEditTextFocusListener implements View.OnFocusChangeListener {

    public final MVEditText editText;

    public MVEditTextFocusListener(MVEditText mvEditText) {
        editText = mvEditText;
    }

    @Override
    public void onFocusChange(View view, boolean isFocus) {
        MVEditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "this$0");
        if (isFocus && editText.getHasError()) {
            editText.setBackgroundResource(R.drawable.selector_mv_edittext);
        }
    }
}
