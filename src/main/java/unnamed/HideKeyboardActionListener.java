/*
 * Editor action listener that hides the soft keyboard on the search action and consumes that
 * event. Other actions return false so default handling goes on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class HideKeyboardActionListener implements TextView.OnEditorActionListener {
    public final CountryCodeAdapter host;

    public HideKeyboardActionListener(CountryCodeAdapter countryCodeAdapter) {
        this.host = countryCodeAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME "search" action
        if (actionId == 3) {
            // The keyboard is hidden through the adapter's context and the window token of its
            // search field, with no extra flags.
            CountryCodeAdapter adapter = this.host;
            ((InputMethodManager) adapter.context.getSystemService("input_method"))
                    .hideSoftInputFromWindow(adapter.searchEditText.getWindowToken(), 0);
            return true;
        }
        // Returning false lets the editor run its normal handling for this action.
        return false;
    }
}
