/*
 * Handles the result of a login activity. RESULT_OK (-1) is forwarded to the login helper's
 * callback manager under the Login request code. Any other code, such as a cancel, finishes the
 * activity.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.CallbackManagerImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback extends LambdaBase implements Function1 {
  public final LoginHelper loginHelper;
  public final FragmentActivity activity;

  public LoginResultCallback(LoginHelper loginHelper, FragmentActivity activity) {
    super(1);
    this.loginHelper = loginHelper;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object) {
    final ActivityResult result = (ActivityResult) object;
    Intrinsics.checkNotNullParameter(result, "result");
    if(result.getResultCode() == -1) {
      // The request code is rebuilt from the Login offset because ActivityResult does not carry
      // one.
      this.loginHelper.getCallbackManager().onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.getResultCode(), result.getData());
    } else {
      this.activity.finish();
    }

    return Unit.INSTANCE;
  }
}
