/*
 * Abstract data-binding holder for a map item sheet: a card with title, subtitle and price text, a
 * close button and a root layout, plus one bindable MapViewModel. Subclasses implement setMapItem
 * to store the model and refresh the views from it.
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

public abstract class MapItemSheetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageButton closeButton;
    @Bindable
    public MapViewModel mMapItem;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public MapItemSheetBinding(Object _bindingComponent, View _root, AppCompatImageButton closeButton, ConstraintLayout rootLayout, MaterialCardView card, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText) {
        // The 1 is the count of observable local fields, so one observable can be tracked and can
        // trigger a rebind when it changes.
        super(_bindingComponent, _root, 1);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setMapItem(@Nullable MapViewModel mapItemViewModel);
}
