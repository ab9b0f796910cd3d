/*
 * Tests whether an entered code string has exactly four characters, for mapping a code LiveData to
 * a validity flag: "1234" gives true and "123" gives false.
 */
package com.allenia.moov.ui.auth.otp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeLengthCheck extends Lambda implements Function1 {

    public static final CodeLengthCheck INSTANCE = new CodeLengthCheck();

    public CodeLengthCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((String) obj).length() == 4);
    }
}
