/*
 * Turns a number of seconds into display text through DurationUtils.formatSeconds, for mapping a
 * countdown LiveData. checkNotNullExpressionValue throws if the incoming value is null.
 */
package com.allenia.moov.ui.auth.otp;

import unnamed.DurationUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DurationFormatter extends Lambda implements Function1 {

    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public DurationFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer seconds = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(seconds, "it");
        return DurationUtils.formatSeconds(seconds);
    }
}
