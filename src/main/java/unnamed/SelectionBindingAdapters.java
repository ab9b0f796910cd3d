/*
 * Two layout attributes map to view states: is_selected sets the selected state and is_checked the
 * activated state, which state-list backgrounds can draw differently.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** The register layout's selection adapters: the nationality buttons and the taken-photo marks. */
public final class SelectionBindingAdapters {
    @BindingAdapter("app:is_selected")
    public static final void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("app:is_checked")
    public static final void setChecked(View view, boolean checked) {
        view.setActivated(checked);
    }
}
