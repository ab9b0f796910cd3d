/*
 * Decides on the splash screen whether the app must update, may update or needs no update. It
 * reads a JSON string stored under APP_VERSION_INFO and parses it into AppVersionInfo. It then
 * converts the minimum and maximum versions through SplashViewModel.convertVersionToNumber and
 * compares both with this build's version code. The result goes to the view model's view events as
 * ShowForceUpdateModal or NoUpdate through postValue, which may be called off the main thread.
 */
package com.allenia.moov.ui.prelogin.splash;

import com.google.gson.Gson;
import com.allenia.moov.utils.analytics.firebase.model.AppVersionInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.Analytics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.Event;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.allenia.moov.ui.prelogin.splash.SplashViewModel$checkAppVersion$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAppVersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;
    public CheckAppVersionCoroutine(SplashViewModel splashViewModel, Continuation<? super CheckAppVersionCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = splashViewModel;
    }

    // Gives each run its own instance bound to the same view model; invoke then runs that instance
    // at once with Unit as the resume value.
    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckAppVersionCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckAppVersionCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SplashViewModel splashViewModel1 = viewModel;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. After that the body runs straight
        // through without suspending.
        ResultKt.throwOnFailure(object);

        try {
            String value = Analytics.getValue("APP_VERSION_INFO").asString();
            Intrinsics.checkNotNullExpressionValue(value, "Analytics.getValue\u2026_VERSION_INFO).asString()");
            // A blank value means no update. A null value fails the check just above, and the
            // catch below turns that into NoUpdate too.
            if (StringsKt.isBlank(value)) {
                splashViewModel1.getViewEvents().postValue(new Event<>(SplashEvent.NoUpdate.INSTANCE));
                return Unit.INSTANCE;
            }
            AppVersionInfo appVersionInfo = new Gson().fromJson(value, AppVersionInfo.class);
            if (appVersionInfo == null) {
                splashViewModel1.getViewEvents().postValue(new Event<>(SplashEvent.NoUpdate.INSTANCE));
                return Unit.INSTANCE;
            }
            SplashViewModel.convertVersionToNumber(viewModel, appVersionInfo.getMinVersion());
            String value2 = SplashViewModel.convertVersionToNumber(viewModel, appVersionInfo.getMinVersion());
            String value3 = SplashViewModel.convertVersionToNumber(viewModel, appVersionInfo.getMaxVersion());
            // "60304" is the version code of this build
            if (value3 != null && !StringsKt.isBlank(value3) && value2 != null && !StringsKt.isBlank(value2) && !StringsKt.isBlank("60304")) {
                // Example: if the minimum converts to "60400", 60304 is below it, so the modal is
                // posted with isForce true. If the minimum is "60000" and the maximum "60500", the
                // modal is posted with isForce false. At or above both bounds, NoUpdate is posted.
                Number number = Integer.valueOf("60304");
                Intrinsics.checkNotNullExpressionValue(number, "valueOf(currentVersion)");
                int value4 = number.intValue();
                Number number1 = Integer.valueOf(value2);
                Intrinsics.checkNotNullExpressionValue(number1, "valueOf(minVersion)");
                // The minimum is checked first, so a build below both bounds gets the forced
                // prompt rather than the optional one.
                if (value4 < number1.intValue()) {
                    // A null androidUrl makes the ShowForceUpdateModal constructor throw, and the
                    // catch turns that into NoUpdate.
                    splashViewModel1.getViewEvents().postValue(new Event<>(new SplashEvent.ShowForceUpdateModal(true, appVersionInfo.getAndroidUrl())));
                    return Unit.INSTANCE;
                }
                Number number2 = Integer.valueOf("60304");
                Intrinsics.checkNotNullExpressionValue(number2, "valueOf(currentVersion)");
                int value5 = number2.intValue();
                Number number3 = Integer.valueOf(value3);
                Intrinsics.checkNotNullExpressionValue(number3, "valueOf(maxVersion)");
                if (value5 < number3.intValue()) {
                    splashViewModel1.getViewEvents().postValue(new Event<>(new SplashEvent.ShowForceUpdateModal(false, appVersionInfo.getAndroidUrl())));
                    return Unit.INSTANCE;
                }
                splashViewModel1.getViewEvents().postValue(new Event<>(SplashEvent.NoUpdate.INSTANCE));
                return Unit.INSTANCE;
            }
            // Missing version bounds: no event is posted
            return Unit.INSTANCE;
        }
        catch (Exception ex) {
            // Any failure falls back to the no-update event
        }
        // Reached after any exception, such as malformed JSON from Gson or a non-numeric version
        // from Integer.valueOf.
        splashViewModel1.getViewEvents().postValue(new Event<>(SplashEvent.NoUpdate.INSTANCE));
        return Unit.INSTANCE;
    }

}
