/*
 * Handles a click on the splash update dialog by opening the stored event's androidUrl through an
 * ACTION_VIEW intent.
 */
package com.allenia.moov.ui.prelogin.splash;

import android.content.Intent;
import android.net.Uri;

import unnamed.Callback2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LottieDialog;

public final class UpdateDialogListener implements Callback2 {
    public UpdateDialogListener(SplashFragment splashFragment, SplashEvent splashEvent) {
        super();
        this.fragment = splashFragment;
        this.event = splashEvent;
    }
    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        // Casts the event to ShowForceUpdateModal, which throws ClassCastException for any other
        // SplashEvent. It reads only androidUrl, so forced and optional prompts open the same
        // link.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((SplashEvent.ShowForceUpdateModal) event)
                .androidUrl)));
    }

    public final SplashFragment fragment;
    public final SplashEvent event;

}
