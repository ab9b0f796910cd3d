/*
 * Abstract data binding for the waiting-car sheet. It holds the sheet's layouts, text views, photo
 * banner and scroll view, plus the MapViewModel variable. The constructor stores each view once
 * under its layout name and again under a second name used by the map's rent-state code, so both
 * names always point to the same object. A subclass implements setViewModel and
 * onPriceRulesChanged to bind the sheet.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;

/**
 * Binding of the sheet of a reserved car waiting to be started: its place, photos and the cancel and
 * locate buttons.
 */
public abstract class ViewWaitingVehicleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final LinearLayoutCompat firstLayout;
    @NonNull
    public final AppCompatTextView startDateTextView;
    @NonNull
    public final AppCompatTextView gearTextView;
    @NonNull
    public final AppCompatTextView infoTextView;
    @NonNull
    public final ConstraintLayout locationLayout;
    @NonNull
    public final FeaturedCardBanner featuredCardBanner;
    @NonNull
    public final AppCompatTextView equipmentTextView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView vehicleNameTextView;

    /** The same views under the names the map's rent-state handlers use. */
    @NonNull
    public final AppCompatTextView rentTimer, vehicleName, gearText, walkingText;
    @NonNull
    public final ConstraintLayout vehicle;
    @NonNull
    public final LinearLayoutCompat handle;
    @NonNull
    public final LinearLayout card, sheetShadow;
    @NonNull
    public final NestedScrollView sheetContent;

    /**
     * No code here assigns it; the subclass's setViewModel is left to do so.
     */
    @Nullable
    public MapViewModel viewModel;

    public ViewWaitingVehicleBinding(Object bindingComponent, View root, LinearLayout buttonLayout,
            ConstraintLayout loadingLayout, LinearLayoutCompat firstLayout,
            AppCompatTextView startDateTextView, AppCompatTextView gearTextView,
            AppCompatTextView infoTextView, ConstraintLayout locationLayout,
            FeaturedCardBanner featuredCardBanner, AppCompatTextView equipmentTextView,
            NestedScrollView scrollView, LinearLayout secondLayout, ConstraintLayout rootLayout,
            AppCompatTextView vehicleNameTextView) {
        // Four observable local fields are left for the subclass to track.
        super(bindingComponent, root, 4);
        this.buttonLayout = buttonLayout;
        this.loadingLayout = loadingLayout;
        this.firstLayout = firstLayout;
        this.startDateTextView = startDateTextView;
        this.gearTextView = gearTextView;
        this.infoTextView = infoTextView;
        this.locationLayout = locationLayout;
        this.featuredCardBanner = featuredCardBanner;
        this.equipmentTextView = equipmentTextView;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.vehicleNameTextView = vehicleNameTextView;
        // Each alias gets the very view passed in above: rentTimer is startDateTextView,
        // vehicleName is vehicleNameTextView, and so on. Setting text through either name changes
        // the one view.
        this.rentTimer = startDateTextView;
        this.vehicleName = vehicleNameTextView;
        this.gearText = gearTextView;
        this.walkingText = infoTextView;
        // vehicle is the location layout and handle is the first layout, not separate views.
        this.vehicle = locationLayout;
        this.handle = firstLayout;
        // card is the second layout and sheetShadow is the button layout, so each shares its view
        // with that field.
        this.card = secondLayout;
        this.sheetShadow = buttonLayout;
        // sheetContent is the same NestedScrollView as scrollView.
        this.sheetContent = scrollView;
    }

    public abstract void setViewModel(@Nullable MapViewModel viewModel);

    /** The price rules changed: the sheet binds again. */
    public abstract void onPriceRulesChanged(@Nullable com.allenia.moov.network.responses.PriceRulesResponse priceRules);
}
