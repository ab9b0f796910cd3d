/*
 * Abstract data-binding base for a list layout that receives its views by position: the
 * RecyclerView first, then three AppCompatButtons in the order acquired, used, pending. The
 * concrete binding calls this constructor and implements setViewModel.
 */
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
 * Binding for the invited list layout, with the list, the acquired, used and pending buttons, and
 * the bound view model.
 */
public abstract class BindingBase2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView invitedList;

    @NonNull
    public final AppCompatButton acquiredButton;

    @NonNull
    public final AppCompatButton usedButton;

    @NonNull
    public final AppCompatButton pendingButton;

    /**
     * Named viewModel without the m prefix used by the other bindings here, so code written
     * against mViewModel will not find it.
     */
    @Bindable
    public InvitedViewModel viewModel;

    public BindingBase2(Object _bindingComponent, View _root,
            RecyclerView invitedList, AppCompatButton acquiredButton, AppCompatButton usedButton,
            AppCompatButton pendingButton) {
        // Here two observed local fields are tracked. The three buttons share one type, so swapped
        // arguments still compile and silently bind the wrong view.
        super(_bindingComponent, _root, 2);
        this.invitedList = invitedList;
        this.acquiredButton = acquiredButton;
        this.usedButton = usedButton;
        this.pendingButton = pendingButton;
    }

    public abstract void setViewModel(@Nullable InvitedViewModel viewModel);
}
