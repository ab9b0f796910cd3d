/*
 * Formats and checks a payment card number typed into a text field. filter runs before an edit is
 * applied: it rejects input that would pass the digit count for the detected card type and puts
 * gap spaces into the incoming text. afterTextChanged then re-spaces the whole field and stores
 * the bare digits, which isEnabled and isValid check for length and Luhn checksum. filter and
 * afterTextChanged share pendingCursor, so a backspace over a separator also removes the digit
 * before it.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

import java.text.StringCharacterIterator;

public final class CardNumberTextWatcher implements ValidatedInputFilter {
    /**
     * Card digits with spaces removed, refreshed by every afterTextChanged; null until then unless
     * passed to the constructor.
     */
    public String cardNumber;
    /**
     * Gap index that a deletion hit, set by filter and reset to 0 by afterTextChanged once used; 0
     * means nothing pending.
     */
    public int pendingCursor;

    public static final int[] DEFAULT_GAP_POSITIONS = {4, 9, 14};
    public static final int[] AMEX_GAP_POSITIONS = {4, 11};

    public CardNumberTextWatcher() {
    }

    public CardNumberTextWatcher(String str) {
        this.cardNumber = str;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.cardNumber = ViewUtils.stripSpaces(editable.toString());
        CardType fromCardNumber = CardType.fromCardNumber(this.cardNumber);
        // When a separator was deleted, the char just before the gap is removed too, so
        // backspacing over the space at index 4 also removes the digit at index 3.
        int i = this.pendingCursor;
        if (i > 1) {
            int i2 = i - 1;
            this.pendingCursor = 0;
            if (i > i2) {
                editable.delete(i2, i);
            }
        }
        // Gaps are 4 and 11 for 15-digit types and 4, 9 and 14 for 14- or 16-digit types; other
        // lengths have none, so every space is dropped. After a delete, i3 steps back so the
        // shifted char is checked again.
        for (int i3 = 0; i3 < editable.length(); i3++) {
            char charAt = editable.charAt(i3);
            if ((fromCardNumber.numberLength() != 15 || (i3 != 4 && i3 != 11)) && ((fromCardNumber.numberLength() != 16 && fromCardNumber.numberLength() != 14) || (i3 != 4 && i3 != 9 && i3 != 14))) {
                if (charAt == ' ') {
                    editable.delete(i3, i3 + 1);
                    i3--;
                }
            } else if (charAt != ' ') {
                editable.insert(i3, " ");
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Builds the text as it would read after the edit, without spaces, so the length check
        // counts digits only; too many digits turns the edit into an empty string.
        String stripSpaces = ViewUtils.stripSpaces(new SpannableStringBuilder(spanned).replace(i3, i4, charSequence, i, i2).toString());
        int numberLength = CardType.fromCardNumber(stripSpaces).numberLength();
        if (stripSpaces.length() > numberLength) {
            return "";
        }
        SpannableStringBuilder initiallyValidated = new SpannableStringBuilder(charSequence);
        int[] iArr = numberLength == 15 ? AMEX_GAP_POSITIONS : DEFAULT_GAP_POSITIONS;
        // Length of the replaced range; a plain insert gives 0.
        int i5 = i4 - i3;
        for (int i6 : iArr) {
            // An empty replacement that starts on a gap holding a space is a backspace over the
            // separator.
            if (charSequence.length() == 0 && i3 == i6 && spanned.charAt(i3) == ' ') {
                this.pendingCursor = i6;
            }
            // Example: typing "1" after "1234" gives i3 = 4 and i7 = 0, so a space goes in front
            // and the field becomes "1234 1"; i2 grows so later gaps see the longer text.
            if (i3 - i5 <= i6 && (i3 + i2) - i5 >= i6) {
                int i7 = i6 - i3;
                if (i7 == i2 || (i7 >= 0 && i7 < i2 && initiallyValidated.charAt(i7) != ' ')) {
                    initiallyValidated.insert(i7, " ");
                    i2++;
                }
            }
        }
        return initiallyValidated;
    }

    @Override
    public final String getValue() {
        return this.cardNumber;
    }

    @Override
    public final boolean isEnabled() {
        // True only for non-empty digits whose count equals the detected type's number length.
        if (TextUtils.isEmpty(this.cardNumber)) {
            return false;
        }
        return this.cardNumber.length() == CardType.fromCardNumber(this.cardNumber).numberLength();
    }

    @Override
    public final boolean isValid() {
        if (!isEnabled()) {
            return false;
        }
        String number = this.cardNumber;
        // Luhn checksum, digits read from the right
        int[][] digitValues = {{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {0, 2, 4, 6, 8, 1, 3, 5, 7, 9}};
        StringCharacterIterator iterator = new StringCharacterIterator(number);
        int last = iterator.last();
        int sum = 0;
        int position = 0;
        int valid;
        while (true) {
            // 65535 marks the end of the iteration
            if (last != 65535) {
                // Any non-digit ends the loop with valid = 0. Example: 4111111111111111 sums 8 +
                // 14 + 8 = 30, which is divisible by 10.
                if (Character.isDigit((char) last)) {
                    last -= 48;
                    sum += digitValues[position & 1][last];
                    last = iterator.previous();
                    position++;
                    continue;
                }
            } else if (sum % 10 == 0) {
                valid = 1;
                break;
            }
            valid = 0;
            break;
        }
        return valid != 0;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
