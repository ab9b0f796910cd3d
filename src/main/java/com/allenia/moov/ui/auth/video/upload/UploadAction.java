/*
 * Actions for an upload step: start, success, failure, cancel, retry and done. Each is a stateless
 * nested subclass of one abstract base with a single shared instance.
 */
package com.allenia.moov.ui.auth.video.upload;

public abstract class UploadAction {
    /**
     * No class here overrides equals, so receivers should compare against the shared instances.
     */
    public final static class StartUpload extends UploadAction {
        public final static StartUpload instance = new StartUpload();

        public StartUpload() {
            super();
        }
    }

    public final static class UploadSucceeded extends UploadAction {
        public final static UploadSucceeded instance = new UploadSucceeded();

        public UploadSucceeded() {
            super();
        }
    }

    /**
     * Carries no reason, so a receiver learns only that the upload failed.
     */
    public final static class UploadFailed extends UploadAction {
        public final static UploadFailed instance = new UploadFailed();

        public UploadFailed() {
            super();
        }
    }

    public final static class CancelUpload extends UploadAction {
        public final static CancelUpload instance = new CancelUpload();

        public CancelUpload() {
            super();
        }
    }

    public final static class RetryUpload extends UploadAction {
        public final static RetryUpload instance = new RetryUpload();

        public RetryUpload() {
            super();
        }
    }

    public final static class Done extends UploadAction {
        public final static Done instance = new Done();

        public Done() {
            super();
        }
    }
}
