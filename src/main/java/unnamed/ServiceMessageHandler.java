/*
 * Android Handler that takes the reply message for a PlatformServiceConnection. On the expected
 * reply code it passes the data bundle to the connection's callback, or null if the bundle carries
 * an error type, and then unbinds the service. ExceptionGuard wraps the whole method the same way
 * as elsewhere: nothing runs while it reports this object as crashing, and throwables go to it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceMessageHandler extends Handler {
    public ServiceMessageHandler(PlatformServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void handleMessage(final Message message) {
        final ServiceMessageHandler handler = this;
        if (ExceptionGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(message, "message");
            final var connection = serviceConnection;
            // Messages with any other code are ignored and the service stays bound.
            if (message.what == connection.replyMessage) {
                Bundle bundle = message.getData();
                if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                    // Any non-null error type counts as failure; the callback gets null instead of
                    // the bundle.
                    connection.callback(null);
                } else {
                    connection.callback(bundle);
                }

                try {
                    // unbindService throws IllegalArgumentException when the service is not bound;
                    // it is swallowed so the callback already made stands.
                    connection.context.unbindService(connection);
                } catch (final IllegalArgumentException unused) {
                }
            }
            return;
        } catch (final Throwable th) {
            ExceptionGuard.handleThrowable(handler, th);
            return;
        }
    }

    public final PlatformServiceConnection serviceConnection;
}
