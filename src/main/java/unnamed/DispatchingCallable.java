/*
 * Delays one of two static calls until call() runs, chosen by kind. Kind 0 casts first and second
 * to UserMetadata and List and passes them to UserMetadata.a. Any other kind casts them to Context
 * and Intent and passes them to FcmBroadcastProcessor.b. Objects that do not match the casts for
 * their kind throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                UserMetadata metadata = (UserMetadata)first;
                List entries = (List)second;
                return UserMetadata.a(metadata, entries);
            }
            // Every kind other than 0, including negative values, takes this branch.
            default: {
                Context context = (Context)first;
                Intent intent = (Intent)second;
                return FcmBroadcastProcessor.b(context, intent);
            }
        }
    }
}
