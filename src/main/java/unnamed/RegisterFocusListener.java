/*
 * Posts a Retry RegisterAction, wrapped in an Event, to the error LiveData of the register
 * fragment's view model whenever the watched view changes focus.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.ui.auth.register.RegisterAction;
import com.allenia.moov.ui.auth.register.RegisterFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterFocusListener implements View.OnFocusChangeListener {

    public final RegisterFragment fragment;

    public RegisterFocusListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        RegisterFragment registerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // hasFocus is ignored, so both gaining and losing focus post the action. With postValue,
        // two quick posts may deliver only the later one.
        registerFragment.getViewModel().error.postValue(new Event<>(RegisterAction.Retry.instance));
    }
}
