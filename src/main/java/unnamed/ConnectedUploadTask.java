/*
 * Runs one upload attempt for a stored event. It first queues a StoreInitTask on the uploader's
 * executor, then checks the active network through the system ConnectivityManager. When the device
 * is connected it uploads at once. When it is not, it queues a RetryTask with the same attempt
 * number. A SynchronizationException instead hands the event to the backoff with the attempt
 * raised by one. The callback runs in every case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class ConnectedUploadTask implements Runnable {
    public final UploadRuntime uploader;

    public final PersistedEvent event;

    public final int attempt;

    public final Runnable callback;

    public ConnectedUploadTask(UploadRuntime uploader, PersistedEventRecord event, int attempt, Runnable callback) {
        this.uploader = uploader;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PersistedEvent event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        UploadRuntime uploader = this.uploader;
        TaskExecutor executor = uploader.executor;

        try {
            EventStore eventStore = uploader.eventStore;
            // A null store throws NullPointerException here, which the SynchronizationException
            // handler does not catch; the finally block still runs the callback.
            Objects.requireNonNull(eventStore);
            executor.execute(new StoreInitTask(eventStore, 2));
            ConnectivityManager connectivityManager = (ConnectivityManager)uploader.context.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = false;
            // A null NetworkInfo means there is no active network, so it counts as not connected,
            // like a network that is present but not connected.
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
            }

            // Without a network the upload is handed to a retry task instead
            if (!connected) {
                executor.execute(new RetryTask(uploader, event, attempt));
            } else {
                uploader.upload(event, attempt);
            }
        } catch (SynchronizationException e) {
            BackoffLogic backoff = uploader.backoff;
            // For example, a failure on attempt 2 schedules attempt 3.
            int nextAttempt = attempt + 1;
            backoff.scheduleRetry(event, nextAttempt);
        } finally {
            callback.run();
        }

    }
}
