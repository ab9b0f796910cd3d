/*
 * Listener with one no-argument callback for when assets are ready.
 */
package com.garrevo.common.api.interfaces.fm;

public interface MapReadyObserver {
    void assetsReady();
}
