/*
 * Inflates the featured banner layout and keeps its root, image view and text view in one holder,
 * with no data binding or rebinding. inflate always inflates without attaching, then adds the root
 * itself when attachToParent is set, so parent must be non-null in that case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.allenia.moov.R;

/**
 * View binding of the featured-car banner: its image and its text.
 */
public final class ViewFeaturedBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;

    private ViewFeaturedBannerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_featured_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to FrameLayout and the two children are found by id; all three fields
        // are marked non-null, so the layout must contain both ids.
        return new ViewFeaturedBannerBinding((FrameLayout) root, root.findViewById(R.id.image_view), root.findViewById(R.id.text_view));
    }
}
