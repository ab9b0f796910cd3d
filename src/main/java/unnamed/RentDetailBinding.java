/*
 * Binds a rent-history detail screen by mapping the inflated layout's views into numbered slots,
 * then copying fields of a RentHistoryDetailResponse into texts, images and visibilities. It also
 * watches two view-model LiveData values, one for the root's visibility and one for the progress
 * bar. Setters, invalidation and LiveData callbacks only set bits in dirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears those bits, then redraws only the
 * views whose inputs changed. A banner click listener is created once and repointed to the current
 * view model, and a click on it posts a reset state event.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailState;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel;
import com.allenia.moov.ui.widget.DiscountBanner;
import com.allenia.moov.ui.widget.DriveScore;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class RentDetailBinding extends AbstractRentDetailBinding {
    /**
     * Maps the layout ids of views with no binding expression to their slots 15 through 30 in the
     * bindings array; it is filled in the static block.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Created the first time it is needed in executeBindings and then kept, so later passes only
     * repoint its view model.
     */
    public RentDetailBannerListener listener;
    // Bits: 1 rent detail live data, 2 loading live data, 4 rentDetail, 8 viewModel, 16 invalidate all.
    public long dirtyFlags;
    /**
     * Held here rather than in the base class; it comes from slot 14.
     */
    @NonNull
    public final ProgressBar progressBar;

    public RentDetailBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The bindings array has 31 slots, 0 through 30, which mapBindings fills from tagged views
        // and from sViewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, null, sViewIds));
    }

    private RentDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (CoordinatorLayout) bindings[1], (DiscountBanner) bindings[11], (DriveScore) bindings[19], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[8], (SkyButton) bindings[30], (TabLayout) bindings[27], (Toolbar) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (ViewPager) bindings[28]);

        // All bits are set until invalidateAll below narrows them to 16. That bit still matches
        // every mask in executeBindings, so the first pass binds every view.
        this.dirtyFlags = -1;
        // The layout tags were only needed by mapBindings to find these views, so each one is
        // cleared, the root's included.
        this.carImage.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.discountBanner.setTag(null);
        this.debtLayout.setTag(null);
        this.fuelTypeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.debtAmountText.setTag(null);
        this.totalDistanceText.setTag(null);
        this.startFuelLevelText.setTag(null);
        this.totalDurationText.setTag(null);
        this.totalRentAmountText.setTag(null);
        this.versionNameText.setTag(null);
        this.vehicleInfoText.setTag(null);
        this.dateRangeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are taken and cleared under the same lock the setters use. A change that lands
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RentHistoryDetailResponse rentHistoryDetailResponse = this.rentDetail;
        RentDetailViewModel rentDetailViewModel = this.viewModel;
        // Nonzero when rentDetail changed (4) or everything was invalidated (16).
        long detailFlags = 20 & flags;
        String image;
        String totalDuration;
        String dateRange;
        boolean hasDiscountDetails;
        boolean hasDebt;
        int fuelIcon;
        String debtAmountStr;
        String totalRentAmountStr;
        String versionName;
        String vehicleInfo;
        String startFuelLevelStr;
        String totalDistanceStr;
        if (detailFlags != 0) {
            double debtAmount;
            String fuelType;
            // A null detail leaves every text null and the debt at zero, so the debt layout and
            // the discount banner get hidden.
            if (rentHistoryDetailResponse != null) {
                image = rentHistoryDetailResponse.getImage();
                totalDuration = rentHistoryDetailResponse.getTotalDuration();
                dateRange = rentHistoryDetailResponse.getDateRangeText();
                debtAmount = rentHistoryDetailResponse.getDebtAmount();
                debtAmountStr = rentHistoryDetailResponse.getDebtAmountStr();
                fuelType = rentHistoryDetailResponse.getFuelType();
                totalRentAmountStr = rentHistoryDetailResponse.getTotalRentAmountStr();
                versionName = rentHistoryDetailResponse.getVersionName();
                vehicleInfo = rentHistoryDetailResponse.getPlateNumber();
                startFuelLevelStr = rentHistoryDetailResponse.getStartFuelLevelStr();
                totalDistanceStr = rentHistoryDetailResponse.getTotalDistanceStr();
                hasDiscountDetails = rentHistoryDetailResponse.getHasDiscountDetails();
            } else {
                debtAmount = 0.0;
                hasDiscountDetails = false;
                image = null;
                totalDuration = null;
                dateRange = null;
                debtAmountStr = null;
                fuelType = null;
                totalRentAmountStr = null;
                versionName = null;
                vehicleInfo = null;
                startFuelLevelStr = null;
                totalDistanceStr = null;
            }
            // Only a strictly positive debt shows the debt layout: 12.5 gives true, while 0.0 or
            // any negative amount gives false.
            hasDebt = debtAmount > 0.0;
            FuelType type = FuelType.Companion.fromType(fuelType);
            // Only ELECTRIC gets the electric icon; any other type that fromType returns falls
            // through to the gas icon.
            switch (type) {
                case ELECTRIC:
                    fuelIcon = R.drawable.ic_electric_icon;
                    break;
                default:
                    fuelIcon = R.drawable.ic_gas_icon;
                    break;
            }
        } else {
            // These defaults never reach a view, because the view updates below sit behind the
            // same detailFlags test.
            hasDiscountDetails = false;
            hasDebt = false;
            fuelIcon = 0;
            debtAmountStr = null;
            image = null;
            totalDuration = null;
            dateRange = null;
            totalRentAmountStr = null;
            versionName = null;
            vehicleInfo = null;
            startFuelLevelStr = null;
            totalDistanceStr = null;
        }
        RentDetailBannerListener bannerListener;
        boolean loading;
        boolean hasRentDetail;
        // 27 is 1 | 2 | 8 | 16, so this runs when either LiveData changed, the view model changed,
        // or everything was invalidated.
        if ((flags & 27) != 0) {
            // 25 is 1 | 8 | 16. The registration is redone so that slot 0 follows the current view
            // model's LiveData.
            if ((flags & 25) != 0) {
                LiveData<RentHistoryDetailResponse> rentDetailLive = rentDetailViewModel != null ? rentDetailViewModel.rentDetailLive : null;
                updateLiveDataRegistration(0, rentDetailLive);
                // True only when the LiveData exists and holds a non-null value, so a missing view
                // model hides the root.
                hasRentDetail = (rentDetailLive != null ? rentDetailLive.getValue() : null) != null;
            } else {
                hasRentDetail = false;
            }
            // 24 is 8 | 16. Without a view model the listener stays null, and the banner keeps
            // the one it has.
            if ((flags & 24) != 0 && rentDetailViewModel != null) {
                bannerListener = this.listener;
                if (bannerListener == null) {
                    bannerListener = new RentDetailBannerListener();
                    this.listener = bannerListener;
                }
                // Repointed on each pass, so a click always reaches the view model that was bound
                // last.
                bannerListener.viewModel = rentDetailViewModel;
            } else {
                bannerListener = null;
            }
            // 26 is 2 | 8 | 16, so this covers changes to isLoading or to the view model.
            if ((flags & 26) != 0) {
                LiveData<Boolean> loadingLive = rentDetailViewModel != null ? rentDetailViewModel.isLoading : null;
                updateLiveDataRegistration(1, loadingLive);
                // safeUnbox turns a null Boolean into false, so the progress bar stays hidden
                // until isLoading holds true.
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            bannerListener = null;
            hasRentDetail = false;
        }
        if (detailFlags != 0) {
            PhotoBinder.setText(this.carImage, image);
            ViewUtils.setVisible(this.discountBanner, hasDiscountDetails);
            ViewUtils.setVisible(this.debtLayout, hasDebt);
            AppCompatImageView imageView = this.fuelTypeImage;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(fuelIcon);
            TextViewBindingAdapter.setText(this.debtAmountText, debtAmountStr);
            TextViewBindingAdapter.setText(this.totalDistanceText, totalDistanceStr);
            TextViewBindingAdapter.setText(this.startFuelLevelText, startFuelLevelStr);
            TextViewBindingAdapter.setText(this.totalDurationText, totalDuration);
            TextViewBindingAdapter.setText(this.totalRentAmountText, totalRentAmountStr);
            TextViewBindingAdapter.setText(this.versionNameText, versionName);
            TextViewBindingAdapter.setText(this.vehicleInfoText, vehicleInfo);
            TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
        }
        if ((flags & 25) != 0) {
            ViewUtils.setVisible(this.coordinatorRoot, hasRentDetail);
        }
        if ((flags & 24) != 0 && bannerListener != null) {
            DiscountBanner banner = this.discountBanner;
            Intrinsics.checkNotNullParameter(banner, "discountBanner");
            Intrinsics.checkNotNullParameter(bannerListener, "listener");
            banner.setButtonClickListener(bannerListener);
        }
        if ((flags & 26) != 0) {
            ViewUtils.setVisible(this.progressBar, loading);
        }
    }

    @Override
    public final void setRentDetail(@Nullable RentHistoryDetailResponse rentHistoryDetailResponse) {
        // Stores the value and marks bit 4 so the next pass rebinds every detail view. It then
        // notifies observers of this binding and schedules executeBindings.
        this.rentDetail = rentHistoryDetailResponse;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.historyDetail);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RentDetailViewModel rentDetailViewModel) {
        // Follows the same pattern as setRentDetail with bit 8. On the next pass this re-registers
        // both LiveData slots and repoints the banner listener.
        this.viewModel = rentDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means at least one group of views is out of date.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onLoadingChange(int fieldId) {
        // Reacts only to BR._all, the id for a change of the whole observed value. Returning true
        // tells the framework that a rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the bit instead of ORing it in, since 16 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the rent detail LiveData registered in executeBindings, and its changes mark
        // bit 1.
        if (localFieldId == 0) {
            if (fieldId != BR._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Slot 1 is the isLoading LiveData; any other slot returns false.
        if (localFieldId != 1) {
            return false;
        }
        return onLoadingChange(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // For a known id, a value of the wrong type throws ClassCastException in the cast. Unknown
        // ids return false to show the variable is not used here.
        if (BR.historyDetail == variableId) {
            setRentDetail((RentHistoryDetailResponse) variable);
            return true;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((RentDetailViewModel) variable);
            return true;
        }
    }

    /**
     * viewModel is assigned in executeBindings before the listener is attached to the banner, so
     * it is already set when a click arrives.
     */
    public static final class RentDetailBannerListener implements DiscountBanner.ButtonClickListener {
        public RentDetailViewModel viewModel;

        @Override
        public void onClick() {
            // Wraps RentDetailState.Initial in an Event and posts it, which queues the update for
            // the main thread.
            viewModel.rentDetailState.postValue(new Event<>(RentDetailState.Initial.INSTANCE));
        }
    }

    static {
        // Slots 15, 19, 27, 28 and 30 are passed to the base class constructor; the other slots
        // listed here are only located.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 15);
        sViewIds.put(R.id.app_bar, 16);
        sViewIds.put(R.id.toolbar_layout, 17);
        sViewIds.put(R.id.constraintLayout5, 18);
        sViewIds.put(R.id.driveScore, 19);
        sViewIds.put(R.id.constraintLayout6, 20);
        sViewIds.put(R.id.linearLayout4, 21);
        sViewIds.put(R.id.linearLayoutCompat, 22);
        sViewIds.put(R.id.linearLayoutCompat16, 23);
        sViewIds.put(R.id.linearLayout3, 24);
        sViewIds.put(R.id.linearLayoutCompat7, 25);
        sViewIds.put(R.id.linearLayoutCompat8, 26);
        sViewIds.put(R.id.tab_layout, 27);
        sViewIds.put(R.id.view_pager, 28);
        sViewIds.put(R.id.appCompatTextView29, 29);
        sViewIds.put(R.id.payment_button, 30);
    }
}
