/*
 * Adapts a MediaBrowser subscription result to a ChildrenListener: loaded children are forwarded
 * as the raw item list and errors as a bare onError, and the parent id and options bundle are
 * dropped. Both paths first set the bundle's class loader through
 * MediaSessionCompat.ensureClassLoader.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public final class MediaBrowserChildrenCallback<T extends ChildrenListener> extends MediaSubscriptionCallback<T> {
    @Override
    public final void onChildrenLoaded(@NonNull String str, List<MediaBrowser.MediaItem> list, @NonNull Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((ChildrenListener) this.callback).onChildrenLoaded(list);
    }

    @Override
    public final void onError(@NonNull String str, @NonNull Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((ChildrenListener) this.callback).onError();
    }

    public MediaBrowserChildrenCallback(MediaBrowserCompat.i.b callback) {
        super(callback);
    }
}
