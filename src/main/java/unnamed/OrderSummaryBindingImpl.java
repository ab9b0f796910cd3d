/*
 * Binds an order-summary screen to two variables, a SearchResponse.Model and an OrderViewModel,
 * and turns the screen's clicks into OrderEvent posts on the view model's eventLiveData. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then recomputes and applies only the
 * view properties whose inputs changed. Twelve view-model LiveData fields are observed through
 * registration slots 0 to 11, each tied to one low dirty bit, while three checkboxes write their
 * state back through inverse listeners. Click ids 1 to 7 reach handle, which splits them between
 * onSecondaryAction and onOrderAction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.data.Language;
import com.allenia.moov.data.PaymentType;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both click interfaces so the ClickListener2 and ClickHandler objects built in the
 * constructor can call back into this instance with their fixed ids.
 */
public final class OrderSummaryBindingImpl extends OrderSummaryBinding implements ClickListener2.Listener, ClickHandler.Callback {
    /**
     * Maps the resource ids of views that have no binding expression to their indices 26 to 46 in
     * the mapBindings array; views with lower indices are found by mapBindings through their
     * layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Carries id 4 and is attached to secondaryButton whenever bit 0x4000 is applied.
     */
    @Nullable
    public final ClickListener2 mCallback4;
    /**
     * Carries id 5 and is attached to contentLayout; onSecondaryAction treats it the same as id 4.
     */
    @Nullable
    public final ClickListener2 mCallback5;
    /**
     * Carries id 7 and is set on actionButton, so onOrderAction gets it and posts NavigateToHome.
     */
    @Nullable
    public final ClickHandler mToggleCallback1;
    /**
     * Carries id 6 and is set on submitButton, which starts the payment path in onOrderAction.
     */
    @Nullable
    public final ClickHandler mToggleCallback2;
    /**
     * Inverse listener for agreeCheckBox that copies the user's checked state into isCvvRequired,
     * the flag onOrderAction(6) reads. Nothing is written while no view model is set or the
     * LiveData field is null.
     */
    public final InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = OrderSummaryBindingImpl.this.agreeCheckBox.isChecked();
            com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = OrderSummaryBindingImpl.this.mViewModel;
            if (orderViewModel != null) {
                MutableLiveData<Boolean> isCvvRequired = orderViewModel.isCvvRequired;
                if (isCvvRequired != null) {
                    isCvvRequired.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies termsCheckBox's checked state into isSubmitting. executeBindings reads isSubmitting
     * back under bit 0x10 to set the box, and setChecked only changes the box when the value
     * differs, so the round trip does not loop.
     */
    public final InverseBindingListener mCheckedListener2 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = OrderSummaryBindingImpl.this.termsCheckBox.isChecked();
            com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = OrderSummaryBindingImpl.this.mViewModel;
            if (orderViewModel != null) {
                MutableLiveData<Boolean> isSubmitting = orderViewModel.isSubmitting;
                if (isSubmitting != null) {
                    isSubmitting.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies optionCheckBox's checked state into isInstallmentEnabled, which executeBindings
     * pushes back to the box under bit 0x40.
     */
    public final InverseBindingListener mCheckedListener3 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = OrderSummaryBindingImpl.this.optionCheckBox.isChecked();
            com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = OrderSummaryBindingImpl.this.mViewModel;
            if (orderViewModel != null) {
                MutableLiveData<Boolean> isInstallmentEnabled = orderViewModel.isInstallmentEnabled;
                if (isInstallmentEnabled != null) {
                    isInstallmentEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Views owned only by this class, cast from fixed mapBindings slots 10, 14, 17, 19, 7, 8 and 9
     * in the constructor.
     */
    @NonNull
    public final LinearLayout mPriceLayout;
    @NonNull
    public final ConstraintLayout mCouponLayout;
    /**
     * Visible only while isPaymentValid is true; see the 0x6080 block in executeBindings.
     */
    @NonNull
    public final AppCompatTextView mCouponText;
    @NonNull
    public final LinearLayout mDiscountLayout;
    /**
     * Receives click id 1, which shows the provision tooltip.
     */
    @NonNull
    public final AppCompatImageView mDistanceIcon;
    /**
     * Shows the selected package's formatted price, refreshed only when the view model is replaced
     * or everything is invalidated.
     */
    @NonNull
    public final AppCompatTextView mPriceText;
    /**
     * Shows the price from packageState and follows that LiveData through bit 0x2.
     */
    @NonNull
    public final AppCompatTextView mTitleText;
    /**
     * Id 2, set on cancelButton; opens the current payment method or navigates back.
     */
    @Nullable
    public final ClickListener2 mCallback2;
    /**
     * Id 1, set on mDistanceIcon.
     */
    @Nullable
    public final ClickListener2 mCallback1;
    /**
     * Id 3, set on primaryButton, which posts ShowDismissed.
     */
    @Nullable
    public final ClickListener2 mCallback3;
    /**
     * Bits 0 to 11 mark LiveData slots 0 to 11, 0x1000 the model, 0x2000 the view model and 0x4000
     * a full invalidation. Bits from 0x8000 up are set only on a local copy inside executeBindings
     * to remember branch choices. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once per class load and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.header_layout, 27);
        sViewsWithIds.put(R.id.vehicle_info_layout, 28);
        sViewsWithIds.put(R.id.distance_view, 29);
        sViewsWithIds.put(R.id.distance_image_view, 30);
        sViewsWithIds.put(R.id.gear_view, 31);
        sViewsWithIds.put(R.id.gear_image_view, 32);
        sViewsWithIds.put(R.id.gear_text_view, 33);
        sViewsWithIds.put(R.id.gas_view, 34);
        sViewsWithIds.put(R.id.duration_text_view, 35);
        sViewsWithIds.put(R.id.checkout_text_view, 36);
        sViewsWithIds.put(R.id.checkout_text_view_2, 37);
        sViewsWithIds.put(R.id.coupon_price, 38);
        sViewsWithIds.put(R.id.coupon_title, 39);
        sViewsWithIds.put(R.id.first_text_view, 40);
        sViewsWithIds.put(R.id.second_text_view, 41);
        sViewsWithIds.put(R.id.third_text_view, 42);
        sViewsWithIds.put(R.id.success_image_view, 43);
        sViewsWithIds.put(R.id.title_text_view, 44);
        sViewsWithIds.put(R.id.description_text_view, 45);
        sViewsWithIds.put(R.id.vw_3d_Secure, 46);
    }

    /**
     * mapBindings walks the root view and fills a 47-entry array, indexed by tag number or by the
     * index from sViewsWithIds, which the private constructor then casts.
     */
    public OrderSummaryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 47, null, OrderSummaryBindingImpl.sViewsWithIds));
    }

    private OrderSummaryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] mapper) {
        // Each argument is cast from a fixed slot, and the slot order must match the parameter
        // order the superclass constructor expects. A layout change that renumbers views has to be
        // mirrored here.
        super(bindingComponent, root,
                (AppCompatTextView) mapper[36],
                (AppCompatTextView) mapper[37],
                (AppCompatTextView) mapper[11],
                (LinearLayout) mapper[16],
                (AppCompatButton) mapper[15],
                (TextView) mapper[38],
                (TextView) mapper[39],
                (AppCompatTextView) mapper[2],
                (AppCompatTextView) mapper[35],
                (AppCompatCheckBox) mapper[18],
                (AppCompatTextView) mapper[40],
                (AppCompatImageView) mapper[3],
                (AppCompatTextView) mapper[4],
                (AppCompatTextView) mapper[33],
                (AppCompatButton) mapper[13],
                (ConstraintLayout) mapper[23],
                (AppCompatButton) mapper[12],
                (ProgressBar) mapper[25],
                (ScrollView) mapper[1],
                (AppCompatCheckBox) mapper[20],
                (AppCompatTextView) mapper[41],
                (SkyButton) mapper[24],
                (SkyButton) mapper[22],
                (AppCompatCheckBox) mapper[21],
                (AppCompatTextView) mapper[42],
                (Toolbar) mapper[26],
                (AppCompatTextView) mapper[5],
                (AppCompatTextView) mapper[6],
                (WebView) mapper[46]);
        // Clears the marker tags mapBindings matched, leaving each bound view with a null tag.
        this.infoText.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.headerText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.iconImage.setTag(null);
        this.fuelText.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) mapper[0]).setTag(null);
        this.mPriceLayout = (LinearLayout) mapper[10];
        this.mPriceLayout.setTag(null);
        this.mCouponLayout = (ConstraintLayout) mapper[14];
        this.mCouponLayout.setTag(null);
        this.mCouponText = (AppCompatTextView) mapper[17];
        this.mCouponText.setTag(null);
        this.mDiscountLayout = (LinearLayout) mapper[19];
        this.mDiscountLayout.setTag(null);
        // Exposes the coupon and discount layouts under a second pair of names, so both names
        // refer to the same view objects.
        this.couponEntryLayout = this.mCouponLayout;
        this.couponAppliedLayout = this.mDiscountLayout;
        this.mDistanceIcon = (AppCompatImageView) mapper[7];
        this.mDistanceIcon.setTag(null);
        this.mPriceText = (AppCompatTextView) mapper[8];
        this.mPriceText.setTag(null);
        this.mTitleText = (AppCompatTextView) mapper[9];
        this.mTitleText.setTag(null);
        this.blockedLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.progressBar.setTag(null);
        this.scrollContainer.setTag(null);
        this.termsCheckBox.setTag(null);
        this.actionButton.setTag(null);
        this.submitButton.setTag(null);
        this.optionCheckBox.setTag(null);
        this.valueText.setTag(null);
        this.plateText.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view.
        this.setRootTag(root);
        // The ints passed here are the ids handle later receives; which view gets which callback
        // is decided in executeBindings under bit 0x4000.
        this.mCallback2 = new ClickListener2(this, 2);
        this.mCallback1 = new ClickListener2(this, 1);
        this.mToggleCallback1 = new ClickHandler(this, 7);
        this.mToggleCallback2 = new ClickHandler(this, 6);
        this.mCallback5 = new ClickListener2(this, 5);
        this.mCallback4 = new ClickListener2(this, 4);
        this.mCallback3 = new ClickListener2(this, 3);
        // Replaces the all-bits start value with just 0x4000, which every section mask includes,
        // so the first pass computes everything and attaches the listeners.
        this.invalidateAll();
    }

    /** The summary's clicks: 1 to 5 on its rows, 6 pay and 7 back home. */
    @Override
    public final void handle(int sourceId) {
        // Ids 6 and 7 belong to the ClickHandler callbacks on submitButton and actionButton; ids 1
        // to 5 belong to the ClickListener2 callbacks.
        if (sourceId >= 6) {
            onOrderAction(sourceId);
        } else {
            onSecondaryAction(sourceId);
        }
    }

    public final void onOrderAction(int action) {
        // Any id other than 6 or 7 does nothing here.
        if (action != 6) {
            if (action == 7) {
                com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = this.mViewModel;
                if (orderViewModel != null) {
                    orderViewModel.eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.NavigateToHome.instance));
                }
            }
        } else {
            // Pay path: check the agreeCheckBox-backed flag, then check for a payment method id,
            // then pick corporate, saved-card or 3D flow. Each failed check posts an event and
            // stops the payment from starting.
            com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = this.mViewModel;
            if (orderViewModel != null) {
                Object cvvValue = orderViewModel.isCvvRequired.getValue();
                // Throws if isCvvRequired has no value yet, so that LiveData needs an initial
                // value before submitButton can be clicked.
                Intrinsics.checkNotNull(cvvValue);
                boolean cvvRequired = (Boolean) cvvValue;
                MutableLiveData eventLiveData = orderViewModel.eventLiveData;
                boolean canProceed;
                // When the flag is false, ShowOrderConfirmed is posted and no payment starts.
                if (!cvvRequired) {
                    eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.ShowOrderConfirmed.instance));
                    canProceed = false;
                } else {
                    canProceed = true;
                }

                // The payment method id is the second value of the selected payment details
                Pair paymentDetails = (Pair) orderViewModel.paymentDetailsState.getValue();
                String paymentMethodId = paymentDetails != null ? (String) paymentDetails.getSecond() : null;
                // This check runs even after ShowOrderConfirmed was posted, so one click can queue
                // both events. Example: flag false and no Pair yields ShowOrderConfirmed, then
                // NavigateToPaymentSelection.
                if (paymentMethodId == null || paymentMethodId.length() == 0) {
                    eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.NavigateToPaymentSelection.instance));
                    canProceed = false;
                }

                // Reached only when isCvvRequired is true and the id is non-null with length above
                // zero. A CORPORATE payment type then posts ShowRetry instead of paying.
                if (canProceed) {
                    if (orderViewModel.paymentType.getValue() == PaymentType.CORPORATE) {
                        eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.ShowRetry.instance));
                    } else {
                        // A user whose hasSavedCard equals Boolean.TRUE gets OrderPaymentJob
                        // launched in the view model's scope. A null user, or a false or null
                        // flag, goes to start3dFlow.
                        User user = orderViewModel.userRepository.getUser();
                        if (user != null ? Intrinsics.areEqual(user.getHasSavedCard(), Boolean.TRUE) : false) {
                            ViewUtils.launch(ViewModelKt.getViewModelScope(orderViewModel), null,
                                    new com.allenia.moov.ui.main.order.OrderPaymentJob(orderViewModel, null), 3);
                        } else {
                            orderViewModel.start3dFlow();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears them under the same lock the setters use, so changes
        // arriving while views are updated set fresh bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResponse.Model model = this.mModel;
        com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = this.mViewModel;
        int leftDrawable = 0;
        String text = null;
        boolean priceHidden = false;

        // Model-derived values run only when the model changed (0x1000) or on full invalidation
        // (0x4000).
        if ((0x5000L & dirtyFlags) != 0L) {
            String modelName;
            String brand;
            String fuelRaw;
            Boolean boolValue3;
            if (model != null) {
                modelName = model.getModelName();
                brand = model.getModelBrand();
                fuelRaw = model.getModelFuelType();
                boolValue3 = model.getShowPrice();
            } else {
                boolValue3 = null;
                modelName = null;
                brand = null;
                fuelRaw = null;
            }
            // For brand "A" and model name "B" the text becomes "A B".
            String brandPrefix = brand + " ";
            // safeUnbox turns a null showPrice into false, so a model without that flag gets
            // priceHidden true.
            boolean showPrice = ViewDataBinding.safeUnbox(boolValue3);
            // Uppercasing with Locale.ROOT keeps the fuel-type lookup independent of the device
            // language.
            fuelRaw = fuelRaw != null ? fuelRaw.toUpperCase(Locale.ROOT) : null;
            text = brandPrefix + modelName;
            boolean hidePrice = !showPrice;
            // Only ELECTRIC gets the electric icon; every other FuelType gets the green gas icon.
            switch (FuelType.Companion.fromType(fuelRaw)) {
                case ELECTRIC:
                    leftDrawable = R.drawable.ic_electric_icon;
                    break;
                default:
                    leftDrawable = R.drawable.ic_gas_green;
                    break;
            }
            // Applied through setInvisible, so the price layout keeps its space while hidden.
            priceHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(hidePrice));
        }

        // Defaults for sections that do not run this pass; each value is applied to views only
        // under the same mask that computed it, so these defaults never overwrite a view.
        float distance = 0.0f;
        boolean termsChecked = false;
        boolean blocked = false;
        boolean optionChecked = false;
        boolean paymentValid = false;
        boolean cvvRequired = false;
        String plateNumber = null;
        boolean notBlocked = false;
        String totalPriceText = null;
        boolean paymentLoading = false;
        boolean busy = false;
        boolean idleVisible = false;
        String infoTextValue = null;
        boolean notBusy = false;
        String fuelRatio = null;
        boolean hasDistance = false;
        String priceText = null;
        Drawable startDrawable = null;
        SearchResponse.Hit hit = null;
        boolean discountGone = false;
        LiveData paymentDetailsState = null;
        Pair paymentDetails = null;
        LiveData installmentLive = null;
        String installmentName = null;
        boolean hasPaymentDetails = false;
        String submitTitle = null;

        // 0x6fff covers bits 0 to 11 plus the view model and invalidate bits, but not the model
        // bit 0x1000.
        if ((0x6fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData isCvvRequired = orderViewModel != null ? orderViewModel.isCvvRequired : null;
                // Moves slot 0 to the current view model's LiveData, so its later changes come
                // back through onFieldChange with localFieldId 0 and set bit 0x1.
                this.updateLiveDataRegistration(0, isCvvRequired);
                cvvRequired = ViewDataBinding.safeUnbox(isCvvRequired != null ? (Boolean) isCvvRequired.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData packageChanged = orderViewModel != null ? orderViewModel.packageState : null;
                this.updateLiveDataRegistration(1, packageChanged);
                com.allenia.moov.network.responses.Package packag = packageChanged != null
                        ? (com.allenia.moov.network.responses.Package) packageChanged.getValue() : null;
                String price = packag != null ? packag.getFormattedPrice() : null;
                // A missing package leaves the price argument null for the format string.
                totalPriceText = String.format(this.mTitleText.getResources().getString(R.string.price_in_tl_v2), price);
            }
            // Also triggered by bit 11, because whether the installment name shows depends on
            // isBusy. The idle (0x40000) or busy (0x20000) bit steers the block at 523.
            long busyMask = dirtyFlags & 0x6804L;
            if (busyMask != 0L) {
                LiveData isBusy = orderViewModel != null ? orderViewModel.isBusy : null;
                this.updateLiveDataRegistration(2, isBusy);
                busy = ViewDataBinding.safeUnbox(isBusy != null ? (Boolean) isBusy.getValue() : null);
                notBusy = !busy;
                if (busyMask != 0L) {
                    if (notBusy) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    // idleVisible is the inverse of busy and drives secondaryButton and
                    // cancelButton visibility.
                    idleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notBusy));
                }
            }
            long paymentTypeMask = dirtyFlags & 0x6008L;
            if (paymentTypeMask != 0L) {
                LiveData paymentType = orderViewModel != null ? orderViewModel.paymentType : null;
                this.updateLiveDataRegistration(3, paymentType);
                // A null or missing value counts as non-corporate, which selects the with_payment
                // title.
                boolean isCorporate = (paymentType != null ? (PaymentType) paymentType.getValue() : null) == PaymentType.CORPORATE;
                if (paymentTypeMask != 0L) {
                    if (isCorporate) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                submitTitle = isCorporate
                        ? this.submitButton.getResources().getString(R.string.with_corporate)
                        : this.submitButton.getResources().getString(R.string.with_payment);
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData isSubmitting = orderViewModel != null ? orderViewModel.isSubmitting : null;
                this.updateLiveDataRegistration(4, isSubmitting);
                // Null unboxes to false, leaving termsCheckBox unchecked.
                termsChecked = ViewDataBinding.safeUnbox(isSubmitting != null ? (Boolean) isSubmitting.getValue() : null);
            }
            // Bit 8 also triggers this, since coupon visibility needs both loading and payment
            // details. Loading true sets 0x4000000, which re-reads the details at 505.
            long loadingMask = dirtyFlags & 0x6120L;
            if (loadingMask != 0L) {
                LiveData isPaymentLoading = orderViewModel != null ? orderViewModel.isPaymentLoading : null;
                this.updateLiveDataRegistration(5, isPaymentLoading);
                paymentLoading = ViewDataBinding.safeUnbox(isPaymentLoading != null ? (Boolean) isPaymentLoading.getValue() : null);
                if (loadingMask != 0L) {
                    if (paymentLoading) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData isInstallmentEnabled = orderViewModel != null ? orderViewModel.isInstallmentEnabled : null;
                this.updateLiveDataRegistration(6, isInstallmentEnabled);
                optionChecked = ViewDataBinding.safeUnbox(isInstallmentEnabled != null ? (Boolean) isInstallmentEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<Boolean> isPaymentValid = orderViewModel != null ? orderViewModel.isPaymentValid : null;
                this.updateLiveDataRegistration(7, isPaymentValid);
                paymentValid = ViewDataBinding.safeUnbox(isPaymentValid != null ? isPaymentValid.getValue() : null);
            }
            // selectedPackage, selectedVehicle and analyticsTracker are plain fields, read only
            // when the view model is replaced or all is invalidated. Changing them alone schedules
            // no rebind.
            long viewModelMask = dirtyFlags & 0x6000L;
            if (viewModelMask != 0L) {
                CancelRentRepository cancelRentRepository;
                com.allenia.moov.network.responses.Package packag;
                if (orderViewModel != null) {
                    packag = orderViewModel.selectedPackage;
                    hit = orderViewModel.selectedVehicle;
                    cancelRentRepository = orderViewModel.analyticsTracker;
                } else {
                    cancelRentRepository = null;
                    packag = null;
                    hit = null;
                }
                String price = packag != null ? packag.getFormattedPrice() : null;
                Float distanceTime;
                Integer fuelLevel;
                if (hit != null) {
                    distanceTime = hit.getWalkTime();
                    fuelLevel = hit.getFuelLevelRatio();
                    plateNumber = hit.getPlate();
                } else {
                    distanceTime = null;
                    fuelLevel = null;
                    plateNumber = null;
                }
                infoTextValue = cancelRentRepository != null ? cancelRentRepository.headerText : null;
                priceText = String.format(this.mPriceText.getResources().getString(R.string.price_in_tl_v2), price);
                // A null walk time unboxes to 0.0f, which is below 60 and so counts as under an
                // hour.
                distance = ViewDataBinding.safeUnbox(distanceTime);
                fuelRatio = String.format(this.fuelText.getResources().getString(R.string.fuel_level_ratio), fuelLevel);
                // A walk time of exactly -1 marks "no distance". It sets 0x8000 instead of
                // 0x10000, which later forces the more-than-an-hour text.
                hasDistance = distance != -1.0f;
                if (viewModelMask != 0L) {
                    if (hasDistance) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            long paymentMask = dirtyFlags & 0x6100L;
            if (paymentMask != 0L) {
                paymentDetailsState = orderViewModel != null ? orderViewModel.paymentDetailsState : null;
                this.updateLiveDataRegistration(8, paymentDetailsState);
                paymentDetails = paymentDetailsState != null ? (Pair) paymentDetailsState.getValue() : null;
                // Both bits are recorded per branch: 0x1000000 enables reading the Pair's title at
                // 564.
                hasPaymentDetails = paymentDetails != null;
                if (paymentMask != 0L) {
                    if (hasPaymentDetails) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    }
                }
                // Card icon when a payment method exists, plus-circle icon when cancelButton
                // invites adding one.
                startDrawable = hasPaymentDetails
                        ? AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.ic_card_purple)
                        : AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.ic_plus_circle);
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData blockedState = orderViewModel != null ? orderViewModel.blockedState : null;
                this.updateLiveDataRegistration(9, blockedState);
                blocked = ViewDataBinding.safeUnbox(blockedState != null ? (Boolean) blockedState.getValue() : null);
                // notBlocked is the inverse of blocked, so blockedLayout and scrollContainer are
                // never shown together.
                notBlocked = ViewDataBinding.safeUnbox(Boolean.valueOf(!blocked));
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData isSaveCardEnabled = orderViewModel != null ? orderViewModel.isSaveCardEnabled : null;
                this.updateLiveDataRegistration(10, isSaveCardEnabled);
                // A null or false isSaveCardEnabled makes discountGone true, removing the discount
                // layout from the layout flow.
                discountGone = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isSaveCardEnabled != null
                        ? (Boolean) isSaveCardEnabled.getValue() : null)));
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                installmentLive = orderViewModel != null ? orderViewModel.selectedInstallmentNameState : null;
                this.updateLiveDataRegistration(11, installmentLive);
                installmentName = installmentLive != null ? (String) installmentLive.getValue() : null;
            }
        }

        // Uses the hasDistance bit, so -1 never counts. Example: walk time 45.0 gives true; 75.0
        // gives false.
        boolean distanceUnderHour = (dirtyFlags & 0x10000L) != 0L && distance < 60.0f;
        // Needed when only isPaymentLoading changed: the 0x6100 section did not run, so without
        // this read hasPaymentDetails would stay false and the coupon layout would hide.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (orderViewModel != null) {
                paymentDetailsState = orderViewModel.paymentDetailsState;
            }
            this.updateLiveDataRegistration(8, paymentDetailsState);
            if (paymentDetailsState != null) {
                paymentDetails = (Pair) paymentDetailsState.getValue();
            }
            hasPaymentDetails = paymentDetails != null;
            if ((dirtyFlags & 0x6100L) != 0L) {
                if (hasPaymentDetails) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                }
            }
        }
        boolean installmentSectionActive;
        // The not-busy bit forces a fresh read of the installment name even when only isBusy
        // changed and the 0x6800 section was skipped.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (orderViewModel != null) {
                installmentLive = orderViewModel.selectedInstallmentNameState;
            }
            this.updateLiveDataRegistration(11, installmentLive);
            if (installmentLive != null) {
                installmentName = (String) installmentLive.getValue();
            }
            // A null name counts as length 0, so the installment button is hidden.
            installmentSectionActive = (installmentName != null ? installmentName.length() : 0) > 0;
        } else {
            installmentSectionActive = false;
        }
        long viewModelFlags = dirtyFlags & 0x6000L;
        if (viewModelFlags != 0L) {
            // No distance forces the more-than-an-hour branch regardless of the value.
            if (!hasDistance) {
                distanceUnderHour = false;
            }
            if (viewModelFlags != 0L) {
                if (distanceUnderHour) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            distanceUnderHour = false;
        }
        long busyFlags = dirtyFlags & 0x6804L;
        // Without busy-related bits this pass, or while busy, primaryButton is treated as hidden;
        // the result is applied only when busyFlags is set.
        if (busyFlags == 0L || !notBusy) {
            installmentSectionActive = false;
        }
        long loadingFlags = dirtyFlags & 0x6120L;
        // True only when payment is loading and payment details exist; otherwise the coupon layout
        // hides.
        boolean couponVisible = loadingFlags != 0L && paymentLoading ? hasPaymentDetails : false;
        String pickUpDate;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // Example: walk time 12.6 rounds to "13" for the distance_in_minutes text.
            String summary = hit != null && hit.getWalkTime() != null ? String.valueOf(Math.round(hit.getWalkTime())) : null;
            pickUpDate = String.format(this.headerText.getResources().getString(R.string.distance_in_minutes), summary);
        } else {
            pickUpDate = null;
        }
        String paymentTitle;
        // Bit 0x1000000 is set only when the Pair exists, and its first value is the title shown
        // on cancelButton.
        if ((dirtyFlags & 0x1000000L) != 0L && paymentDetails != null) {
            paymentTitle = (String) paymentDetails.getFirst();
        } else {
            paymentTitle = null;
        }
        long paymentFlags = dirtyFlags & 0x6100L;
        if (paymentFlags != 0L) {
            // Without payment details the button reads add_payment_method instead of a card title.
            if (!hasPaymentDetails) {
                paymentTitle = this.cancelButton.getResources().getString(R.string.add_payment_method);
            }
        } else {
            paymentTitle = null;
        }
        long textFlags = dirtyFlags & 0x6000L;
        if (textFlags != 0L) {
            // Covers both no distance and distances of 60 and more.
            if (!distanceUnderHour) {
                pickUpDate = this.headerText.getResources().getString(R.string.distance_more_than_hour);
            }
        } else {
            pickUpDate = null;
        }
        // These texts depend only on view-model fields, so they refresh only when the view model
        // changes or on full invalidation.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.infoText, infoTextValue);
            TextViewBindingAdapter.setText(this.headerText, pickUpDate);
            TextViewBindingAdapter.setText(this.fuelText, fuelRatio);
            TextViewBindingAdapter.setText(this.mPriceText, priceText);
            TextViewBindingAdapter.setText(this.plateText, plateNumber);
        }
        // Listeners are attached only on full invalidation; replacing the view model does not
        // reattach them, since they read mViewModel when fired.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.contentLayout.setOnClickListener(this.mCallback5);
            this.secondaryButton.setOnClickListener(this.mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.mCheckedListener);
            this.primaryButton.setOnClickListener(this.mCallback3);
            this.mDistanceIcon.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.mCheckedListener2);
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mToggleCallback1);
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, this.mToggleCallback2);
            CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, null, this.mCheckedListener3);
        }
        // While busy the progress bar shows and submitButton is put into its loading state, while
        // secondaryButton and cancelButton hide.
        if ((dirtyFlags & 0x6004L) != 0L) {
            ViewUtils.setVisible(this.secondaryButton, idleVisible);
            ViewUtils.setVisible(this.cancelButton, idleVisible);
            ViewUtils.setVisible(this.progressBar, busy);
            SkyButtonBindingAdapters.setButtonLoading(this.submitButton, busy);
        }
        // An invalid payment disables secondaryButton and hides the coupon text together.
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.secondaryButton.setEnabled(paymentValid);
            ViewUtils.setVisible(this.mCouponText, paymentValid);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, cvvRequired);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.iconImage.setImageResource(leftDrawable);
            androidx.core.view.ViewKt.setInvisible(this.mPriceLayout, priceHidden);
            TextViewBindingAdapter.setText(this.valueText, text);
        }
        // primaryButton shows only when idle with a non-empty installment name.
        if (busyFlags != 0L) {
            ViewUtils.setVisible(this.primaryButton, installmentSectionActive);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, installmentName);
        }
        if (loadingFlags != 0L) {
            ViewUtils.setVisible(this.mCouponLayout, couponVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            androidx.core.view.ViewKt.setGone(this.mDiscountLayout, discountGone);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleText, totalPriceText);
        }
        // Example: blocked true shows blockedLayout and hides scrollContainer.
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewUtils.setVisible(this.blockedLayout, blocked);
            ViewUtils.setVisible(this.scrollContainer, notBlocked);
        }
        if (paymentFlags != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.cancelButton, startDrawable);
            TextViewBindingAdapter.setText(this.cancelButton, paymentTitle);
            // cancelButton stays enabled, and it shows the add_payment_method text while no
            // payment method exists.
            this.cancelButton.setEnabled(true);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsChecked);
        }
        // Corporate payment type shows with_corporate, anything else with_payment.
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.submitButton.setText(submitTitle);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, optionChecked);
        }
    }

    /**
     * Handles ids 1 to 5 from the ClickListener2 callbacks; each case does nothing without a view
     * model.
     */
    public final void onSecondaryAction(int action) {
        switch (action) {
            // contentLayout (5) and secondaryButton (4) both post ShowLoading.
            case 5:
                com.allenia.moov.ui.main.order.OrderViewModel orderViewModel = this.mViewModel;
                if (!(orderViewModel != null ? true : false)) {
                    break;
                }
                orderViewModel.eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.ShowLoading.instance));
                break;
            case 4:
                orderViewModel = this.mViewModel;
                if (!(orderViewModel != null ? true : false)) {
                    break;
                }
                orderViewModel.eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.ShowLoading.instance));
                break;
            // primaryButton (3) posts ShowDismissed.
            case 3:
                orderViewModel = this.mViewModel;
                if (!(orderViewModel != null ? true : false)) {
                    break;
                }
                orderViewModel.eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.ShowDismissed.instance));
                break;
            // cancelButton (2): an existing Pair posts SelectPaymentMethod with its second value,
            // the method id; no Pair posts NavigateBack.
            case 2:
                orderViewModel = this.mViewModel;
                if (!(orderViewModel != null ? true : false)) {
                    break;
                }
                LiveData paymentDetails = orderViewModel.paymentDetailsState;
                if (paymentDetails.getValue() != null) {
                    Object details = paymentDetails.getValue();
                    Intrinsics.checkNotNull(details);
                    String paymentMethodId = (String) ((Pair) details).getSecond();
                    orderViewModel.eventLiveData.postValue(new Event<>(new com.allenia.moov.ui.main.order.OrderEvent.SelectPaymentMethod(paymentMethodId)));
                    break;
                }
                orderViewModel.eventLiveData.postValue(new Event<>(com.allenia.moov.ui.main.order.OrderEvent.NavigateBack.instance));
                break;
            // mDistanceIcon (1): picks one of four remote keys by package type and app language.
            // Example: a DAILY package with Turkish selected uses the day key with the TR suffix.
            case 1:
                orderViewModel = this.mViewModel;
                if (!(orderViewModel != null ? true : false)) {
                    break;
                }
                com.allenia.moov.network.responses.Package.PackageType packageType = orderViewModel.selectedPackage.getPackageType();
                AppPreferences userRepository = orderViewModel.userRepository;
                String remoteKey;

                // Daily packages use the day tooltip keys, all others the period keys
                if (packageType == com.allenia.moov.network.responses.Package.PackageType.DAILY) {
                    // Any language other than Turkish falls back to the EN key.
                    if (Intrinsics.areEqual(userRepository.getLanguage(), Language.TURKISH.getLanguage())) {
                        remoteKey = "PROVISION_TOOL_TIP_DAY_TR";
                    } else {
                        remoteKey = "PROVISION_TOOL_TIP_DAY_EN";
                    }
                } else {
                    if (Intrinsics.areEqual(userRepository.getLanguage(), Language.TURKISH.getLanguage())) {
                        remoteKey = "PROVISION_TOOL_TIP_PERIOD_TR";
                    } else {
                        remoteKey = "PROVISION_TOOL_TIP_PERIOD_EN";
                    }
                }

                // The string found under the chosen key through Analytics.getValue becomes the
                // Provision event's payload.
                orderViewModel.eventLiveData.postValue(new Event<>(new com.allenia.moov.ui.main.order.OrderEvent.Provision(Analytics.getValue(remoteKey).asString())));
                break;
        }
    }

    /**
     * Marks the model bit so only the 0x5000 sections recompute, then notifies observers of
     * foundedModel and schedules a rebind.
     */
    @Override
    public final void setSearchModel(@Nullable SearchResponse.Model model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(BR.foundedModel);
        super.requestRebind();
    }

    /**
     * Marks the view-model bit, which every 0x6xxx mask contains, so all view-model sections
     * re-register their LiveData on the next pass.
     */
    @Override
    public final void setOrderViewModel(@Nullable com.allenia.moov.ui.main.order.OrderViewModel orderViewModel) {
        this.mViewModel = orderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is set, including the internal high bits never written back to
     * mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Slot 5 (isPaymentLoading) change: sets bit 0x20; any fieldId other than 0 is ignored.
     */
    public final boolean onChangeDeliveryEnabled(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Overwrites rather than ORs the flags: 0x4000 alone is enough, since every section mask
     * contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.requestRebind();
    }

    /**
     * Slot 4 (isSubmitting) change: sets bit 0x10.
     */
    public final boolean onChangeAgreementChecked(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 7 (isPaymentValid) change: sets bit 0x80.
     */
    public final boolean onChangeIsBusy(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 11 (selectedInstallmentNameState) change: sets bit 0x800.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 10 (isSaveCardEnabled) change: sets bit 0x400.
     */
    public final boolean onChangeDetailsVisible(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 (isBusy) change: sets bit 0x4.
     */
    public final boolean onChangeIsPaying(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 9 (blockedState) change: sets bit 0x200.
     */
    public final boolean onChangeHasDiscount(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes a LiveData change from registration slot n to the handler that sets bit 1 << n.
     * Returning true asks the framework to rebind; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is handled inline and, like the handlers, accepts only BR._all.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangePackageChanged(fieldId);
            case 2:
                return this.onChangeIsPaying(fieldId);
            case 3:
                return this.onChangePaymentType(fieldId);
            case 4:
                return this.onChangeAgreementChecked(fieldId);
            case 5:
                return this.onChangeDeliveryEnabled(fieldId);
            case 6:
                return this.onChangeInsuranceChecked(fieldId);
            case 7:
                return this.onChangeIsBusy(fieldId);
            case 8:
                return this.onChangePaymentCard(fieldId);
            case 9:
                return this.onChangeHasDiscount(fieldId);
            case 10:
                return this.onChangeDetailsVisible(fieldId);
            case 11:
                return this.onChangeSubtitle(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 8 (paymentDetailsState) change: sets bit 0x100.
     */
    public final boolean onChangePaymentCard(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 (paymentType) change: sets bit 0x8.
     */
    public final boolean onChangePaymentType(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts only foundedModel and viewModel; any other variable id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.foundedModel == variableId) {
            this.setSearchModel((SearchResponse.Model) variable);
        } else if (BR.viewModel == variableId) {
            this.setOrderViewModel((com.allenia.moov.ui.main.order.OrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Slot 1 (packageState) change: sets bit 0x2.
     */
    public final boolean onChangePackageChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6 (isInstallmentEnabled) change: sets bit 0x40.
     */
    public final boolean onChangeInsuranceChecked(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

}
