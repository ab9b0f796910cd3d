/*
 * One click listener class serving several targets, told apart by index. Only index 5 has a
 * branch; any other index ignores the click.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.allenia.moov.network.responses.RafSummaryResponse;
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;

/**
 * A click whose index picks what it does for its target: 5, on the referral details, copies the
 * user's referral code.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 5) {
            // Index 5 requires the target to be a RafDetailActivity; the cast throws otherwise.
            RafDetailActivity activity = (RafDetailActivity) target;
            RafSummaryResponse summary = activity.getViewModel().rafSummary.getValue();
            String code = summary != null ? summary.getCode() : null;
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // With no summary or code loaded yet, an empty string is copied rather than null.
            clipboard.setPrimaryClip(ClipData.newPlainText("refer_a_friend_code", code == null ? "" : code));
        }
    }
}
