/*
 * View binding that keeps direct references to four views of one inflated layout, so callers reach
 * them without lookups. getRoot returns the FrameLayout passed in as root, and all four references
 * are final and expected to be non-null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout container;

    public CardListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull LinearLayout container) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
