/*
 * Abstract data-binding class for a one-time-code screen. It holds a submit button, title and
 * subtitle texts, a code input, an OtpTextView, resend and timer texts, a root layout and a
 * toolbar. It also keeps a protected bindable OtpViewModel, read through getViewModel and assigned
 * by the subclass's setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.otp.OtpViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SkyButton submitButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is protected, unlike the public variables in the other bindings, so code outside
     * the class hierarchy and package reads it only through getViewModel.
     */
    @Bindable
    protected OtpViewModel viewModel;

    @Nullable
    public OtpViewModel getViewModel() {
        // Returns null while no view model has been assigned.
        return viewModel;
    }

    public OtpFragmentBinding(Object obj, View view, SkyButton skyButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText, OtpTextView otpTextView, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, Toolbar toolbar, AppCompatTextView appCompatTextView4) {
        // The 5 is the local field count for ViewDataBinding.
        super(obj, view, 5);
        this.submitButton = skyButton;
        // Text views are assigned by argument position: the first two text arguments are title and
        // subtitle, the third is resendText, and the last argument is timerText. Callers must keep
        // this order.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.codeInput = appCompatEditText;
        this.otpView = otpTextView;
        this.resendText = appCompatTextView3;
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
        this.timerText = appCompatTextView4;
    }

    public abstract void setViewModel(@Nullable OtpViewModel otpViewModel);
}
