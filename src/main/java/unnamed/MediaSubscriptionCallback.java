/*
 * Forwards framework MediaBrowser subscription results to a listener. Loaded children go to
 * callback.b and an error goes to callback.a; the parent id is dropped in both cases. The listener
 * is fixed at construction.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;

import java.util.List;

public class MediaSubscriptionCallback<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {

    public final T callback;

    public MediaSubscriptionCallback(MediaBrowserCompat.i.a cb) {
        this.callback = (T) cb;
    }

    @Override
    final public void onChildrenLoaded(@NonNull String parentId, List<android.media.browse.MediaBrowser.MediaItem> children) {
        callback.b(children);
    }

    @Override
    final public void onError(@NonNull String parentId) {
        callback.a();
    }
}
