/*
 * Sets a view's autofill importance to the value the caller passes.
 */
package unnamed;

import android.view.View;

public final class AutofillCompat {
    public static void setAutofillImportance(int importance, View view) {
        view.setImportantForAutofill(importance);
    }
}
