/*
 * Opens a chooser that shares the refer-a-friend invite text as plain text, after logging a share
 * event with the current code. Both the text and the code are read from the activity view model's
 * summary value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.allenia.moov.R;
import com.allenia.moov.data.RafActionType;
import com.allenia.moov.data.RafSourceType;
import com.allenia.moov.network.responses.RafSummaryResponse;
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareReferAFriendAction extends Lambda<Unit> implements Function0<Unit> {

    public final RafDetailActivity activity;

    public ShareReferAFriendAction(RafDetailActivity rafDetailActivity) {
        super(0);
        this.activity = rafDetailActivity;
    }

    @Override
    public final Unit invoke() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        RafDetailActivity rafDetailActivity = this.activity;
        RafSummaryResponse rafSummaryResponse = rafDetailActivity.getViewModel().summary.getValue();
        // If the summary or its invite text is null, String.valueOf puts the text "null" into the
        // shared message.
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(rafSummaryResponse != null ? rafSummaryResponse.getInviteText() : null));
        intent.setType("text/plain");
        RafSummaryResponse rafSummaryResponse2 = rafDetailActivity.getViewModel().summary.getValue();
        // code may be null. Bundle accepts a null string, so the event is still logged.
        String code = rafSummaryResponse2 != null ? rafSummaryResponse2.getCode() : null;
        RafActionType actionType = RafActionType.SHARE;
        RafSourceType source = RafSourceType.WIDGET;
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        bundle.putString("action_type", actionType.getType());
        bundle.putString("refer_a_friend_code", code);
        bundle.putString("source", source.getType());
        // The event referAFriendCodeAction carries action_type SHARE, source WIDGET and the code,
        // with each enum written through getType.
        Analytics.logEvent(bundle, "referAFriendCodeAction");
        // Logging finishes before the chooser starts. The chooser's title is the share string
        // resource.
        rafDetailActivity.startActivity(Intent.createChooser(intent, rafDetailActivity.getString(R.string.share)));
        return Unit.INSTANCE;
    }
}
