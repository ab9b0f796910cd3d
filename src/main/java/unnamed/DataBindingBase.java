/*
 * Abstract data-binding class for a damage-report screen. It holds two image views, a reset
 * SkyButton and the bindable ReportDamageViewModel, and the concrete subclass implements
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class DataBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageAddPassengerRear;


    @NonNull
    public final SkyButton buttonReset;

    @Bindable
    public ReportDamageViewModel viewModel;

    public DataBindingBase(
            Object object,
            View view,
            AppCompatImageView imageLeft,
            AppCompatImageView imageAddPassengerRear,
            SkyButton buttonReset
    ) {
        // 10 is the number of local observable slots that ViewDataBinding reserves for this
        // binding.
        super(object, view, 10);
        this.imageLeft = imageLeft;
        this.imageAddPassengerRear = imageAddPassengerRear;
        this.buttonReset = buttonReset;
    }

    public abstract void setViewModel(
            @Nullable ReportDamageViewModel viewModel
    );
}
