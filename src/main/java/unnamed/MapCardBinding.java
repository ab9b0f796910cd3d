/*
 * Holds direct references to the views of a map card (an action button, a card view, a root layout
 * and two text views) plus a bindable map view model, and leaves setViewModel to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.allenia.moov.ui.main.map.MapViewModel;

public abstract class MapCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /** The card's content, its root under a second name. */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Public and mutable, and setViewModel accepts null, so code reading this field must allow for
     * a missing model.
     */
    @Bindable
    public MapViewModel viewModel;

    public MapCardBinding(View _root, AppCompatImageButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout rootLayout, MaterialCardView cardView, Object _bindingComponent) {
        // The final argument 1 is the local field count handed to ViewDataBinding, giving this
        // binding one slot for tracking an observable source.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.contentView = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(
            @Nullable MapViewModel viewModel);
}
