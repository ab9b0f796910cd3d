/*
 * Two binding adapters for the onButtonClick attribute of FeaturedCardBanner. One takes the
 * banner's own listener type, and the other wraps a plain click listener. A null listener leaves
 * whatever listener the banner already has, rather than clearing it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.allenia.moov.ui.widget.FeaturedCardBanner;

/**
 * Binding adapter that hands the featured card banner the listener of its button.
 */
public final class ViewListenerBinder {
    private ViewListenerBinder() {
    }

    @BindingAdapter("onButtonClick")
    public static void bind(FeaturedCardBanner banner, FeaturedCardBanner.OnButtonClickListener listener) {
        if (listener != null) {
            banner.setButtonClickListener(listener);
        }
    }

    /** The banner's button hands its taps to a click listener. */
    @BindingAdapter("onButtonClick")
    public static void bind(FeaturedCardBanner banner, View.OnClickListener listener) {
        if (listener != null) {
            banner.setButtonClickListener(new FeaturedCardBanner.OnButtonClickListener() {
                @Override
                public void onButtonClick(FeaturedCardBanner view) {
                    // The wrapped listener receives the banner that the callback reports as its
                    // clicked view.
                    listener.onClick(view);
                }
            });
        }
    }
}
