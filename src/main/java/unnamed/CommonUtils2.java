/*
 * Two static helpers: one returns the ICU UTC time zone, and the other fails a CompletableFuture
 * exceptionally with the given throwable.
 */
package unnamed;

import android.icu.util.TimeZone;

import java.util.concurrent.CompletableFuture;

public final class CommonUtils2 {
    public static TimeZone getUtc() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void completeWithError(CompletableFuture future, Throwable t) {
        future.completeExceptionally(t);
    }
}
