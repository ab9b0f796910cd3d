package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads named "glide-active-resources" whose runnables run at
 * background priority.
 */
public final class ActiveResourcesThreadFactory implements ThreadFactory {

    /**
     * Every thread gets the same name, and each runnable is wrapped so it drops to background
     * priority first.
     */
    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new ThreadPriorityRunnable(runnable), "glide-active-resources");
    }
}
