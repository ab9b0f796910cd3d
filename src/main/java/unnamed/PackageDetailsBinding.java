package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.PackageResponse;

/**
 * Base binding for a package-detail layout; a subclass binds packageResponse to the text views.
 */
public abstract class PackageDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    public PackageResponse packageResponse;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Constructor for {@link PackageDetailsBinding}
     *
     * @param bindingComponent DataBindingComponent that manages data-bindings for this binding
     * @param view             View object that is inflated with this binding class
     * @param priceText        Text view for the price
     * @param durationText     Text view for the duration
     * @param distanceText     Text view for the distance
     * @param nameText         Text view for the name
     * @param contentLayout    Layout holding the content
     * @param statusText       Text view for the status
     * @param subtitleText     Text view for the subtitle
     */
    public PackageDetailsBinding(Object bindingComponent, View view,
                                    AppCompatTextView priceText,
                                    AppCompatTextView durationText,
                                    AppCompatTextView distanceText,
                                    AppCompatTextView nameText,
                                    ConstraintLayout contentLayout,
                                    AppCompatTextView statusText,
                                    AppCompatTextView subtitleText) {
        // Zero observed local fields.
        super(bindingComponent, view, 0);
        this.priceText = priceText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.statusText  = statusText;
        this.subtitleText  = subtitleText;
    }

    /**
     * Implementations store the value and request a rebind; null is allowed.
     */
    public abstract void setPackageResponse(@Nullable PackageResponse packageResponse);
}
