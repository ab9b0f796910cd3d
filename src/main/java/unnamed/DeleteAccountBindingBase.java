/*
 * Base binding of the delete-account layout: ten final view references set once at construction,
 * plus a bindable view model. Unlike the other bindings here, the view model is protected and read
 * through getViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * The views of fragment_delete_account (DeleteAccountFragment): the request screen (cancel and
 * confirm) and, once the request is taken, the success screen with its okay button.
 */
public abstract class DeleteAccountBindingBase extends ViewDataBinding {
    @NonNull
    public final SkyButton cancelButton;
    @NonNull
    public final SkyButton confirmButton;
    /**
     * DelayedRunnable's id 8 replaces mainTv's text, loads titleIv, and retitles confirmButton and
     * cancelButton from the app config once the view exists.
     */
    @NonNull
    public final AppCompatTextView mainTv;
    @NonNull
    public final ConstraintLayout normalLayout;
    @NonNull
    public final SkyButton okayButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView successIv;
    @NonNull
    public final ConstraintLayout successLayout;
    @NonNull
    public final AppCompatTextView successMessageTv;
    @NonNull
    public final AppCompatImageView titleIv;

    /**
     * Written only by the subclass's setViewModel. Other code reads it through getViewModel and
     * may get null.
     */
    @Bindable
    @Nullable
    protected DeleteAccountViewModel viewModel;

    @Nullable
    public DeleteAccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * There are three SkyButton, three ConstraintLayout, two AppCompatTextView and two
     * AppCompatImageView parameters. A swap within one type compiles but wires the wrong view.
     */
    protected DeleteAccountBindingBase(Object component, View root, SkyButton cancelButton, SkyButton confirmButton,
            AppCompatTextView mainTv, ConstraintLayout normalLayout, SkyButton okayButton, ConstraintLayout rootLayout,
            AppCompatImageView successIv, ConstraintLayout successLayout, AppCompatTextView successMessageTv,
            AppCompatImageView titleIv) {
        // One observed local field, so the subclass may use local field id 0 only.
        super(component, root, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.mainTv = mainTv;
        this.normalLayout = normalLayout;
        this.okayButton = okayButton;
        this.rootLayout = rootLayout;
        this.successIv = successIv;
        this.successLayout = successLayout;
        this.successMessageTv = successMessageTv;
        this.titleIv = titleIv;
    }

    public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);
}
