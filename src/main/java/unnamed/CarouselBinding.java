/*
 * Abstract data binding for a screen with a carousel and a toolbar; generated subclasses bind an
 * ImageUrlListViewModel through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.synnapps.carouselview.CarouselView;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class CarouselBinding extends ViewDataBinding {

    @NonNull
    public final CarouselView carousel;
    @NonNull
    public final Toolbar toolbar;

    public CarouselBinding(Object _bindingComponent, View _root, CarouselView carousel, Toolbar toolbar) {
        // Zero local observable fields are tracked by this base binding.
        super(_bindingComponent, _root, 0);
        this.carousel = carousel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ImageUrlListViewModel viewModel);
}
