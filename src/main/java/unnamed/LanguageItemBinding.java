/*
 * Binds a LanguageItem and a LanguageViewModel to a language row with a title, subtitle, flag
 * image and check mark. Each setter stores its variable, ORs in a dirty bit (0x1 for item, 0x2 for
 * viewModel), notifies the change and requests a rebind; invalidateAll sets 0x4 instead.
 * executeBindings takes and clears the flags under the lock. It recomputes the check mark when any
 * of the three bits is set, and the item-derived title, subtitle, icon and color only when bit 0x1
 * or 0x4 is set. viewIds maps view9 to slot 5, and slots 1 to 4 hold the bound views cast in the
 * constructor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.LanguageItem;
import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;

public final class LanguageItemBinding extends LanguageSettingsBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.view9, 5);
    }

    public LanguageItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root layout, 1 to 4 are the bound views, and 5 is view9 from
        // viewIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null,
                viewIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatImageView) bindings[4],
                (RoundedImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears each bound view's tag after mapping, leaving the views referenced through the
        // fields.
        checkImg.setTag(null);
        flagImg.setTag(null);
        itemLayout.setTag(null);
        subtitle.setTag(null);
        title.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item and BR.viewModel are accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((LanguageItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable LanguageItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh both the check mark and the
            // item-derived title, subtitle, icon and color.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the check mark: 0x2 & 0x7 is nonzero, but 0x2 & 0x5 is
            // 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are checked; the layout has no included bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables into locals once, so this pass works on a consistent pair even if a
        // setter runs meanwhile.
        LanguageItem item = this.item;
        Integer titleColor = null;
        String subtitleText = null;
        boolean subtitleVisible = false;
        LanguageViewModel viewModel = this.viewModel;
        Drawable icon = null;
        String titleText = null;

        boolean checkBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
                String theItemLanguage = null;
                if (item != null) {
                    theItemLanguage = item.getLanguage();
                }

                AppPreferences viewModelPreferences = null;
                if (viewModel != null) {
                    // The view model's navigator field is an AppPreferences, which supplies the
                    // stored language.
                    viewModelPreferences = viewModel.navigator;
                }
                String preferencesLanguage = null;
                if (viewModelPreferences != null) {
                    preferencesLanguage = viewModelPreferences.getLanguage();
                }
                // the item is checked when it is the language stored in the preferences
                boolean languageSelected = false;
                // A null view model, null preferences or null stored language all leave the check
                // mark hidden. For example, a stored "en" with an item language of "en" shows it,
                // and an item language of null hides it.
                if (preferencesLanguage != null) {
                    languageSelected = preferencesLanguage.equals(theItemLanguage);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(languageSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                checkBoolean = languageSelected;

            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    titleText = item.getTitle();
                    subtitleText = item.getSubtitle();
                    icon = item.getIcon();
                    titleColor = item.getTitleColor();
                }

                boolean subtitleDataBool = false;
                // Any non-null subtitle, even an empty one, makes the subtitle view visible.
                if (subtitleText != null) {
                    subtitleDataBool = true;
                }
                subtitleVisible = subtitleDataBool;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                ViewUtils.setVisible(this.checkImg, checkBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.flagImg, icon);
                ViewUtils.setVisible(this.subtitle, subtitleVisible);
                TextViewBindingAdapter.setText(this.subtitle, subtitleText);
                TextViewBindingAdapter.setText(this.title, titleText);
                // A null item or a null title color unboxes to 0, so the title text color is set
                // to 0.
                this.title.setTextColor(ViewDataBinding.safeUnbox(titleColor));
        }
    }
}
