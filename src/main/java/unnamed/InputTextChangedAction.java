/*
 * Runs on every change to a dialog's input text and keeps the positive button and the caller's
 * callback in step with that text. Unless the dialog waits for the positive button, the button is
 * enabled only while the text is non-empty. When a max length is given, the input layout's counter
 * limit can then disable the button again if the field's text is too long. Last, the callback gets
 * the dialog and the new text, unless the caller invokes it itself.
 */
package unnamed;

import com.afollestad.materialdialogs.WhichButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputTextChangedAction extends Lambda implements Function1 {
    public final DatePickerDialog $layout;
    public final boolean $waitForPositiveButton;
    public final boolean $callbackInvokedManually;
    public final Integer $maxLength;
    public final Function2<DatePickerDialog, CharSequence, Unit> $callback;

    public InputTextChangedAction(DatePickerDialog $layout, boolean $waitForPositiveButton, Integer $maxLength,
            boolean $callbackInvokedManually, Function2<DatePickerDialog, CharSequence, Unit> $callback) {
        super(1);
        this.$layout = $layout;
        this.$waitForPositiveButton = $waitForPositiveButton;
        this.$maxLength = $maxLength;
        this.$callbackInvokedManually = $callbackInvokedManually;
        this.$callback = $callback;
    }

    @Override
    public final Object invoke(Object input) {
        CharSequence text = (CharSequence) input;
        Intrinsics.checkNotNullParameter(text, "it");
        if (!this.$waitForPositiveButton) {
            CoroutineUtils.setActionButtonEnabled(this.$layout, WhichButton.POSITIVE, text.length() > 0);
        }
        Integer num = this.$maxLength;
        if (num != null) {
            num.intValue();
            Intrinsics.checkNotNullParameter(this.$layout, "$this$invalidateInputMaxLength");
            // The length comes from the input field itself rather than from the passed text, and a
            // null field text counts as 0.
            CharSequence text2 = CoroutineUtils2.getInputField(this.$layout).getText();
            int length = text2 != null ? text2.length() : 0;
            // When the dialog is not waiting and the field is empty, this check is skipped, so the
            // emptiness rule above stays in force. With a counter maximum of 10, for example, 12
            // characters disable the button and 10 enable it.
            if (this.$waitForPositiveButton || length != 0) {
                int it = CoroutineUtils2.getInputLayout(this.$layout).getCounterMaxLength();
                // A counter maximum of 0 or less skips the length check.
                if (it > 0) {
                    CoroutineUtils.setActionButtonEnabled(this.$layout, WhichButton.POSITIVE, !(length > it));
                }
            }
        }
        if (!this.$callbackInvokedManually) {
            Function2<DatePickerDialog, CharSequence, Unit> function2 = this.$callback;
            if (function2 != null) {
                function2.invoke(this.$layout, text);
            }
        }
        return Unit.INSTANCE;
    }
}
