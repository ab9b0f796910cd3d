/*
 * Holds the current-damage layout's view references, which the generated subclass passes in once
 * at construction, plus a bindable view model slot. The references are final and never change. The
 * view model changes only through the abstract setViewModel, which the subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.start_rent_flow.current_damage.CurrentDamageViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of the current-damage screen (fragment_current_damage) that its binding hands over
 * when it is made; the other damage areas' views are kept by CurrentDamageBindingImpl.
 */
public abstract class CurrentDamageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView passengerFrontIcon;
    /**
     * driverFrontIcon is the one RoundedImageView among these views. The other six image views are
     * AppCompatImageView.
     */
    @NonNull
    public final RoundedImageView driverFrontIcon;
    @NonNull
    public final AppCompatImageView engineIcon;
    @NonNull
    public final AppCompatImageView driverFrontButton;
    @NonNull
    public final AppCompatImageView passengerFrontButton;
    @NonNull
    public final AppCompatImageView driverRearButton;
    @NonNull
    public final AppCompatImageView passengerRearIcon;
    @NonNull
    public final AppCompatTextView driverFrontText;
    @NonNull
    public final AppCompatTextView driverRearText;
    @NonNull
    public final SkyButton closeButton;
    @NonNull
    public final SkyButton backButton;
    /**
     * This field is public and writable, but a direct write runs none of setViewModel's work, so
     * assign it through setViewModel.
     */
    @Bindable
    public CurrentDamageViewModel viewModel;

    /**
     * There are six AppCompatImageView, two AppCompatTextView and two SkyButton parameters.
     * Swapping two of one type compiles but wires the wrong view, so the order must match the
     * assignments below.
     */
    protected CurrentDamageBinding(Object bindingComponent, View root, AppCompatImageView passengerFrontIcon,
            RoundedImageView driverFrontIcon, AppCompatImageView engineIcon, AppCompatImageView driverFrontButton,
            AppCompatImageView passengerFrontButton, AppCompatImageView driverRearButton,
            AppCompatImageView passengerRearIcon, AppCompatTextView driverFrontText, AppCompatTextView driverRearText,
            SkyButton closeButton, SkyButton backButton) {
        // The third argument sizes ViewDataBinding's table of observed local fields. With 10, the
        // subclass may use local field ids 0 to 9.
        super(bindingComponent, root, 10);
        this.passengerFrontIcon = passengerFrontIcon;
        this.driverFrontIcon = driverFrontIcon;
        this.engineIcon = engineIcon;
        this.driverFrontButton = driverFrontButton;
        this.passengerFrontButton = passengerFrontButton;
        this.driverRearButton = driverRearButton;
        this.passengerRearIcon = passengerRearIcon;
        this.driverFrontText = driverFrontText;
        this.driverRearText = driverRearText;
        this.closeButton = closeButton;
        this.backButton = backButton;
    }

    /**
     * Takes null, so layout expressions must work without a view model.
     */
    public abstract void setViewModel(@Nullable CurrentDamageViewModel viewModel);
}
