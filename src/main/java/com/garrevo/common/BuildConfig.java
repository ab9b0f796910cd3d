package com.garrevo.common;

/**
 * Build settings of the common library. DEBUG_API turns on full logging of the API calls.
 */
public final class BuildConfig {
    public static final boolean DEBUG_API = false;

    private BuildConfig() {
    }
}
