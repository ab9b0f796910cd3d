/*
 * Zero-argument function that, on each invoke, builds a PendingIntent opening the Chucker
 * MainActivity from the context held by contextOwner.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityPendingIntentProvider extends Lambda<PendingIntent> implements Function0<PendingIntent> {
    public final ContextOwner contextOwner;

    public MainActivityPendingIntentProvider(ContextOwner contextOwner) {
        super(0);
        this.contextOwner = contextOwner;
    }

    @Override
    public final PendingIntent invoke() {
        Context context = contextOwner.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not itself an
        // activity.
        Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, MainActivity::class.java)\n            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)");
        // The fixed request code together with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent and update its extras. FLAG_IMMUTABLE is added only from API 23, where the
        // flag exists.
        return PendingIntent.getActivity(context, 1138, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
    }
}
