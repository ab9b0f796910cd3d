/*
 * Abstract data-binding base for a layout with one ConstraintLayout and two RoundedImageView
 * children; a subclass hands the views in through the constructor, and they stay fixed for the
 * life of the binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ConstraintImagesBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RoundedImageView primaryImage;
    @NonNull
    public final RoundedImageView secondaryImage;

    public ConstraintImagesBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout2, RoundedImageView primaryImage2, RoundedImageView secondaryImage2) {
        // Passing 0 as the third argument tells ViewDataBinding that this binding observes no
        // local fields.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout2;
        this.primaryImage = primaryImage2;
        this.secondaryImage = secondaryImage2;
    }
}
