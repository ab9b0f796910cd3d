package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding for the damage-report layout.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView helpIcon;


    @NonNull
    public final SkyButton submitButton;

    @Bindable
    public ReportDamageViewModel model;

    public DataBindingBase(
            Object object,
            View view,
            AppCompatImageView backIcon,
            AppCompatImageView helpIcon,
            SkyButton submitButton
    ) {
        // 10 is the number of observable fields this binding can track.
        super(object, view, 10);
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.submitButton = submitButton;
    }

    /**
     * The model may be null.
     */
    public abstract void setModel(
            @Nullable ReportDamageViewModel viewModel
    );
}
