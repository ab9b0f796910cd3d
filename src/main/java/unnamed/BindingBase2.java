package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

/**
 * Binding for the invited list layout, with the list, the accept, decline and cancel buttons, and
 * the bound view model.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView inviteList;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final AppCompatButton declineButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @Bindable
    public InvitedViewModel mViewModel;

    public BindingBase2(Object _bindingComponent, View _root,
            RecyclerView inviteList, AppCompatButton acceptButton, AppCompatButton declineButton,
            AppCompatButton cancelButton) {
        // The local field count must match what the concrete binding observes.
        super(_bindingComponent, _root, 2);
        this.inviteList = inviteList;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.cancelButton = cancelButton;
    }

    /**
     * The view model may be null.
     */
    public abstract void setViewModel(@Nullable InvitedViewModel viewModel);
}
