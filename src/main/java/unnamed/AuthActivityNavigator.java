/*
 * Zero-argument callback bound to a GsmFragment. Invoking it asks the fragment's host activity to
 * navigate to pre-login when that host is an AuthActivity, and does nothing otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.allenia.moov.ui.auth.AuthActivity;
import com.allenia.moov.ui.auth.gsm.GsmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthActivityNavigator extends Lambda implements Function0{
  public final GsmFragment fragment;

  @Override
  public final Object invoke(){
    // getActivity is null while the fragment is detached, and null fails the instanceof test, so a
    // detached fragment also skips navigation.
    FragmentActivity activity = this.fragment.getActivity();
    AuthActivity authActivity;
    if(activity instanceof AuthActivity){
      authActivity = (AuthActivity)activity;
    }else{
      authActivity = null;
    }

    if(authActivity != null){
      authActivity.navigateToPreLogin();
    }

    return Unit.INSTANCE;
  }

  public AuthActivityNavigator(GsmFragment fragment){
    super(0);
    this.fragment = fragment;
  }
}
