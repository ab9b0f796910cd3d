/*
 * Logcat writer bound to one tag that writes nothing unless enabled at construction. Each level
 * method builds its text and goes through println with a fixed Android priority: 3 for debug, 4
 * for info, 5 for warning and 6 for error.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaggedLogger {
    public final boolean enabled;
    public final String tag;

    public TaggedLogger(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public final void logError(@NonNull Throwable throwable) {
        String msg = throwable.getMessage();
        String text;
        if (msg == null) {
            // A throwable with a null message logs this text instead, and its stack trace is still
            // appended.
            text = "empty message";
        } else {
            text = msg;
        }

        this.println(this.tag, 6, text, throwable);
    }

    public final void println(@NonNull String tag, int priority, @NonNull String msg, @Nullable Throwable th) {
        if (this.enabled) {
            String throwableStr = "";
            if (th != null) {
                // The stack trace goes after a newline in the same log entry.
                throwableStr = "\n" + Log.getStackTraceString(th);
            }

            Log.println(priority, tag, msg + throwableStr);
        }

    }

    public final void logDebug(@NonNull String msg, Object... args) {
        String tag = this.tag;
        // String.format runs even when logging is disabled, and a malformed pattern throws
        // IllegalFormatException.
        String message = String.format(msg, args);
        this.println(tag, 3, message, (Throwable)null);
    }

    public final void logInfo(@NonNull String msg, Object... args) {
        String tag = this.tag;
        String message = String.format(msg, args);
        this.println(tag, 4, message, (Throwable)null);
    }

    public final void logWarn(@NonNull String msg) {
        // Unlike logWarnFormatted, the text is used as is, so percent signs need no escaping.
        this.println(this.tag, 5, msg, (Throwable)null);
    }

    public final void logWarnFormatted(@NonNull String msg, Object... args) {
        String tag = this.tag;
        String message = String.format(msg, args);
        this.println(tag, 5, message, (Throwable)null);
    }
}
