/*
 * Provides two Executors. MAIN_THREAD posts each task to the main looper's queue to run later on
 * the UI thread, while DIRECT runs the task on the calling thread before execute returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor MAIN_THREAD = new Executor() {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    };
    public static final Executor DIRECT = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    };
}
