/*
 * Abstract data-binding class for the map screen's layout: the subclass builds it with every view
 * and included binding already found, and the constructor only stores them. Code reaches the map,
 * its buttons, banners and cards, and the sheets through these final fields, and each sheet's own
 * views through its binding. Two members are mutable: loader, which stays null until something
 * assigns it, and viewModel, handed over through the subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the map screen: the map, its buttons and banners, and the sheets over it (the vehicle
 * search, filter, radar, places, drop zones, reservation and rent, registration and sign-in).
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GMPlacesActionButtonGroupView buttonGroupView;
    @NonNull
    public final ConstraintLayout cleanlinessLayout;
    @NonNull
    public final AppCompatTextView cleanlinessTimerTextView;
    @NonNull
    public final RoundedImageView dropZoneButton;
    @NonNull
    public final RoundedImageView filterButton;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final AppCompatImageView bannerChevronImageView;
    @NonNull
    public final AppCompatTextView bannerDescTextView;
    @NonNull
    public final AppCompatImageView bannerLogoImageView;
    @NonNull
    public final AppCompatTextView bannerTitleTextView;
    @NonNull
    public final RoundedImageView mapActionButton;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView routeSuggestionsIcon;
    @NonNull
    public final LinearLayout routeSuggestionsItemLayout;
    @NonNull
    public final TextView routeSuggestionsTitle;
    @NonNull
    public final CardView routeSuggestionsCard;
    /**
     * From here on most fields are bindings of included layouts rather than plain views, so their
     * views are reached one level down, for example through filterView and then a field of
     * MapControlsBinding.
     */
    @NonNull
    public final ViewCarWashBinding carWashView;
    @NonNull
    public final MapCardBinding chargeStationView;
    @NonNull
    public final ViewDropZoneBinding dropZoneView;
    @NonNull
    public final MapControlsBinding filterView;
    @NonNull
    public final ViewGasStationBinding gasStationView;
    @Nullable
    public final ViewLoginOrSignBinding loginOrSignView;
    @Nullable
    public final ViewNewRegistrationStatusBinding newRegistrationStatusView;
    @NonNull
    public final ViewParkBinding parkView;
    @NonNull
    public final ViewProgressBinding progressView;
    @NonNull
    public final ViewRadarBinding radarView;
    @Nullable
    public final ViewRegistrationStatusBinding registrationStatusView;
    /**
     * The constructor assigns this same argument to rentView as well, so both names always refer
     * to one binding object.
     */
    @NonNull
    public final ViewInrentBinding inrentView;

    /** The in-rent sheet under the name the rent-state handling uses. */
    public final ViewInrentBinding rentView;

    /** Asks for the cars again at a steady pace; set by the fragment. */
    public MapLoader loader;
    /**
     * Typed as ViewDataBindingBase rather than a layout-specific binding class like the fields
     * around it.
     */
    @NonNull
    public final ViewDataBindingBase vehicleSearchSliderView;
    @NonNull
    public final ViewWaitingVehicleBinding waitingVehicleView;
    @NonNull
    public final ViewWaitingVehicleAlertBinding waitingVehicleAlertView;

    /**
     * Public and not final, with no initializer, so it is null until assigned and readers must
     * check it.
     */
    @Nullable
    public MapViewModel viewModel;

    /**
     * The argument order must match what the subclass passes: several neighbors share a type, such
     * as the RoundedImageView and AppCompatTextView arguments, so a swap would still compile but
     * bind the wrong view.
     */
    public MapFragmentBinding(Object bindingComponent, View root,
            GMPlacesActionButtonGroupView buttonGroupView, ConstraintLayout cleanlinessLayout,
            AppCompatTextView cleanlinessTimerTextView, RoundedImageView dropZoneButton,
            RoundedImageView filterButton, ConstraintLayout bannerLayout,
            AppCompatImageView bannerChevronImageView, AppCompatTextView bannerDescTextView,
            AppCompatImageView bannerLogoImageView, AppCompatTextView bannerTitleTextView,
            RoundedImageView mapActionButton, MapView mapView, ImageView routeSuggestionsIcon,
            LinearLayout routeSuggestionsItemLayout, TextView routeSuggestionsTitle,
            CardView routeSuggestionsCard, ViewCarWashBinding carWashView, MapCardBinding chargeStationView,
            ViewDropZoneBinding dropZoneView, MapControlsBinding filterView,
            ViewGasStationBinding gasStationView, ViewLoginOrSignBinding loginOrSignView,
            ViewNewRegistrationStatusBinding newRegistrationStatusView, ViewParkBinding parkView,
            ViewProgressBinding progressView, ViewRadarBinding radarView,
            ViewRegistrationStatusBinding registrationStatusView, ViewInrentBinding inrentView,
            ViewDataBindingBase vehicleSearchSliderView, ViewWaitingVehicleBinding waitingVehicleView,
            ViewWaitingVehicleAlertBinding waitingVehicleAlertView) {
        // 17 is passed as ViewDataBinding's local field count, the number of observable-field
        // slots the binding keeps.
        super(bindingComponent, root, 17);
        this.buttonGroupView = buttonGroupView;
        this.cleanlinessLayout = cleanlinessLayout;
        this.cleanlinessTimerTextView = cleanlinessTimerTextView;
        this.dropZoneButton = dropZoneButton;
        this.filterButton = filterButton;
        this.bannerLayout = bannerLayout;
        this.bannerChevronImageView = bannerChevronImageView;
        this.bannerDescTextView = bannerDescTextView;
        this.bannerLogoImageView = bannerLogoImageView;
        this.bannerTitleTextView = bannerTitleTextView;
        this.mapActionButton = mapActionButton;
        this.mapView = mapView;
        this.routeSuggestionsIcon = routeSuggestionsIcon;
        this.routeSuggestionsItemLayout = routeSuggestionsItemLayout;
        this.routeSuggestionsTitle = routeSuggestionsTitle;
        this.routeSuggestionsCard = routeSuggestionsCard;
        this.carWashView = carWashView;
        this.chargeStationView = chargeStationView;
        this.dropZoneView = dropZoneView;
        this.filterView = filterView;
        this.gasStationView = gasStationView;
        this.loginOrSignView = loginOrSignView;
        this.newRegistrationStatusView = newRegistrationStatusView;
        this.parkView = parkView;
        this.progressView = progressView;
        this.radarView = radarView;
        this.registrationStatusView = registrationStatusView;
        this.inrentView = inrentView;
        this.rentView = inrentView;
        this.vehicleSearchSliderView = vehicleSearchSliderView;
        this.waitingVehicleView = waitingVehicleView;
        this.waitingVehicleAlertView = waitingVehicleAlertView;
    }

    /**
     * Left to the concrete subclass; declared here so code holding only this abstract type can
     * hand over the model.
     */
    public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
