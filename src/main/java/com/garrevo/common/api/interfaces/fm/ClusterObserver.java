/*
 * Listener told that assets are ready, with a fromFetchMethod flag.
 */
package com.garrevo.common.api.interfaces.fm;

public interface ClusterObserver {
    void assetsReady(boolean fromFetchMethod);
}
