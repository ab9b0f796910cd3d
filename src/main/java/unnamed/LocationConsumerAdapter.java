/*
 * Adapts an androidx Consumer to java.util.function.Consumer, casting each accepted object to
 * Location before forwarding it; a non-Location argument throws ClassCastException.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer consumer;

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.consumer.accept((Location) obj);
    }
}
