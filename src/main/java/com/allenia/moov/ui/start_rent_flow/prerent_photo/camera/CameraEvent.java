/*
 * Defines the three stateless events the camera screen can emit: retry, cancel and all sides
 * captured. Each subclass exposes one shared INSTANCE, so events can be matched by identity.
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo.camera;

public abstract class CameraEvent {

    public static final class RetryEvent extends CameraEvent {
        public static final RetryEvent INSTANCE = new RetryEvent();
    }

    public static final class CancelEvent extends CameraEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();
    }

    public static final class AllSidesCapturedEvent extends CameraEvent {
        public static final AllSidesCapturedEvent INSTANCE = new AllSidesCapturedEvent();
    }

}
