/*
 * Completion callback for a token task that reports to a TokenResult. On success the result
 * receives the token string and a null error. On failure it receives a null token and an error
 * message, which includes the exception's message when one is present.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obsalio.TokenResult;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCompleteListener implements OnCompleteListener {
    public final TokenResult result;

    @Override
    public final void onComplete(Task task) {
        TokenResult tokenResult = this.result;
        Intrinsics.checkNotNullParameter(tokenResult, "$result");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            // The task result is cast to String; success passes null as the error.
            tokenResult.onTokenReceived((String) task.getResult(), null);
            return;
        }
        // Base message, used as is when the task has no exception or its message is empty.
        String str = "Token cannot be retrieved for FirebaseApp.";
        if (task.getException() != null) {
            Throwable exception = task.getException();
            Intrinsics.checkNotNull(exception);
            // A non-empty message is appended after " Reason :: "; a "timeout" message gives the
            // base text followed by " Reason :: timeout".
            if (!TextUtils.isEmpty(exception.getMessage())) {
                StringBuilder sb = new StringBuilder("Token cannot be retrieved for FirebaseApp. Reason :: ");
                Throwable exception2 = task.getException();
                Intrinsics.checkNotNull(exception2);
                sb.append(exception2.getMessage());
                str = sb.toString();
            }
        }
        tokenResult.onTokenReceived(null, str);
    }

    public TokenCompleteListener(TokenResult result) {
        this.result = result;
    }
}
