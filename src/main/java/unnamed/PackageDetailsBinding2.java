/*
 * Data-binding class that fills a rent status panel from a MapViewModel. It shows vehicle title
 * and plate, package usage and end date, end date and time, the return-address row, a
 * language-specific featured-car image, and the action button's title, loading state and click
 * handler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-observes only
 * the LiveData they cover, and writes only the matching views. Bits 0x1–0x20 are the six LiveData,
 * 0x40 the price rule, 0x80 the view model and 0x100 full invalidation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.Language;
import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;
import com.allenia.moov.ui.widget.SkyButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDetailsBinding2 extends ViewInrentBinding implements ClickHandler.PaymentClickCallback, FeaturedCardBannerAdapter.DismissListener {
    /**
     * Maps ids of views that no binding expression uses to their slots 14–22 in the array built by
     * bindViews; slot 14, the root id, is also handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click handler with id 1; it is attached to actionButton only in a pass where the
     * full-invalidation bit 0x100 is set.
     */
    @Nullable
    public final ClickHandler mCallback1;
    /**
     * Listener with id 2, attached to featuredCardBanner under the same 0x100 condition as
     * mCallback1.
     */
    @Nullable
    public final FeaturedCardBannerAdapter mCallback2;
    /**
     * Pending-change bits, read and cleared by executeBindings and always accessed while
     * synchronized on this binding. The all-ones start value is replaced by 0x100 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root, 14);
        sViewsWithIds.put(R.id.constraintLayout4, 15);
        sViewsWithIds.put(R.id.linearLayoutCompat5, 16);
        sViewsWithIds.put(R.id.details_layout, 17);
        sViewsWithIds.put(R.id.button_layout, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.package_title_text_view, 20);
        sViewsWithIds.put(R.id.package_remaining_title_text_view, 21);
        sViewsWithIds.put(R.id.package_end_title_text_view, 22);
    }

    public PackageDetailsBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bindViews runs first so the superclass receives views that are already resolved.
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private PackageDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Each slot is cast to a fixed view type, so the slot order of the bindViews array must
        // match the layout; a mismatch fails here with ClassCastException.
        super(
                bindingComponent, view,
                (AppCompatTextView) bindings[2],
                (SkyButton) bindings[6],
                (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[4],
                (FeaturedCardBanner) bindings[8],
                (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[14]
        );
        // Views with ids that no binding expression uses
        LinearLayoutCompat buttonLayout = (LinearLayoutCompat) bindings[18];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[15];
        ConstraintLayout detailsLayout = (ConstraintLayout) bindings[17];
        View divider1 = (View) bindings[19];
        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[16];
        AppCompatTextView packageEndTitleTextView = (AppCompatTextView) bindings[22];
        AppCompatTextView packageRemainingTitleTextView = (AppCompatTextView) bindings[21];
        AppCompatTextView packageTitleTextView = (AppCompatTextView) bindings[20];
        // Initialize object references
        titleTextView.setTag(null);
        actionButton.setTag(null);
        returnAddressLayout.setTag(null);
        endTimeTextView.setTag(null);
        endDateTextView.setTag(null);
        featuredCarImageView.setTag(null);
        packageRemainingView.setTag(null);
        packageEndDateTextView.setTag(null);
        packageDetailsLayout.setTag(null);
        rentPriceTextView.setTag(null);
        minutePriceTextView.setTag(null);
        plateTextView.setTag(null);
        featuredCardBanner.setTag(null);
        rootLayout.setTag(null);
        setRootTag(view);
        // Add listener callbacks
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new FeaturedCardBannerAdapter(this, 2);
        // Invalidate
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Any throwable from the pass, including a checked ParseException from the date parser,
        // leaves through rethrow unchanged.
        try {
            long dirtyFlags;
            // Bits are copied and cleared under the lock, so a change reported while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            MapViewModel viewModel = mViewModel;
            RentStateResponse.PackageDetail packageDetail;
            String plateText;
            boolean packageDetailMissing;
            boolean isRent;
            String minutePriceText;
            String rentPriceText;
            String buttonTitle;
            String titleText;
            boolean returnAddressVisible;
            boolean hasPackageDetail;
            Drawable featuredCarDrawable;
            String endDateText;
            String endTimeText;
            boolean loading;
            // 0x1bf covers bits 0x1–0x20, 0x80 and 0x100, so any observed value, the view model or
            // a full invalidation enters this block; a pass with only the price-rule bit 0x40
            // skips it.
            if ((0x1bfL & dirtyFlags) != 0L) {
                // Rent-state bit 0x1, view-model bit 0x80 or full bit 0x100 means the rent state
                // must be read again.
                long rentStateFlags = dirtyFlags & 0x181L;
                if (rentStateFlags != 0L) {
                    LiveData rentStateData;
                    if (viewModel != null) {
                        rentStateData = viewModel.rentState;
                    } else {
                        rentStateData = null;
                    }
                    // Registers slot 0 on the current LiveData, or drops the registration when
                    // there is none, so later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, rentStateData);
                    RentStateResponse rentState;
                    if (rentStateData != null) {
                        rentState = (RentStateResponse) rentStateData.getValue();
                    } else {
                        rentState = null;
                    }
                    SearchResponse.Hit vehicle;
                    RentStateResponse.State state;
                    if (rentState != null) {
                        vehicle = rentState.getVehicleInfo();
                        packageDetail = rentState.getPackageDetail();
                        state = rentState.getState();
                    } else {
                        state = null;
                        vehicle = null;
                        packageDetail = null;
                    }
                    String brand;
                    String model;
                    if (vehicle != null) {
                        model = vehicle.getVehicleModel();
                        plateText = vehicle.getPlate();
                        brand = vehicle.getBrand();
                    } else {
                        brand = null;
                        model = null;
                        plateText = null;
                    }
                    Integer remainingMinutes;
                    Number remainingKm;
                    Number packageKm;
                    Number packageMinutes;
                    if (packageDetail != null) {
                        remainingMinutes = packageDetail.getRemainingMinutesInt();
                        remainingKm = packageDetail.getRemainingDistanceNumber();
                        packageKm = packageDetail.getPackageDistanceNumber();
                        packageMinutes = packageDetail.getPackageMinutesNumber();
                    } else {
                        remainingMinutes = null;
                        remainingKm = null;
                        packageKm = null;
                        packageMinutes = null;
                    }
                    // No view model, no rent state or no detail in it all count as missing, which
                    // hides the package views and leaves the package end date null.
                    packageDetailMissing = packageDetail == null;
                    hasPackageDetail = packageDetail != null;
                    isRent = state == RentStateResponse.State.RENT;
                    // 0x800 with a package or 0x1000 without; the later end-date step runs only on
                    // 0x800.
                    if (rentStateFlags != 0L) {
                        if (packageDetailMissing) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x181L) != 0L) {
                        long flags;
                        long extraFlags;
                        if (hasPackageDetail) {
                            flags = dirtyFlags | 0x10000L;
                            extraFlags = 1048576L;
                        } else {
                            flags = dirtyFlags | 0x8000L;
                            extraFlags = 524288L;
                        }
                        dirtyFlags = flags | extraFlags;
                    }
                    if ((dirtyFlags & 0x181L) != 0L) {
                        dirtyFlags |= isRent ? 262144L : 131072L;
                    }
                    String brandWithSpace = brand + " ";
                    // Both strings use the minute_price_v2 format: the first with the remaining
                    // minutes and distance, the second with the package's total minutes and
                    // distance.
                    minutePriceText = String.format(minutePriceTextView.getResources().getString(R.string.minute_price_v2), remainingMinutes, remainingKm);
                    rentPriceText = String.format(rentPriceTextView.getResources().getString(R.string.minute_price_v2), packageMinutes, packageKm);
                    Resources resources;
                    int titleId;
                    // The button reads finish_rent_v2 while a package detail exists and finish
                    // otherwise.
                    if (hasPackageDetail) {
                        resources = actionButton.getResources();
                        titleId = R.string.finish_rent_v2;
                    } else {
                        resources = actionButton.getResources();
                        titleId = R.string.finish;
                    }
                    buttonTitle = resources.getString(titleId);
                    // Title is the brand, a space, then the model.
                    titleText = StringHelper.concat(brandWithSpace, model);
                } else {
                    isRent = false;
                    packageDetailMissing = false;
                    hasPackageDetail = false;
                    titleText = null;
                    minutePriceText = null;
                    rentPriceText = null;
                    plateText = null;
                    buttonTitle = null;
                    packageDetail = null;
                }
                // 0x182 covers end date (slot 1), the view model and full invalidation.
                if ((dirtyFlags & 0x182L) != 0L) {
                    LiveData endDateData;
                    if (viewModel != null) {
                        endDateData = viewModel.endDate;
                    } else {
                        endDateData = null;
                    }
                    updateLiveDataRegistration(1, endDateData);
                    if (endDateData != null) {
                        endDateText = (String) endDateData.getValue();
                    } else {
                        endDateText = null;
                    }
                } else {
                    endDateText = null;
                }
                if ((0x184L & dirtyFlags) != 0L) {
                    LiveData endTimeData;
                    if (viewModel != null) {
                        endTimeData = viewModel.endTime;
                    } else {
                        endTimeData = null;
                    }
                    updateLiveDataRegistration(2, endTimeData);
                    if (endTimeData != null) {
                        endTimeText = (String) endTimeData.getValue();
                    } else {
                        endTimeText = null;
                    }
                } else {
                    endTimeText = null;
                }
                // The featured-car image depends only on the session language, so it is rebuilt
                // only on the view-model or full bit.
                long languageFlags = 0x180L & dirtyFlags;
                if (languageFlags != 0L) {
                    boolean notTurkish;
                    // No view model counts as Turkish, so the Turkish image is the default; any
                    // other language picks the English image.
                    if (viewModel != null ? !Intrinsics.areEqual(viewModel.userSession.getLanguage(), Language.TURKISH.getLanguage()) : false) {
                        notTurkish = true;
                    } else {
                        notTurkish = false;
                    }
                    if (languageFlags != 0L) {
                        dirtyFlags |= notTurkish ? 1024L : 512L;
                    }
                    Context context;
                    int drawableId;
                    if (notTurkish) {
                        context = featuredCarImageView.getContext();
                        drawableId = R.drawable.ic_featured_car_en;
                    } else {
                        context = featuredCarImageView.getContext();
                        drawableId = R.drawable.ic_featured_car_tr;
                    }
                    featuredCarDrawable = AppCompatResources.getDrawable(context, drawableId);
                } else {
                    featuredCarDrawable = null;
                }
                // 0x198 joins return-address bit 0x10 with date-visible bit 0x8, because the row's
                // visibility depends on both.
                long returnAddressFlags = 0x198L & dirtyFlags;
                if (returnAddressFlags != 0L) {
                    LiveData returnAddressData;
                    if (viewModel != null) {
                        returnAddressData = viewModel.returnAddressVisible;
                    } else {
                        returnAddressData = null;
                    }
                    updateLiveDataRegistration(4, returnAddressData);
                    // safeUnbox turns a missing or null value into false.
                    returnAddressVisible = ViewDataBinding.safeUnbox(returnAddressData != null ? (Boolean) returnAddressData.getValue() : null);
                    if (returnAddressFlags != 0L) {
                        // 0x4000 records that the return address is visible, the only case in
                        // which dateVisible is read and observed below.
                        if (returnAddressVisible) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    returnAddressVisible = false;
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    LiveData loadingData;
                    if (viewModel != null) {
                        loadingData = viewModel.loading;
                    } else {
                        loadingData = null;
                    }
                    updateLiveDataRegistration(5, loadingData);
                    // A missing or null loading value counts as not loading.
                    loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                } else {
                    loading = false;
                }
            } else {
                // Neutral defaults; every view write below is guarded by a mask inside 0x1bf, so
                // none of these values reach a view.
                loading = false;
                isRent = false;
                returnAddressVisible = false;
                packageDetailMissing = false;
                featuredCarDrawable = null;
                titleText = null;
                minutePriceText = null;
                rentPriceText = null;
                endDateText = null;
                plateText = null;
                endTimeText = null;
                buttonTitle = null;
                packageDetail = null;
                hasPackageDetail = false;
            }
            String packageEndDateText;
            // 0x800 is set above only when a package detail exists, so the date is parsed only for
            // packages.
            if ((dirtyFlags & 0x800L) != 0L) {
                String packageEndDate;
                if (packageDetail != null) {
                    packageEndDate = packageDetail.getPackageEndDate();
                } else {
                    packageEndDate = null;
                }
                if (viewModel != null) {
                    // package end date shown as "dd MMM HH:mm"
                    Intrinsics.checkNotNullParameter(packageEndDate, "date");
                    // The input must start with the date and time to the second; any fraction after
                    // it is ignored. Any other shape throws ParseException, which the outer catch
                    // rethrows without wrapping.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(packageEndDate);
                    // Output is day, short month name and time in the default locale, e.g. day 05
                    // of March at 14:30 becomes "05 Mar 14:30" in English.
                    packageEndDateText = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(date);
                    Intrinsics.checkNotNullExpressionValue(packageEndDateText, "SimpleDateFormat(\"dd MMM\u2026getDefault()).format(tmp)");
                } else {
                    packageEndDateText = null;
                }
            } else {
                packageEndDateText = null;
            }
            boolean showReturnAddress;
            // The return-address row is shown when the return address is visible and dateVisible
            // is false or null.
            if ((dirtyFlags & 0x4000L) != 0L) {
                LiveData dateVisibleData;
                if (viewModel != null) {
                    dateVisibleData = viewModel.dateVisible;
                } else {
                    dateVisibleData = null;
                }
                updateLiveDataRegistration(3, dateVisibleData);
                showReturnAddress = !ViewDataBinding.safeUnbox(dateVisibleData != null ? (Boolean) dateVisibleData.getValue() : null);
            } else {
                showReturnAddress = false;
            }
            long rentStateBits = dirtyFlags & 0x181L;
            // The end-date text survives only when the rent state was re-read in this pass and had
            // a package detail.
            if (rentStateBits == 0L || packageDetailMissing) {
                packageEndDateText = null;
            }
            long returnAddressBits = dirtyFlags & 0x198L;
            // Likewise the row is shown only if it was recomputed in this pass with
            // returnAddressVisible true.
            if (returnAddressBits == 0L || !returnAddressVisible) {
                showReturnAddress = false;
            }
            // Rent-state writes: title, button text, plate, price texts and package visibility;
            // the whole panel is visible only in the RENT state.
            if (rentStateBits != 0L) {
                TextViewBindingAdapter.setText(titleTextView, titleText);
                SkyButton button = actionButton;
                Intrinsics.checkNotNullParameter(button, "button");
                Intrinsics.checkNotNullParameter(buttonTitle, "title");
                button.setText(buttonTitle);
                ViewUtils.setVisible(packageRemainingView, hasPackageDetail);
                TextViewBindingAdapter.setText(packageEndDateTextView, packageEndDateText);
                ViewUtils.setVisible(packageDetailsLayout, hasPackageDetail);
                TextViewBindingAdapter.setText(rentPriceTextView, rentPriceText);
                TextViewBindingAdapter.setText(minutePriceTextView, minutePriceText);
                TextViewBindingAdapter.setText(plateTextView, plateText);
                ViewUtils.setVisible(rootLayout, isRent);
            }
            // Loading follows slot 5 (bit 0x20), the view model or full invalidation.
            if ((0x1a0L & dirtyFlags) != 0L) {
                SkyButtonBindingAdapters.setButtonLoading(actionButton, loading);
            }
            // Click handlers are attached only on full invalidation, not on a plain view-model
            // change.
            if ((0x100L & dirtyFlags) != 0L) {
                SkyButtonBindingAdapters.setButtonOnClick(actionButton, mCallback1);
                ViewListenerBinder.bind(featuredCardBanner, mCallback2);
            }
            if (returnAddressBits != 0L) {
                ViewUtils.setVisible(returnAddressLayout, showReturnAddress);
            }
            if ((0x184L & dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(endTimeTextView, endTimeText);
            }
            if ((0x182L & dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(endDateTextView, endDateText);
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                AppCompatImageView imageView = featuredCarImageView;
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                imageView.setImageDrawable(featuredCarDrawable);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, the price-rule bit included, still waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 replaces all pending bits; every mask for source values includes
            // 0x100, so the full pass recomputes everything anyway.
            mDirtyFlags = 256;
        }
        super.requestRebind();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        // Builds 23 slots (0–22), looks up slots 14–22 by id through sViewsWithIds and passes no
        // included layouts.
        return ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                23,
                null,
                sViewsWithIds
        );
    }

    @Override
    public final void onDismiss() {
        MapViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getClass();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 rent state, 1 end date,
        // 2 end time, 3 date visible, 4 return address visible, 5 loading. Only a whole-value
        // notification (BR._all in case 0, fieldId 0 in the helpers) sets a bit; returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData rentState = (LiveData) object;
                boolean isFieldChanged = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        isFieldChanged = true;
                    }
                }
                return isFieldChanged;
            }
            case 1: {
                MutableLiveData endDate = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 2: {
                MutableLiveData endTime = (MutableLiveData) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 3: {
                MutableLiveData dateVisible = (MutableLiveData) object;
                return onChangeViewModelDateVisible(fieldId);
            }
            case 4: {
                MutableLiveData returnAddressVisible = (MutableLiveData) object;
                // Slot 4 sets bit 0x10, the return-address bit.
                return onChangeViewModelLoadingState(fieldId);
            }
            case 5: {
                LiveData loading = (LiveData) object;
                // Slot 5 sets bit 0x20, the loading bit.
                return onChangeViewModelButtonEnabled(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.priceRuleItem == variableId) {
            setPriceRule((PriceRulesResponse) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setPriceRule(@Nullable PriceRulesResponse priceRule) {
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.priceRuleItem);
        super.requestRebind();
    }

    /**
     * Sets loading bit 0x20 for a whole-value change.
     */
    public final boolean onChangeViewModelButtonEnabled(int localFieldId) {
        boolean isFieldChanged = false;
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            isFieldChanged = true;
        }
        return isFieldChanged;
    }

    @Override
    public final void handle(int id) {
        MapViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Every id posts the same featured-car click event, wrapped in Event; postValue allows
            // calls off the main thread. Without a view model nothing happens.
            viewModel.events.postValue(new Event<>(MapAction.FeaturedCarClick.INSTANCE));
        }
    }

    /**
     * Sets end-date bit 0x2 for a whole-value change.
     */
    public final boolean onChangeViewModelTitle(int localFieldId) {
        boolean isFieldChanged = false;
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            isFieldChanged = true;
        }
        return isFieldChanged;
    }

    /**
     * Sets end-time bit 0x4 for a whole-value change.
     */
    public final boolean onChangeViewModelSubtitle(int localFieldId) {
        boolean isFieldChanged = false;
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            isFieldChanged = true;
        }
        return isFieldChanged;
    }

    @Override
    public final void setViewModel(@Nullable MapViewModel viewModel) {
        // The view model is stored before the bit is set so the next pass reads the new one; bit
        // 0x80 is in every source mask, so all its LiveData are re-read and re-observed.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets return-address bit 0x10 for a whole-value change.
     */
    public final boolean onChangeViewModelLoadingState(int localFieldId) {
        boolean isFieldChanged = false;
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            isFieldChanged = true;
        }
        return isFieldChanged;
    }

    /**
     * Sets date-visible bit 0x8 for a whole-value change.
     */
    public final boolean onChangeViewModelDateVisible(int localFieldId) {
        boolean isFieldChanged = false;
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            isFieldChanged = true;
        }
        return isFieldChanged;
    }

    // Rethrows a checked exception (such as a date ParseException) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable previousThrowable) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) previousThrowable;
    }
}
