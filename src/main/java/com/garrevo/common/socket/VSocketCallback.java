/*
 * Listener that receives each raw text message VSocketAsset delivers on the main thread.
 */
package com.garrevo.common.socket;

public interface VSocketCallback {
    void onMessage(String message);
}
