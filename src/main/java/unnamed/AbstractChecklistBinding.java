/*
 * Holds the checklist screen's views as final fields and its view model as a bindable variable.
 * The constructor only stores the views that a subclass passes in. Setting the view model is left
 * to that subclass's setViewModel, and nothing here reads the fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding of the end-of-rent checklist (fragment_checklist): its pages, their dots, and the two
 * buttons (there is damage / go on). FragmentChecklistBinding binds the layout.
 */
public abstract class AbstractChecklistBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton confirmButton;
    @NonNull
    public final WormDotsIndicator dotsIndicator;
    @NonNull
    public final SkyButton continueButton;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public RentCheckListViewModel viewModel;

    protected AbstractChecklistBinding(@Nullable Object bindingComponent, View root, SkyButton confirmButton,
                                       WormDotsIndicator dotsIndicator, SkyButton continueButton,
                                       ConstraintLayout constraintLayout, Toolbar toolbar, ViewPager viewPager) {
        // Zero observed fields: this base registers no live data of its own.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.dotsIndicator = dotsIndicator;
        this.continueButton = continueButton;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass; null may be passed, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable RentCheckListViewModel viewModel);
}
