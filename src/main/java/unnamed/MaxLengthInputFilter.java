/*
 * Input filter and text watcher that drops insertions making the text longer than maxLength, keeps
 * the latest text, and counts it valid only at exactly maxLength characters, so it is invalid
 * before any text change.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;

public final class MaxLengthInputFilter implements ValidatedInputFilter {
    public int maxLength;
    public String value;

    @Override
    public final void afterTextChanged(Editable editable) {
        this.value = editable.toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final boolean isEnabled() {
        return isValid();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit and an empty string drops the whole insertion; with
        // maxLength 4, inserting "45" at the end of "123" gives 3 - 3 + 3 + 2 = 5, so it is
        // dropped, while an empty source always passes.
        if (end <= 0 || (dest.length() - dend) + dstart + end <= this.maxLength) {
            return null;
        }
        return "";
    }

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isValid() {
        String current = this.value;
        return current != null && current.length() == this.maxLength;
    }
}
