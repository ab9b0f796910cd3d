/*
 * Abstract data-binding base for a screen with a toolbar, a vehicle image, plate and detail texts,
 * four warning texts, a message button and a confirm button, plus a bindable ControlViewModel. The
 * constructor only stores the views it is given, and setViewModel is left to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.end_rent_flow.control.ControlViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class EndRentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView controlDetailText;

    @NonNull
    public final SkyButton confirmPayment;

    @NonNull
    public final AppCompatTextView controlFourWarningTextView;

    @NonNull
    public final AppCompatTextView controlOneWarningTextView;

    @NonNull
    public final AppCompatTextView controlPlateText;

    @NonNull
    public final AppCompatButton message;

    @NonNull
    public final AppCompatTextView controlThreeWarningTextView;

    @NonNull
    public final AppCompatImageView vehicleImageView;

    @Bindable
    public ControlViewModel viewModel;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView controlTwoWarningTextView;

    public abstract void setViewModel(@Nullable ControlViewModel viewModel);


    /**
     * Arguments are positional and must match the caller's order. skyButton becomes confirmPayment,
     * and the text views follow between it and toolbar.
     */
    public EndRentBinding(Object obj, View view, SkyButton skyButton, AppCompatTextView controlDetailText, AppCompatTextView controlFourWarningTextView, AppCompatTextView controlOneWarningTextView, AppCompatTextView controlPlateText, AppCompatButton message, AppCompatTextView controlThreeWarningTextView, AppCompatTextView controlTwoWarningTextView, Toolbar toolbar, AppCompatImageView vehicleImageView) {
        // 1 is handed to ViewDataBinding as the number of observable local fields this binding
        // tracks.
        super(obj, view, 1);
        this.confirmPayment = skyButton;

        // The warning text views arrive in the order four, one, three, two, and they share one
        // type with the plate and detail texts, so swapped arguments still compile but bind the
        // wrong view.
        this.controlDetailText = controlDetailText;
        this.controlFourWarningTextView = controlFourWarningTextView;
        this.controlOneWarningTextView = controlOneWarningTextView;
        this.controlPlateText = controlPlateText;
        this.message = message;
        this.controlThreeWarningTextView = controlThreeWarningTextView;
        this.controlTwoWarningTextView = controlTwoWarningTextView;
        this.toolbar = toolbar;
        // vehicleImageView is the last parameter, after toolbar, even though its field is declared
        // earlier.
        this.vehicleImageView = vehicleImageView;
    }
}
