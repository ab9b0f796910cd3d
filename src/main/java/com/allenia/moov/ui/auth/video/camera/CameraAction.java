/*
 * Actions for a camera screen: two stateless markers that start or stop the camera, each with one
 * shared instance, and ShowMessage, which carries a text.
 */
package com.allenia.moov.ui.auth.video.camera;

public abstract class CameraAction {
    public final static class StartCamera extends CameraAction {
        public final static StartCamera instance = new StartCamera();

        public StartCamera() {
            super();
        }
    }

    public final static class StopCamera extends CameraAction {
        public final static StopCamera instance = new StopCamera();

        public StopCamera() {
            super();
        }
    }

    public final static class ShowMessage extends CameraAction {
        public final String message;

        /**
         * The message is neither null-checked nor compared by any equals, so every ShowMessage is
         * distinct.
         */
        public ShowMessage(String message) {
            this.message = message;
        }
    }
}
