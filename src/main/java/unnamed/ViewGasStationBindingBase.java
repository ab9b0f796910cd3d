/*
 * Base binding of the sheet for a fuel station picked on the map, holding the details button, the
 * name and address texts, the root layout and the result card. It also holds the MapViewModel that
 * a subclass binds into them. setViewModel is abstract, so the subclass decides how the model
 * reaches the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the sheet of a fuel station picked on the map.
 */
public abstract class ViewGasStationBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnGasDetails;
    @NonNull
    public final AppCompatTextView gasNameTextView;
    @NonNull
    public final AppCompatTextView gasAddressTextview;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardResultsGasStation;

    /**
     * Public and nullable, so binding code must cope with no model being set.
     */
    @Nullable
    public MapViewModel viewModel;

    public ViewGasStationBindingBase(Object bindingComponent, View root, AppCompatImageButton btnGasDetails,
            AppCompatTextView gasNameTextView, AppCompatTextView gasAddressTextview,
            ConstraintLayout rootLayout, MaterialCardView cardResultsGasStation) {
        // The 1 is the number of observable fields this binding may watch for changes, as passed
        // to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.btnGasDetails = btnGasDetails;
        this.gasNameTextView = gasNameTextView;
        this.gasAddressTextview = gasAddressTextview;
        this.rootLayout = rootLayout;
        this.cardResultsGasStation = cardResultsGasStation;
    }

    public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
