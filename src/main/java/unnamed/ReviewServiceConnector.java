/*
 * Keeps the state for one bound service whose name is fixed in the constructor: the binding flag
 * and connection, the service interface, queued requests, and the TaskCompletionSources waiting on
 * remote results. getHandler gives the background Handler that every connector shares for the same
 * service name, and failRemoteTasks fails all waiting tasks at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
    /**
     * Shared by all instances and keyed by service name; getHandler reads and writes it only while
     * synchronized on the map.
     */
    public static final HashMap handlers = new HashMap();
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger requestCounter;
    public final Context context;
    public boolean isBound;
    public final String serviceName;
    public final WeakReference activityRef;
    public final Intent serviceIntent;
    public final ArrayList queuedRequests = new ArrayList();
    @GuardedBy("attachedRemoteTasksLock")
    public final HashSet attachedTasks = new HashSet();
    public final Object lock = new Object();
    public final ReviewConnectionDeathRecipient deathRecipient = new ReviewConnectionDeathRecipient(this);
    public final ReviewLogger logger;
    @Nullable
    public ReviewServiceConnection connection;
    @Nullable
    public IInterface service;

    public ReviewServiceConnector(Context context, ReviewLogger reviewLogger, Intent intent) {
        this.requestCounter = new AtomicInteger(0);
        this.context = context;
        this.logger = reviewLogger;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.activityRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap hashMap = handlers;
        synchronized (hashMap) {
            // Created on first request under the map's lock, so concurrent callers get exactly one
            // started HandlerThread and Handler per service name.
            if (!hashMap.containsKey(this.serviceName)) {
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                hashMap.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            return (Handler) hashMap.get(this.serviceName);
        }
    }

    public final void failRemoteTasks() {
        synchronized (this.lock) {
            HashSet hashSet = this.attachedTasks;
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((TaskCompletionSource) it.next()).trySetException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }
            // The set is emptied so the failed tasks are no longer held.
            hashSet.clear();
        }
    }
}
