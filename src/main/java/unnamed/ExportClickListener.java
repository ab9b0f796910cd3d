/*
 * Handles a menu click by launching the fragment's launcher c with an export file name built from
 * the "chucker-export-" prefix and the current time in milliseconds.
 */
package unnamed;

import android.view.MenuItem;

public final class ExportClickListener implements MenuItem.OnMenuItemClickListener {
    public final ei2 fragment;

    public ExportClickListener(ei2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = ei2.h;
        ei2 fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        String fileName = Intrinsics.l(System.currentTimeMillis(), "chucker-export-");
        fragment.c.launch(fileName);
        // Returning true reports the click as consumed.
        return true;
    }
}
