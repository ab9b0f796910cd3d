/*
 * Abstract data-binding holder for a language list row. It keeps a check image, a rounded flag
 * image, the row layout and two text views, plus a bindable item and view model. Callers supply
 * data through setItem and setViewModel, both of which accept null; the generated subclass
 * implements both setters and the view updates.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.data.LanguageItem;
import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;

public abstract class LanguageSettingsBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public @NonNull final AppCompatImageView checkImg;
    public @NonNull final RoundedImageView flagImg;
    public @NonNull final ConstraintLayout itemLayout;
    public @NonNull final AppCompatTextView title;
    public @NonNull final AppCompatTextView subtitle;
    /**
     * Bindable state the subclass's setters work with. Both fields start null until set.
     */
    public @Bindable LanguageItem item;
    public @Bindable LanguageViewModel viewModel;

    public LanguageSettingsBinding(Object bindingComponent, View view, AppCompatImageView checkImg, RoundedImageView flagImg, ConstraintLayout itemLayout, AppCompatTextView title, AppCompatTextView subtitle) {
        // Passes zero as the observed local field count, whereas SwipeItemBinding passes two.
        super(bindingComponent, view, 0);
        this.checkImg = checkImg;
        this.flagImg = flagImg;
        this.itemLayout = itemLayout;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable LanguageItem item);

    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

}
