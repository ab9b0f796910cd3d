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

/**
 * Holds the language row's views plus two bindable variables.
 */
public abstract class LanguageSettingsBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public @NonNull final AppCompatImageView imageView;
    public @NonNull final RoundedImageView avatarView;
    public @NonNull final ConstraintLayout rootLayout;
    public @NonNull final AppCompatTextView titleText;
    public @NonNull final AppCompatTextView subtitleText;
    /**
     * The bindable variables are set only through the abstract setters below, which the generated
     * subclass implements.
     */
    public @Bindable LanguageItem languageItem;
    public @Bindable LanguageViewModel language;

    public LanguageSettingsBinding(Object bindingComponent, View view, AppCompatImageView imageView, RoundedImageView avatarView, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Null is accepted and clears the bound item.
     */
    public abstract void setLanguageItem(@Nullable LanguageItem languageItem);

    public abstract void setLanguage(@Nullable LanguageViewModel viewModel);

}
