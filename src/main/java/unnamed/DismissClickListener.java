/*
 * Handles every click, whatever the view, by calling dismiss() on a static field.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        com.hbb20.e.d.dismiss();
    }
}
