/*
 * Keeps an EditText in the dotted form dd.MM.yyyy while the user types. On each change it strips
 * the text to digits. Fewer than eight digits are padded with the rest of the date_format resource
 * string; eight or more are clamped to a real date. It then writes back the dotted result and
 * places the cursor. The last written text is kept in lastText, which stops the watcher from
 * reacting to its own setText and supplies the previous digits for cursor placement.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.MVEditText;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * [context] is needed for the date format string
 */
public final class DateInputTextWatcher implements TextWatcher {

    /**
     * Last text this watcher wrote; input equal to it means the change came from its own setText
     * and is ignored.
     */
    public String lastText;
    public final Context context;
    public final EditText editText;
    /**
     * Reused for every correction; only day, month and year are set before the month's length is
     * read.
     */
    public final Calendar calendar;

    /**
     * lastText starts empty, so the first change is always processed.
     */
    public DateInputTextWatcher(Context context,
                                MVEditText editText) {
        this.context = context;
        this.editText = editText;
        this.lastText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // empty
    }

    /**
     * Pads or corrects the digits to eight characters, then puts dots after the second and fourth.
     * Requires date_format to have at least eight characters, because the padded string is cut up
     * to index 8.
     */
    @Override
    public void onTextChanged(CharSequence text,
                              int start, int before, int count) {
        // do we need to apply formatting?
        if (!Intrinsics.areEqual(String.valueOf(text), lastText)) {
            // remove formatting
            String replacement = "";
            // Matches every character that is not a digit, dots included, so replaceAll leaves
            // only digits.
            Pattern pattern = Pattern.compile("[^\\d.]|\\.");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            Matcher nativePattern = pattern.matcher(String.valueOf(text));
            String t1 = nativePattern.replaceAll(replacement);
            Intrinsics.checkNotNullExpressionValue(t1, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            String currentValue = t1;
            String lastValue = lastText;
            Pattern pattern2 = Pattern.compile("[^\\d.]|\\.");
            Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
            Intrinsics.checkNotNullParameter(lastValue, "input");
            // The previous text is stripped the same way so old and new can be compared as plain
            // digits.
            Matcher nativePattern2 = pattern2.matcher(lastValue);
            String t2 = nativePattern2.replaceAll(replacement);
            Intrinsics.checkNotNullExpressionValue(t2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            String lastValuePlain = t2;

            // find the change cursor position
            int firstSlash = 2;
            int secondSlash = 4;
            int selection = currentValue.length();
            // The cursor goes after the digits plus one per dot already passed: 1 digit gives 1, 3
            // digits give 4, 4 or more give the digit count plus 2.
            for (int positionIndex = firstSlash; positionIndex <= currentValue.length() &&
                    positionIndex <= secondSlash; positionIndex += 2) {
                selection++;
            }
            // user deletes
            if (Intrinsics.areEqual(currentValue, lastValuePlain)) {
                // Unchanged digits mean only a non-digit, such as a dot, was removed, so the
                // cursor steps back one place.
                selection--;
            }

            // new input?
            String dateFormat;
            // With fewer than eight digits the rest comes from the date_format text; for example,
            // 3 typed digits keep that text from index 3 onward.
            if (currentValue.length() < 8) {
                dateFormat = context.getString(R.string.date_format);
                Intrinsics.checkNotNullExpressionValue(dateFormat, "getString(R.string.date_format)");
                String d2 = dateFormat.substring(currentValue.length());
                Intrinsics.checkNotNullExpressionValue(d2, "this as java.lang.String).substring(startIndex)");
                String f2 = d2;
                dateFormat = currentValue + f2;

                // fix invalid input
            } else {
                // date
                int day = 2;
                int year = 4;
                // Only the first eight digits are read; any further digits are dropped. parseInt
                // cannot fail here because only digits remain.
                String t3 = currentValue.substring(0, day);
                Intrinsics.checkNotNullExpressionValue(t3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                int day1 = Integer.parseInt(t3);
                // month
                String t4 = currentValue.substring(2, year);
                Intrinsics.checkNotNullExpressionValue(t4, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Month is clamped to 1..12 and year to 1900..2100; day is only limited from
                // above.
                int month = Math.max(Integer.parseInt(t4), 1);
                int month2 = 12;
                if (month <= month2) {
                    month2 = month;
                }
                // year
                String t5 = currentValue.substring(4, 8);
                Intrinsics.checkNotNullExpressionValue(t5, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                int year1 = Math.max(Integer.parseInt(t5), 1900);
                int year2 = 2100;
                if (year1 <= year2) {
                    year2 = year1;
                }
                // fix invalid date
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Day 1 is set first so that a larger day left in the calendar cannot roll the
                // month over when month and year change.
                calendar.set(Calendar.MONTH, month2 - 1);
                calendar.set(Calendar.YEAR, year2);
                int daysCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // A day past the month's end becomes its last day: 31022023 reads as day 31 of a
                // 28-day February and is written 28.02.2023.
                if (day1 > daysCount) {
                    day1 = daysCount;
                }
                // get corrected date
                Object[] args1 = {Integer.valueOf(day1), Integer.valueOf(month2), Integer.valueOf(year2)};
                // %02d pads day and month to two digits, and a year in 1900..2100 prints as four,
                // so the result always has eight digits.
                dateFormat = String.format("%02d%02d%02d", args1);
            }

            // build final string assuming modified date string in format ddMMyyyy - NO formatting
            String t = "%s.%s.%s";
            Object[] args2 = new Object[3];
            String t7 = dateFormat.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(t7, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String d = t7;
            args2[0] = d;
            String t8 = dateFormat.substring(2, 4);
            Intrinsics.checkNotNullExpressionValue(t8, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String m = t8;
            args2[1] = m;
            String t9 = dateFormat.substring(4, 8);
            Intrinsics.checkNotNullExpressionValue(t9, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String y = t9;
            args2[2] = y;
            // Dots go after characters 2 and 4 of the eight-character string, giving dd.MM.yyyy.
            String current = String.format(t, args2);
            selection = Math.max(selection, 0);

            // save
            lastText = current;

            // lastText is saved before setText because setText calls onTextChanged again, and that
            // call must see equal text and stop.
            editText.setText(current);

            final EditText editText = this.editText;
            int safeCursor = selection;
            // The counted position can pass the new text's end, e.g. with more than eight digits
            // typed, so it is capped at the text length.
            if (safeCursor >= lastText.length()) {
                safeCursor = lastText.length();
            }
            editText.setSelection(safeCursor);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only checks its argument; all the work happens in onTextChanged.
        Intrinsics.checkNotNullParameter(text, "editable");
    }
}
