/*
 * Binds a vehicle detail sheet's views to a MapViewModel and to three LiveData sources that the
 * model exposes: the selected search hit, the app config and the route addresses. Setters and
 * LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes only the branches whose masks match, re-registers
 * the observed sources, and writes text, icons, photos, visibility and click handlers. Clicks on
 * wired views come back through handle with a ClickHandler id. handle reads the selected hit at
 * click time and asks the view model to open navigation or the photo viewer.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedBanner;
import com.allenia.moov.ui.widget.FeaturedCardBanner;
import com.allenia.moov.ui.widget.GetirButton;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailSheetBindingImpl extends VehicleDetailSheetBinding implements ClickHandler.Listener {
    /**
     * Bit layout used by every mask below: 1 is the selected hit source, 2 is app config, 4 is
     * route addresses, 8 is price rules, 0x10 is the view model and 0x20 is a full rebind. Bits
     * 0x40 to 0x800 are scratch bits that executeBindings adds to its local copy to pick the
     * walk-time and location branches. The start value -1 is replaced by 32 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView locationAddressText;
    @NonNull
    public final RoundedImageView vehiclePhotoView;
    @NonNull
    public final RoundedImageView refreshStatusView;
    @NonNull
    public final RoundedImageView rentBtnLabel;
    @NonNull
    public final RoundedImageView progressHint;
    @NonNull
    public final RoundedImageView priceChevron;
    @NonNull
    public final AppCompatImageView progressView;
    @NonNull
    public final RoundedImageView trackingIndicator;
    @NonNull
    public final LinearLayout optionsLayout;
    /**
     * Click wrappers that report back to handle with a fixed id. Ids 3 to 8 open photos 0 to 5, id
     * 2 opens navigation and id 1 dismisses the featured card; the field names do not follow these
     * roles.
     */
    @Nullable
    public final ClickHandler pricingSub;
    @Nullable
    public final ClickHandler filterHeader;
    @Nullable
    public final ClickHandler brandName;
    @Nullable
    public final ClickHandler btnRent;
    @Nullable
    public final ClickHandler ratingsAdapter;
    @Nullable
    public final ClickHandler feedAdapter;
    @Nullable
    public final ClickHandler filterContent;
    @Nullable
    public final ClickHandler fourthPhotoClick;

    /**
     * Maps view ids that carry no binding expression to their slot in the 76-element array built
     * by mapBindings, so the constructor's casts can find them by index.
     */
    @Nullable
    public static final SparseIntArray priceLayout;

    /**
     * mapBindings walks the inflated tree once and fills 76 slots: the tagged views plus the ids
     * listed in priceLayout. The array size must exceed the highest index used, 75.
     */
    public VehicleDetailSheetBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 76, null, priceLayout));
    }

    /**
     * Every index cast here must match the view type at that slot; scroll_view at 23 is a
     * NestedScrollView and getirButton at 75 is a GetirButton, as in priceLayout.
     */
    private VehicleDetailSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[3], (FeaturedBanner) objects[1],
                (AppCompatImageView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[34],
                (GetirButton) objects[75], (LinearLayout) objects[73], (LinearLayout) objects[13],
                (LinearLayout) objects[17], (ConstraintLayout) objects[11], (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[44], (AppCompatRadioButton) objects[42], (ConstraintLayout) objects[41],
                (AppCompatTextView) objects[67], (AppCompatTextView) objects[66], (ConstraintLayout) objects[65],
                (AppCompatTextView) objects[9], (AppCompatTextView) objects[63], (ConstraintLayout) objects[51],
                (ConstraintLayout) objects[50], (LinearLayout) objects[62], (RecyclerView) objects[64],
                (AppCompatTextView) objects[49], (ConstraintLayout) objects[45], (AppCompatRadioButton) objects[47],
                (ConstraintLayout) objects[46], (ConstraintLayout) objects[40], (RecyclerView) objects[56],
                (ConstraintLayout) objects[71], (FeaturedCardBanner) objects[10], (ConstraintLayout) objects[0],
                (NestedScrollView) objects[23], (AppCompatImageView) objects[55], (TextView) objects[53],
                (AppCompatImageView) objects[54], (TextView) objects[52], (ConstraintLayout) objects[59],
                (TextView) objects[74], (ConstraintLayout) objects[37], (AppCompatTextView) objects[38],
                (AppCompatImageView) objects[27], (AppCompatTextView) objects[6], (AppCompatTextView) objects[7]);
        // Clearing the tags mapBindings relied on leaves the views free for other tag uses once
        // the slots are resolved.
        this.distanceText.setTag(null);
        this.featuredBanner.setTag(null);
        this.fuelTypeImage.setTag(null);
        this.fuelLevelText.setTag(null);
        this.firstPhotoRow.setTag(null);
        this.secondPhotoRow.setTag(null);
        this.locationLayout.setTag(null);
        this.locationAddressText = (AppCompatTextView) objects[12];
        this.locationAddressText.setTag(null);
        this.vehiclePhotoView = (RoundedImageView) objects[14];
        this.vehiclePhotoView.setTag(null);
        this.refreshStatusView = (RoundedImageView) objects[15];
        this.refreshStatusView.setTag(null);
        this.rentBtnLabel = (RoundedImageView) objects[16];
        this.rentBtnLabel.setTag(null);
        this.progressHint = (RoundedImageView) objects[18];
        this.progressHint.setTag(null);
        this.priceChevron = (RoundedImageView) objects[19];
        this.priceChevron.setTag(null);
        this.progressView = (AppCompatImageView) objects[2];
        this.progressView.setTag(null);
        this.trackingIndicator = (RoundedImageView) objects[20];
        this.trackingIndicator.setTag(null);
        this.optionsLayout = (LinearLayout) objects[21];
        this.optionsLayout.setTag(null);
        this.minuteInfoText.setTag(null);
        this.packageInfoText.setTag(null);
        this.featuredCardBanner.setTag(null);
        this.rootLayout.setTag(null);
        this.vehicleNameText.setTag(null);
        this.plateText.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(view);
        // The handlers must exist before invalidateAll, because the first executeBindings takes
        // the 0x20 branch and attaches them to views.
        this.pricingSub = new ClickHandler(this, 4);
        this.filterHeader = new ClickHandler(this, 7);
        this.brandName = new ClickHandler(this, 8);
        this.btnRent = new ClickHandler(this, 2);
        this.ratingsAdapter = new ClickHandler(this, 1);
        this.feedAdapter = new ClickHandler(this, 5);
        this.filterContent = new ClickHandler(this, 3);
        this.fourthPhotoClick = new ClickHandler(this, 6);
        // Replaces the start value -1 with only the full-rebind bit, which every mask in
        // executeBindings contains, so the first pass computes everything.
        invalidateAll();
    }

    /**
     * Reached through handle with id 1; it touches the view model only when one is set.
     */
    public final void onDismiss() {
        MapViewModel scopeFactory = mapViewModel;
        if ((scopeFactory != null ? 1 : 0) != 0) {
            scopeFactory.getClass();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and reset under the same lock the setters use, so a change that
        // arrives during this pass sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MapViewModel scopeFactory = mapViewModel;
        String featuredCarId;
        boolean locationMissing;
        boolean isElectric;
        List<String> photos;
        float walkTime;
        String packageInfo;
        boolean hasWalkTime;
        SearchResponse.Hit hit;
        boolean hasFourPhotos;
        String bannerText;
        boolean hasRoute;
        String minuteInfo;
        boolean hasTwoPhotos;
        String fuelLevel;
        CancelRentRepository repository;
        boolean hasLocation;
        boolean hasViewModel;
        boolean hasPhotos;
        String plate;
        boolean hasSixPhotos;
        String location;
        boolean hasFivePhotos;
        boolean hasThreePhotos;
        // 0x37 combines the three LiveData bits with the view-model and full-rebind bits; when
        // none is set, every derived value takes its default in the final else.
        if ((flags & 0x37L) != 0L) {
            // This runs for the selected hit, the view model or a full rebind. It reads the selected
            // hit with getValue and registers no observer. Registration happens in the next 0x31 branch.
            if ((flags & 0x31L) != 0L) {
                // Model of the currently selected vehicle
                SearchResponse.Model selectedModel = null;
                if (scopeFactory != null) {
                    CancelRentRepository state = scopeFactory.filterState;
                    // Stops at the first model whose id equals the selected hit's vehicle model
                    // id. Intrinsics.areEqual is null-safe, so with no hit the comparison runs
                    // against null.
                    if (!state.models.isEmpty()) {
                        for (SearchResponse.Model candidate : state.models) {
                            Integer modelId = candidate.getModelId();
                            SearchResponse.Hit selected = (SearchResponse.Hit) scopeFactory.getManualGearFilterSource.getValue();
                            if (Intrinsics.areEqual(modelId, selected != null ? selected.getVehicleModelId() : null)) {
                                selectedModel = candidate;
                                break;
                            }
                        }
                    }
                    featuredCarId = scopeFactory.featuredCarId;
                } else {
                    featuredCarId = null;
                }
                hasViewModel = scopeFactory != null;
                String fuelTypeName;
                if (selectedModel != null) {
                    fuelTypeName = selectedModel.getModelFuelType();
                } else {
                    fuelTypeName = null;
                }
                // Locale.ROOT keeps upper-casing independent of the device language; some locales
                // map the letter i to a dotted capital, which would not match the fuel type names.
                String upperFuelType = fuelTypeName != null ? fuelTypeName.toUpperCase(Locale.ROOT) : null;
                // Drives only progressView's visibility later on; the fuel icon is chosen
                // separately through SearchResultMatcher.
                isElectric = FuelType.Companion.fromType(upperFuelType) == FuelType.ELECTRIC;
            } else {
                isElectric = false;
                hasViewModel = false;
                featuredCarId = null;
            }
            if ((flags & 0x31L) != 0L) {
                LiveData<?> selectedSource;
                if (scopeFactory != null) {
                    selectedSource = scopeFactory.getManualGearFilterSource;
                    repository = scopeFactory.filterState;
                } else {
                    selectedSource = null;
                    repository = null;
                }
                // Ties observer slot 0 to the current selected-hit source, so its changes return
                // through onFieldChange case 0 as bit 1. Passing null when there is no view model
                // clears the slot's earlier registration.
                updateLiveDataRegistration(0, selectedSource);
                if (selectedSource != null) {
                    hit = (SearchResponse.Hit) selectedSource.getValue();
                } else {
                    hit = null;
                }
                Float walkMinutes;
                Integer fuelRatio;
                if (hit != null) {
                    photos = hit.getLocationImages();
                    walkMinutes = hit.getWalkTime();
                    location = hit.getLastRentLocation();
                    fuelRatio = hit.getFuelLevelRatio();
                    plate = hit.getPlate();
                } else {
                    photos = null;
                    walkMinutes = null;
                    location = null;
                    fuelRatio = null;
                    plate = null;
                }
                // The banner text is whatever findPriceRuleSubRule returns for the hit, including
                // for a null hit.
                bannerText = scopeFactory != null ? scopeFactory.findPriceRuleSubRule(hit) : null;
                // safeUnbox turns a missing walk time into 0, so a hit without walk minutes is
                // treated as a 0-minute walk, not as -1.
                walkTime = ViewDataBinding.safeUnbox(walkMinutes);
                hasLocation = location != null;
                locationMissing = location == null;
                // The string resource is a format pattern filled with the hit's fuel ratio; with
                // no hit the ratio argument is null.
                fuelLevel = String.format(this.fuelLevelText.getResources().getString(R.string.fuel_level_ratio), fuelRatio);
                // Records the location case in the local flags: 0x200 when missing, 0x100 when
                // present.
                flags |= locationMissing ? 512L : 256L;
                int photoCount;
                if (photos != null) {
                    photoCount = photos.size();
                } else {
                    photoCount = 0;
                }
                // Only an exact -1 clears hasWalkTime; this takes the 0x40 path and later falls
                // back to the more-than-an-hour text.
                hasWalkTime = walkTime != -1.0F;
                // Thresholds over the photo count: with 4 photos, hasPhotos, hasTwoPhotos,
                // hasThreePhotos and hasFourPhotos are true, and hasFivePhotos and hasSixPhotos
                // are false. With no photo list, all six are false.
                hasTwoPhotos = photoCount > 1;
                hasFivePhotos = photoCount > 4;
                hasFourPhotos = photoCount > 3;
                hasSixPhotos = photoCount > 5;
                hasPhotos = photoCount > 0;
                hasThreePhotos = photoCount > 2;
                // 0x80 marks a usable walk time and enables the shortWalk test after this block.
                if (hasWalkTime) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            } else {
                // Without bits 1, 0x10 or 0x20, none of the hit-derived values are used later,
                // since every consumer checks mask 0x31 again.
                hasSixPhotos = false;
                walkTime = 0.0F;
                hasWalkTime = false;
                hasTwoPhotos = false;
                hasLocation = false;
                locationMissing = false;
                hasFivePhotos = false;
                hasFourPhotos = false;
                hasPhotos = false;
                hit = null;
                repository = null;
                fuelLevel = null;
                photos = null;
                location = null;
                plate = null;
                bannerText = null;
                hasThreePhotos = false;
            }
            // Mask 0x32 reruns when the config source changes, when the view model changes or on a
            // full rebind.
            if ((flags & 0x32L) != 0L) {
                LiveData<?> appConfigSource;
                if (scopeFactory != null) {
                    appConfigSource = scopeFactory.appConfig;
                } else {
                    appConfigSource = null;
                }
                // Slot 1 reports through isSubtitleExpanded, which sets bit 2.
                updateLiveDataRegistration(1, appConfigSource);
                AppConfigResponse config;
                if (appConfigSource != null) {
                    config = (AppConfigResponse) appConfigSource.getValue();
                } else {
                    config = null;
                }
                AppConfigResponse.VehicleAdditionalInfo info;
                if (config != null) {
                    info = config.getVehicleAdditionalInfo();
                } else {
                    info = null;
                }
                // A missing config or missing additional-info block leaves both info texts null.
                if (info != null) {
                    minuteInfo = info.getFuelAndInsuranceInfoMinute();
                    packageInfo = info.getFuelAndInsuranceInfoPackage();
                } else {
                    packageInfo = null;
                    minuteInfo = null;
                }
            } else {
                packageInfo = null;
                minuteInfo = null;
            }
            if ((flags & 0x34L) != 0L) {
                LiveData<?> routeSource;
                if (scopeFactory != null) {
                    routeSource = scopeFactory.routeAddresses;
                } else {
                    routeSource = null;
                }
                // Slot 2 reports through onStatusChanged, which sets bit 4.
                updateLiveDataRegistration(2, routeSource);
                // Only the presence of a value counts; an empty route value still shows the
                // options layout.
                hasRoute = (routeSource != null ? routeSource.getValue() : null) != null;
            } else {
                hasRoute = false;
            }
        } else {
            plate = null;
            hit = null;
            photos = null;
            bannerText = null;
            repository = null;
            fuelLevel = null;
            packageInfo = null;
            minuteInfo = null;
            location = null;
            featuredCarId = null;
            hasTwoPhotos = false;
            hasThreePhotos = false;
            hasPhotos = false;
            hasLocation = false;
            hasFourPhotos = false;
            hasFivePhotos = false;
            hasSixPhotos = false;
            hasWalkTime = false;
            walkTime = 0.0F;
            hasRoute = false;
            hasViewModel = false;
            isElectric = false;
            locationMissing = false;
        }
        // Walk time under an hour is shown in minutes
        boolean shortWalk = (flags & 0x80L) != 0L && walkTime < 60.0F;
        // Mask 0x31 means the hit or the view model changed, or a full rebind is under way; the
        // location and distance text are only recomputed then.
        long hitFlags = flags & 0x31L;
        if (hitFlags != 0L) {
            // A missing location is shown as the empty-location string, while locationLayout is
            // hidden because hasLocation is false.
            if (locationMissing) {
                location = this.locationAddressText.getResources().getString(R.string.empty_location);
            }
        } else {
            location = null;
        }
        if (hitFlags != 0L) {
            // Clears shortWalk when there is no walk time, so the -1 case cannot reach the minutes
            // format.
            if (!hasWalkTime) {
                shortWalk = false;
            }
            if (shortWalk) {
                // 0x800 selects the minutes text, 0x400 the fallback. With a walk time of 12.5,
                // both checks pass and 0x800 is set; with 75, shortWalk is false and 0x400 is set.
                flags |= 0x800L;
            } else {
                flags |= 0x400L;
            }
        } else {
            shortWalk = false;
        }
        String distance;
        // The minutes value comes from hit.formatWalkTime, not from walkTime, and fills the
        // distance_in_minutes pattern.
        if ((flags & 0x800L) != 0L) {
            String formattedWalkTime;
            if (hit != null) {
                formattedWalkTime = hit.formatWalkTime();
            } else {
                formattedWalkTime = null;
            }
            distance = String.format(this.distanceText.getResources().getString(R.string.distance_in_minutes), formattedWalkTime);
        } else {
            distance = null;
        }
        if ((flags & 0x31L) != 0L) {
            // Every case that is not a short walk, including walk times of 60 or more and the -1
            // case, shows distance_more_than_hour.
            if (!shortWalk) {
                distance = this.distanceText.getResources().getString(R.string.distance_more_than_hour);
            }
        } else {
            distance = null;
        }
        if ((flags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distance);
            FeaturedBanner.bindText(this.featuredBanner, bannerText);
            AppCompatImageView fuelImage = this.fuelTypeImage;
            SearchResponse.Model hitModel;
            String modelFuelType;
            String upperFuelType;
            // Chained assignments in the condition: a null hit, no matching model or a model
            // without a fuel type leaves upperFuelType null.
            if (hit != null && (hitModel = SearchResultMatcher.findModelForHit(hit, repository != null ? repository.models : null)) != null
                    && (modelFuelType = hitModel.getModelFuelType()) != null) {
                upperFuelType = modelFuelType.toUpperCase(Locale.ROOT);
            } else {
                upperFuelType = null;
            }
            FuelType type = FuelType.Companion.fromType(upperFuelType);
            int iconRes;
            // Only ELECTRIC gets the electric icon; every other FuelType value uses the green gas
            // icon.
            switch (type) {
                case ELECTRIC:
                    iconRes = R.drawable.ic_electric_icon;
                    break;
                default:
                    iconRes = R.drawable.ic_gas_green;
                    break;
            }
            fuelImage.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.fuelLevelText, fuelLevel);
            // The first photo row appears with at least one photo, the second with at least four.
            ViewUtils.setVisible(this.firstPhotoRow, hasPhotos);
            ViewUtils.setVisible(this.secondPhotoRow, hasFourPhotos);
            ViewUtils.setVisible(this.locationLayout, hasLocation);
            TextViewBindingAdapter.setText(this.locationAddressText, location);
            // Each photo view shows the photo at its index, 0 to 5. Its click is enabled only when
            // the list is long enough for that index, so a tap can never ask the viewer for a
            // photo that is missing.
            PhotoBindingAdapters.setPhoto(this.vehiclePhotoView, photos, 0);
            ViewBindingAdapter.setOnClick(this.vehiclePhotoView, this.filterContent, hasPhotos);
            PhotoBindingAdapters.setPhoto(this.refreshStatusView, photos, 1);
            ViewBindingAdapter.setOnClick(this.refreshStatusView, this.pricingSub, hasTwoPhotos);
            PhotoBindingAdapters.setPhoto(this.rentBtnLabel, photos, 2);
            ViewBindingAdapter.setOnClick(this.rentBtnLabel, this.feedAdapter, hasThreePhotos);
            PhotoBindingAdapters.setPhoto(this.progressHint, photos, 3);
            ViewBindingAdapter.setOnClick(this.progressHint, this.fourthPhotoClick, hasFourPhotos);
            PhotoBindingAdapters.setPhoto(this.priceChevron, photos, 4);
            ViewBindingAdapter.setOnClick(this.priceChevron, this.filterHeader, hasFivePhotos);
            PhotoBindingAdapters.setPhoto(this.trackingIndicator, photos, 5);
            ViewBindingAdapter.setOnClick(this.trackingIndicator, this.brandName, hasSixPhotos);
            TextView nameView = this.vehicleNameText;
            SearchResponse.Model vehicleModel = null;
            // The same id match as the isElectric loop, this time over the repository captured in
            // the 0x31 branch.
            if (repository != null) {
                List<SearchResponse.Model> models = repository.models;
                if (models != null) {
                    for (SearchResponse.Model candidate : models) {
                        if (Intrinsics.areEqual(candidate.getModelId(), hit != null ? hit.getVehicleModelId() : null)) {
                            vehicleModel = candidate;
                            break;
                        }
                    }
                }
            }
            // With no matching model the name text is left as it was, not cleared.
            if (vehicleModel != null) {
                nameView.setText(vehicleModel.getModelBrand() + " " + vehicleModel.getModelName());
            }
            TextViewBindingAdapter.setText(this.plateText, plate);
        }
        // Writes the featured car id directly into the banner's inner text view; a null id leaves
        // the previous text.
        if ((flags & 0x31L) != 0L) {
            FeaturedBanner banner = this.featuredBanner;
            if (featuredCarId != null) {
                banner.binding.textView.setText(featuredCarId);
            }
            ViewUtils.setVisible(this.progressView, isElectric);
            // The whole sheet's root is visible only while a view model is set.
            ViewUtils.setVisible(this.rootLayout, hasViewModel);
        }
        // Listeners do not depend on data, so they are attached only on a full rebind, which the
        // constructor's invalidateAll guarantees for the first pass.
        if ((flags & 0x20L) != 0L) {
            this.locationLayout.setOnClickListener(this.btnRent);
            ViewListenerBinder.bind(this.featuredCardBanner, this.ratingsAdapter);
        }
        // Mask 0x34 covers the route source, the view model and a full rebind.
        if ((flags & 0x34L) != 0L) {
            ViewUtils.setVisible(this.optionsLayout, hasRoute);
        }
        // Both info texts are set even when null, which clears any earlier text.
        if ((flags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.minuteInfoText, minuteInfo);
            TextViewBindingAdapter.setText(this.packageInfoText, packageInfo);
        }
    }

    @Override
    public final void setPriceRules(@Nullable PriceRulesResponse onEsimPickAction) {
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.priceRuleItem);
        super.requestRebind();
    }

    @Override
    public final void setMapViewModel(@Nullable MapViewModel managementEngineVersionReadPrefId) {
        this.mapViewModel = managementEngineVersionReadPrefId;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Change callback for observer slot 1, the app config source; only fieldId 0 marks bit 2 and
     * reports the change.
     */
    public final boolean isSubtitleExpanded(int narrowingDetector) {
        if (narrowingDetector == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Change callback for observer slot 2, the route source; only fieldId 0 marks bit 4.
     */
    public final boolean onStatusChanged(int brandCleanupRule) {
        if (brandCleanupRule == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return isSubtitleExpanded(fieldId);
            case 2:
                return onStatusChanged(fieldId);
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.priceRuleItem == variableId) {
            this.setPriceRules((PriceRulesResponse) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setMapViewModel((MapViewModel) variable);
        }

        return true;
    }

    @Override
    public final void handle(int sourceId) {
        // Id 1 is the dismiss of the featured card.
        if (sourceId == 1) {
            onDismiss();
            return;
        }
        switch (sourceId) {
            // Opens navigation to the hit's coordinates; a hit without geometry is ignored.
            case 2: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            SearchResponse.Hit.Geom geometry = hit.getGeom();
                            if (geometry != null) {
                                viewModel.openNavigation(geometry.getLat(), geometry.getLon());
                            }
                        }
                    }
                }
                break;
            }
            // Cases 3 to 8 differ only in the start index passed to openPhotoViewer, 0 to 5, each
            // matching the photo view whose click that id handles; the full image list is passed
            // every time.
            case 3: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(0, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            case 4: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(1, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            case 5: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(2, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            case 6: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(3, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            case 7: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(4, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            case 8: {
                MapViewModel viewModel = mapViewModel;
                if (viewModel != null) {
                    LiveData<?> source = viewModel.getManualGearFilterSource;
                    if (source != null) {
                        SearchResponse.Hit hit = (SearchResponse.Hit) source.getValue();
                        if (hit != null) {
                            viewModel.openPhotoViewer(5, hit.getLocationImages());
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }


    static {
        // Slots 22 to 75 hold untagged views, and slots 0 to 21 come from the layout's binding
        // tags. A slot changed here must also change in the constructor's casts.
        priceLayout = new SparseIntArray();
        priceLayout.put(R.id.toggle_layout, 22);
        priceLayout.put(R.id.scroll_view, 23);
        priceLayout.put(R.id.scar_layout, 24);
        priceLayout.put(R.id.first_layout, 25);
        priceLayout.put(R.id.car_image_layout, 26);
        priceLayout.put(R.id.vehicle_image_view, 27);
        priceLayout.put(R.id.car_info_layout, 28);
        priceLayout.put(R.id.vehicle_info_layout, 29);
        priceLayout.put(R.id.distance_view, 30);
        priceLayout.put(R.id.distance_image_view, 31);
        priceLayout.put(R.id.gear_view, 32);
        priceLayout.put(R.id.gear_image_view, 33);
        priceLayout.put(R.id.gear_text_view, 34);
        priceLayout.put(R.id.gas_view, 35);
        priceLayout.put(R.id.vehicle_name_plate_layout, 36);
        priceLayout.put(R.id.usage_trick_layout, 37);
        priceLayout.put(R.id.usage_trick_text_view, 38);
        priceLayout.put(R.id.trick_chevron_right, 39);
        priceLayout.put(R.id.package_selectable_layout, 40);
        priceLayout.put(R.id.minute_radio_layout, 41);
        priceLayout.put(R.id.minute_radio_button, 42);
        priceLayout.put(R.id.minute_usage_title_tv, 43);
        priceLayout.put(R.id.minute_price_tv, 44);
        priceLayout.put(R.id.package_proccess_layout, 45);
        priceLayout.put(R.id.package_radio_layout, 46);
        priceLayout.put(R.id.package_radio_button, 47);
        priceLayout.put(R.id.package_usage_title_tv, 48);
        priceLayout.put(R.id.package_price_tv, 49);
        priceLayout.put(R.id.package_layout, 50);
        priceLayout.put(R.id.package_duration_layout, 51);
        priceLayout.put(R.id.selected_package_duration_tv, 52);
        priceLayout.put(R.id.select_package_duration_tv, 53);
        priceLayout.put(R.id.selected_arrow_iv, 54);
        priceLayout.put(R.id.select_arrow_iv, 55);
        priceLayout.put(R.id.packages_rv, 56);
        priceLayout.put(R.id.package_or_layout, 57);
        priceLayout.put(R.id.or_tv, 58);
        priceLayout.put(R.id.show_all_packages_layout, 59);
        priceLayout.put(R.id.appCompatTextView5, 60);
        priceLayout.put(R.id.package_pricing_layout, 61);
        priceLayout.put(R.id.package_price_detail_layout, 62);
        priceLayout.put(R.id.package_detail_title_tv, 63);
        priceLayout.put(R.id.package_price_rv, 64);
        priceLayout.put(R.id.noPricingViewLayout, 65);
        priceLayout.put(R.id.noPricingTitleTv, 66);
        priceLayout.put(R.id.noPricingDescTv, 67);
        priceLayout.put(R.id.location_image_view, 68);
        priceLayout.put(R.id.get_loc_tv, 69);
        priceLayout.put(R.id.location_title_tv, 70);
        priceLayout.put(R.id.photo_layout, 71);
        priceLayout.put(R.id.photos_title_tv, 72);
        priceLayout.put(R.id.getirButtonLayout, 73);
        priceLayout.put(R.id.trafficInfoTextView, 74);
        priceLayout.put(R.id.getirButton, 75);
    }
}
