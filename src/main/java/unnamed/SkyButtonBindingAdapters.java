/*
 * Data-binding adapters that route the button_onClick, button_enabled and button_loading XML
 * attributes to matching SkyButton setters.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.allenia.moov.ui.widget.SkyButton;
import kotlin.jvm.internal.Intrinsics;

public final class SkyButtonBindingAdapters {
    @BindingAdapter("app:button_onClick")
    public static final void setButtonOnClick(SkyButton skyButton, ClickHandler clickHandler) {
        // Both arguments are checked, so binding a null listener throws instead of clearing the
        // listener.
        Intrinsics.checkNotNullParameter(skyButton, "button");
        Intrinsics.checkNotNullParameter(clickHandler, "listener");
        skyButton.setButtonClickListener(clickHandler);
    }

    /**
     * The boolean is passed straight to the button, with no extra state kept here.
     */
    @BindingAdapter("app:button_enabled")
    public static final void setButtonEnabled(SkyButton skyButton, boolean enabled) {
        Intrinsics.checkNotNullParameter(skyButton, "button");
        skyButton.setButtonEnabled(enabled);
    }

    /**
     * Loading state is also forwarded unchanged.
     */
    @BindingAdapter("app:button_loading")
    public static final void setButtonLoading(SkyButton skyButton, boolean loading) {
        Intrinsics.checkNotNullParameter(skyButton, "button");
        skyButton.setButtonLoading(loading);
    }
}
