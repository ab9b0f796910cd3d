/*
 * Combines an Android InputFilter and TextWatcher with queries for enabled state, current value
 * and validity.
 */
package unnamed;

import android.text.InputFilter;
import android.text.TextWatcher;

public interface ValidatedInputFilter extends InputFilter, TextWatcher {

    boolean isEnabled();

    String getValue();

    boolean isValid();
}
