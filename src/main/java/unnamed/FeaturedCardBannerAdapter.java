/*
 * Turns a FeaturedCardBanner button click into a single no-argument DismissListener callback.
 */
package unnamed;

import com.allenia.moov.ui.widget.FeaturedCardBanner;

public final class FeaturedCardBannerAdapter implements FeaturedCardBanner.OnButtonClickListener
{
    public final DismissListener listener;

    public FeaturedCardBannerAdapter(DismissListener listener, int id)
    {
        this.listener = listener;
    }

    @Override
    public void onButtonClick(FeaturedCardBanner view) {
        // The clicked banner view is not passed on; every click calls onDismiss.
        listener.onDismiss();
    }

    public interface DismissListener
    {
        void onDismiss();
    }
}
