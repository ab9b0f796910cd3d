/*
 * Builds a list row view holder whose binding is inflated from the announcements layout. The
 * static helper runs inside the super() argument, so the binding exists before the base class
 * receives it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementsViewHolder extends ViewHolderBase<AnnouncementsBinding> {
    public AnnouncementsViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(inflate(layoutInflater, viewGroup));
    }

    // Checks the parent and inflates the binding before the superclass constructor runs.
    private static AnnouncementsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false keeps the inflated view out of viewGroup. The parent only supplies layout
        // parameters, and adding the view is left to the caller.
        AnnouncementsBinding update = (AnnouncementsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_announcements, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(update, "inflate(inflater, parent, false)");
        return update;
    }
}
