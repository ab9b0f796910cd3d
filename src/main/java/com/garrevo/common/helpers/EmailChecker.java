/*
 * Null or empty gives false; otherwise the whole string must match the platform's e-mail pattern.
 */
package com.garrevo.common.helpers;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks the form of an e-mail address.
 */
public final class EmailChecker {

    private EmailChecker() {
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
