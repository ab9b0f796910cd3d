/*
 * Reactive Streams arbiter that lets a subscriber switch between upstream subscriptions while
 * keeping the outstanding request count across them. The AtomicInteger value is a work-in-progress
 * counter: the thread that raises it from 0 updates requested, subscription and unbounded
 * directly. Other threads park their work in missedSubscription, missedRequested and
 * missedProduced for drainLoop to apply. request adds demand, produced subtracts delivered items,
 * setSubscription swaps the upstream and asks the new one for the outstanding amount, and cancel
 * cancels whatever upstream is held.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements Disposable2 {
    private static final long serialVersionUID = -2189523197179400958L;
    public volatile boolean cancelled;
    public final AtomicLong missedProduced = new AtomicLong();
    public final AtomicLong missedRequested = new AtomicLong();
    public final AtomicReference<Disposable2> missedSubscription = new AtomicReference<>();
    /**
     * Outstanding demand, changed only by the thread holding the counter; at Long.MAX_VALUE it is
     * never decreased.
     */
    public long requested;
    public Disposable2 subscription;
    /**
     * Set by request once demand saturates; after that, request and produced return immediately.
     */
    public boolean unbounded;

    final void drain() {
        // Only the caller that raises the counter from 0 runs drainLoop; any other caller just
        // leaves a missed unit for the running loop to notice.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    // Applies queued subscription swaps, requests and production until no more work is pending.
    final void drainLoop() {
        long saturatedAdd;
        // missed starts at 1 for this caller's own increment, and subtracting it at the end shows
        // whether others arrived in the meantime.
        int missed = 1;
        long toRequest = 0;
        Disposable2 requestTarget = null;
        do {
            // Reading before getAndSet skips the atomic write when nothing is parked.
            Disposable2 pendingSubscription = this.missedSubscription.get();
            if (pendingSubscription != null) {
                pendingSubscription = this.missedSubscription.getAndSet(null);
            }
            long pendingRequested = this.missedRequested.get();
            if (pendingRequested != 0) {
                pendingRequested = this.missedRequested.getAndSet(0L);
            }
            long pendingProduced = this.missedProduced.get();
            if (pendingProduced != 0) {
                pendingProduced = this.missedProduced.getAndSet(0L);
            }
            Disposable2 current = this.subscription;
            if (this.cancelled) {
                if (current != null) {
                    current.cancel();
                    this.subscription = null;
                }
                if (pendingSubscription != null) {
                    pendingSubscription.cancel();
                }
            } else {
                long r = this.requested;
                if (r != Long.MAX_VALUE) {
                    long newRequested = CoroutineUtils.saturatedAdd(r, pendingRequested);
                    if (newRequested != Long.MAX_VALUE) {
                        // Example: requested 5, parked request 3 and parked produced 6 give 8 - 6
                        // = 2. If 10 had been produced instead, the result is -2, which is
                        // reported and clamped to 0.
                        long remaining = newRequested - pendingProduced;
                        if (remaining < 0) {
                            SubscriptionHelper.reportMoreProduced(remaining);
                            newRequested = 0;
                        } else {
                            newRequested = remaining;
                        }
                    }
                    this.requested = newRequested;
                    r = newRequested;
                }
                // A new upstream replaces the old one, which is cancelled, and is asked for the
                // whole remaining demand r rather than only the newly parked amount.
                if (pendingSubscription != null) {
                    if (current != null) {
                        current.cancel();
                    }
                    this.subscription = pendingSubscription;
                    if (r != 0) {
                        toRequest = CoroutineUtils.saturatedAdd(toRequest, r);
                        requestTarget = pendingSubscription;
                    }
                } else if (current != null && pendingRequested != 0) {
                    saturatedAdd = CoroutineUtils.saturatedAdd(toRequest, pendingRequested);
                    requestTarget = current;
                    toRequest = saturatedAdd;
                }
            }
            saturatedAdd = toRequest;
            // Subtracting missed rather than 1 clears all work counted so far in one step; a
            // non-zero result means more arrived and the loop runs again.
            missed = addAndGet(-missed);
            toRequest = saturatedAdd;
        } while (missed != 0);
        // The request is made after the counter has returned to 0, so an upstream that re-enters
        // request or produced does not run inside this loop.
        if (toRequest != 0) {
            requestTarget.request(toRequest);
        }
    }

    @Override // unnamed.Disposable2
    public final void cancel() {
        // The flag lets repeated cancels skip the drain; drainLoop then cancels both the current
        // subscription and any parked one.
        if (!this.cancelled) {
            this.cancelled = true;
            drain();
        }
    }

    public final void produced(long n) {
        if (this.unbounded) {
            return;
        }
        // Fast path: without contention, n is subtracted directly, and overproduction is reported
        // and clamped to 0.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = this.requested;
            if (r != Long.MAX_VALUE) {
                long remaining = r - n;
                if (remaining < 0) {
                    SubscriptionHelper.reportMoreProduced(remaining);
                    remaining = 0;
                }
                this.requested = remaining;
            }
            // If others incremented the counter meanwhile, their parked work is drained before
            // returning.
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
            return;
        }
        // Under contention, the produced count is parked with a cap and applied later by the
        // draining thread.
        CoroutineUtils.getAndAddCapped(this.missedProduced, n);
        drain();
    }

    public final void setSubscription(Disposable2 s) {
        if (this.cancelled) {
            // After cancel, a new subscription is cancelled at once instead of being stored.
            s.cancel();
            return;
        }
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            Disposable2 current = this.subscription;
            if (current != null) {
                current.cancel();
            }
            this.subscription = s;
            long r = this.requested;
            // The counter is released before the request, which uses the r read while it was held.
            int addAndGet = addAndGet(-1);
            if (addAndGet != 0) {
                drainLoop();
            }
            if (r != 0) {
                s.request(r);
                return;
            }
            return;
        }
        // If a subscription was already parked, it is replaced and cancelled, so only the latest
        // one is ever adopted.
        Disposable2 andSet = this.missedSubscription.getAndSet(s);
        if (andSet != null) {
            andSet.cancel();
        }
        drain();
    }

    @Override // unnamed.Disposable2
    public final void request(long n) {
        // validate rejects n of zero or less and reports it, and nothing else happens in that
        // case.
        if (SubscriptionHelper.validate(n)) {
            if (this.unbounded) {
                return;
            }
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = this.requested;
                if (r != Long.MAX_VALUE) {
                    long saturatedAdd = CoroutineUtils.saturatedAdd(r, n);
                    this.requested = saturatedAdd;
                    // Once the sum saturates, demand becomes unbounded and later requests and
                    // production are ignored.
                    if (saturatedAdd == Long.MAX_VALUE) {
                        this.unbounded = true;
                    }
                }
                Disposable2 current = this.subscription;
                int addAndGet = addAndGet(-1);
                if (addAndGet != 0) {
                    drainLoop();
                }
                // Only the new n is forwarded, since the current upstream already received earlier
                // demand. Without an upstream, setSubscription later requests the accumulated
                // total.
                if (current != null) {
                    current.request(n);
                    return;
                }
                return;
            }
            // Under contention, demand is parked in missedRequested with a cap and handed to the
            // draining thread.
            CoroutineUtils.getAndAddCapped(this.missedRequested, n);
            drain();
        }
    }
}
