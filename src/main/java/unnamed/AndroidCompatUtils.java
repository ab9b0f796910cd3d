/*
 * Thin static wrappers over two platform calls, both available from API level 29: setting a
 * display cutout on a WindowInsets.Builder, and binding a service whose callbacks run on an
 * Executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class AndroidCompatUtils {
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The platform overload takes the flags and the executor before the connection, which is a
        // different order from this wrapper's parameters.
        return context.bindService(intent, flags, executor, connection);
    }
}
