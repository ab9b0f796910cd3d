/*
 * Base binding for a list screen with an action button, whose bindable model is a PaymentState. A
 * concrete binding supplies the views and implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Base binding for a screen with a list and an action button. The toolbar argument is accepted but
 * not kept.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The binding component comes last here, unlike the other bindings, so callers must follow
     * this order.
     */
    public ContentListBinding(View _root, ConstraintLayout container, RecyclerView recyclerView, SkyButton actionButton, Toolbar toolbar, Object _bindingComponent) {
        // The 2 is the count of observable fields the generated binding tracks.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.container = container;
        this.actionButton = actionButton;
    }

    /**
     * Setting the model triggers a rebind. The value passed may be null.
     */
    public abstract void setViewModel(@Nullable PaymentState paymentState);

    /**
     * This field is public, so it can be written directly, but only setViewModel is declared to
     * refresh the views.
     */
    @Bindable
    public PaymentState viewModel;
}
