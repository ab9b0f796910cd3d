/*
 * Numeric edit text drawn with transparent text and with no cursor, background or selectable text;
 * its selection is always held at the end of the text.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;
import com.allenia.moov.R;

public final class ReadOnlyEditText extends AppCompatEditText {

  public ReadOnlyEditText(Context context) {
    super(context);

    setCursorVisible(false);
    setTextColor(context.getResources().getColor(R.color.transparent));
    setBackgroundDrawable(null);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setSelectAllOnFocus(false);
    setTextIsSelectable(false);
  }

  // Keeps the cursor pinned to the end of the text.
  @Override
  public void onSelectionChanged(int selStart, int selEnd) {
    CharSequence text = getText();
    if (text != null) {
      if (selStart != text.length() || selEnd != text.length()) {
        // For the text "123", a tap at index 1 moves the selection to 3..3; the callback for that
        // new position then passes the check and reaches super.
        setSelection(text.length(), text.length());
        return;
      }
    }
    super.onSelectionChanged(selStart, selEnd);
  }
}
