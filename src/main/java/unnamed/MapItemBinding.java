/*
 * Data binding base for a map item card. The subclass constructor hands in the root view and the
 * child views, including the close button, the text views, the card and its container. It also
 * holds a bindable MapViewModel that subclasses set through setItem.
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

public abstract class MapItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The constructor leaves item null until setItem is called.
     */
    @Bindable
    public MapViewModel item;

    @NonNull
    public final AppCompatTextView subtitleView;

    public MapItemBinding(final View view, final AppCompatImageButton closeButton, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final ConstraintLayout container, final MaterialCardView card, final Object bindingComponent) {
        // The third argument, 1, is the local field count that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, view, 1);
        this.closeButton = closeButton;
        this.card = card;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * The annotation allows null, so implementations must handle a card with no view model bound.
     */
    public abstract void setItem(@Nullable final MapViewModel item);

}
