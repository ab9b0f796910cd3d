/*
 * Defines the splash screen's events. Idle, Loading, Retry, Navigate and NoUpdate are singletons
 * with no payload, while ShowForceUpdateModal carries whether the update is forced and the URL to
 * open.
 */
package com.allenia.moov.ui.prelogin.splash;

import kotlin.jvm.internal.Intrinsics;

public abstract class SplashEvent {
    /**
     * Declares no equals, so instances compare by identity, and a comparison with INSTANCE matches
     * only that shared object. The public constructor can still make other instances. The same
     * holds for Loading, Retry, Navigate and NoUpdate.
     */
    public final static class Idle extends SplashEvent {
        public static final Idle INSTANCE;
        static {
            INSTANCE = new Idle();
        }
        public Idle() {
            super();
        }
    }

    public final static class Loading extends SplashEvent {
        public final static Loading INSTANCE;
        static {
            INSTANCE = new Loading();
        }
        public Loading() {
            super();
        }

    }

    public final static class Retry extends SplashEvent {
        public final static Retry INSTANCE;
        static {
            INSTANCE = new Retry();
        }
        public Retry() {
            super();
        }
    }

    public final static class Navigate extends SplashEvent {
        public final static Navigate INSTANCE;
        static {
            INSTANCE = new Navigate();
        }
        public Navigate() {
            super();
        }
    }

    public final static class ShowForceUpdateModal extends SplashEvent {
        public final boolean isForce;
        public final String androidUrl;
        @Override
        public final int hashCode() {
            // Maps isForce to 1 or 0 and adds 31 times that to the URL's hash; for example,
            // isForce true and a URL hashing to 100 give 131.
            int forceHash = this.isForce ? 1 : 0;
            if (forceHash != 0) {
                forceHash = 1;
            }
            return this.androidUrl.hashCode() + forceHash * 31;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowForceUpdateModal)) {
                return false;
            }
            final ShowForceUpdateModal otherEvent = (ShowForceUpdateModal)other;
            // Equality needs both the flag and the URL to match, which keeps it consistent with
            // hashCode.
            if (this.isForce != otherEvent.isForce) {
                return false;
            }
            if (!Intrinsics.areEqual(this.androidUrl, otherEvent.androidUrl)) {
                return false;
            }
            return true;
        }
        @Override
        public final String toString() {
            return "ShowForceUpdateModal(isForce=" + this.isForce + ", androidUrl=" + this.androidUrl + ")";
        }
        public ShowForceUpdateModal(boolean isForce, String androidUrl) {
            super();
            // Rejects a null URL at construction, so hashCode and the dialog listeners can read
            // androidUrl without a null check.
            Intrinsics.checkNotNullParameter(androidUrl, "androidUrl");
            this.isForce = isForce;
            this.androidUrl = androidUrl;
        }
    }

    public final static class NoUpdate extends SplashEvent {
        public static final NoUpdate INSTANCE;
        static {
            INSTANCE = new NoUpdate();
        }
        public NoUpdate() {
            super();
        }
    }
}
