/*
 * Declares the rent detail screen's views and its two bindable variables, rentDetail and
 * viewModel. The subclass passes every view into the constructor, which only stores them. The
 * getters read the variables straight from the protected fields. The setters are abstract, so how
 * a new detail or view model reaches the screen is decided by the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel;
import com.allenia.moov.ui.widget.DiscountBanner;
import com.allenia.moov.ui.widget.DriveScore;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Base of the rent detail screen's binding (activity_rent_detail): its views and the rent detail
 * and view model variables.
 */
public abstract class AbstractRentDetailBinding extends ViewDataBinding {
    /**
     * The view fields are marked non-null and final; the constructor stores whatever it is given
     * without checks.
     */
    @NonNull public final AppCompatImageView carImage;
    @NonNull public final CoordinatorLayout coordinatorRoot;
    @NonNull public final DiscountBanner discountBanner;
    @NonNull public final DriveScore driverScoreView;
    @NonNull public final ConstraintLayout debtLayout;
    @NonNull public final AppCompatImageView fuelTypeImage;
    @NonNull public final SkyButton bottomButton;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView debtAmountText;
    @NonNull public final AppCompatTextView totalDistanceText;
    @NonNull public final AppCompatTextView startFuelLevelText;
    @NonNull public final AppCompatTextView totalDurationText;
    @NonNull public final AppCompatTextView totalRentAmountText;
    @NonNull public final AppCompatTextView versionNameText;
    @NonNull public final AppCompatTextView vehicleInfoText;
    @NonNull public final AppCompatTextView dateRangeText;
    @NonNull public final ViewPager viewPager;

    /**
     * Protected, so outside code reads it through getRentDetail and writes it only through
     * setRentDetail.
     */
    @Bindable
    protected RentHistoryDetailResponse rentDetail;
    /**
     * Protected like rentDetail; reached through getViewModel and setViewModel.
     */
    @Bindable
    protected RentDetailViewModel viewModel;

    /**
     * The arguments follow the field order and many share a type, so two swapped text views would
     * still compile and show the wrong values; callers must keep this exact order.
     */
    public AbstractRentDetailBinding(Object component, View root, AppCompatImageView carImage, CoordinatorLayout coordinatorRoot,
                                     DiscountBanner discountBanner, DriveScore driverScoreView, ConstraintLayout debtLayout,
                                     AppCompatImageView fuelTypeImage, SkyButton bottomButton, TabLayout tabLayout, Toolbar toolbar,
                                     AppCompatTextView debtAmountText, AppCompatTextView totalDistanceText,
                                     AppCompatTextView startFuelLevelText, AppCompatTextView totalDurationText,
                                     AppCompatTextView totalRentAmountText, AppCompatTextView versionNameText,
                                     AppCompatTextView vehicleInfoText, AppCompatTextView dateRangeText, ViewPager viewPager) {
        // Two observed live data: the rent detail and the loading flag
        super(component, root, 2);
        this.carImage = carImage;
        this.coordinatorRoot = coordinatorRoot;
        this.discountBanner = discountBanner;
        this.driverScoreView = driverScoreView;
        this.debtLayout = debtLayout;
        this.fuelTypeImage = fuelTypeImage;
        this.bottomButton = bottomButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.debtAmountText = debtAmountText;
        this.totalDistanceText = totalDistanceText;
        this.startFuelLevelText = startFuelLevelText;
        this.totalDurationText = totalDurationText;
        this.totalRentAmountText = totalRentAmountText;
        this.versionNameText = versionNameText;
        this.vehicleInfoText = vehicleInfoText;
        this.dateRangeText = dateRangeText;
        this.viewPager = viewPager;
    }

    @Nullable
    public RentHistoryDetailResponse getRentDetail() {
        return rentDetail;
    }

    /**
     * Abstract: the subclass decides how the detail is stored and shown; null is allowed.
     */
    public abstract void setRentDetail(@Nullable RentHistoryDetailResponse rentDetail);

    @Nullable
    public RentDetailViewModel getViewModel() {
        // Null until the field is assigned.
        return viewModel;
    }

    /**
     * Abstract like setRentDetail, and it also accepts null.
     */
    public abstract void setViewModel(@Nullable RentDetailViewModel viewModel);
}
