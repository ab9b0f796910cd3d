package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.end_rent_flow.control.ControlViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Data-binding layout for the end-rent control screen, bound to a ControlViewModel.
 */
public abstract class EndRentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatImageView iconView;

    @Bindable
    public ControlViewModel viewModel;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView hintText;

    public abstract void setViewModel(@Nullable ControlViewModel viewModel);


    /**
     * Arguments are positional and must match the caller's order. skyButton becomes submitButton,
     * and the text views follow between it and toolbar.
     */
    public EndRentBinding(Object obj, View view, SkyButton skyButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView labelText, AppCompatButton actionButton, AppCompatTextView detailText, AppCompatTextView hintText, Toolbar toolbar, AppCompatImageView iconView) {
        // 1 is the number of observable fields the generated subclass tracks.
        super(obj, view, 1);
        this.submitButton = skyButton;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.iconView = iconView;
    }
}
