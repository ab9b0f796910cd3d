/*
 * Clickable text span whose click, and its resetAfterDelay helper, each post a reset task to the
 * calling thread's looper 500 ms later.
 */
package unnamed;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public abstract class DelayedClickSpan extends ClickableSpan {
    public boolean clickLocked;

    public void resetAfterDelay(TextView widget) {
        (new Handler()).postDelayed(ClickReleaseTask.INSTANCE, 500L);
    }

    @Override
    public void onClick(View widget) {
        // releases the shared click gate half a second later
        (new Handler()).postDelayed(ClickLockResetTask.instance, 500L);
    }
}
