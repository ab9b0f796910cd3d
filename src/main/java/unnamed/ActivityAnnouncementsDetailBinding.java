/*
 * Ties a layout's views to the base class's fields and binds no expressions: it never reports
 * pending work, takes no variables and ignores field changes, so the screen's code fills every
 * view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A voucher's detail page (activity_announcements_detail); the views are set by the screen.
 */
public final class ActivityAnnouncementsDetailBinding extends AnnouncementsDetailBinding {

    public ActivityAnnouncementsDetailBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // The array holds eight slots, 0 to 7, and the base constructor reads its views from it.
        super(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
