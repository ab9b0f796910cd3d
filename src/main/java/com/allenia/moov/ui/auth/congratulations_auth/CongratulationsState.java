/*
 * A single completion state, shared through its one INSTANCE.
 */
package com.allenia.moov.ui.auth.congratulations_auth;

public abstract class CongratulationsState {

    public static final class Completed extends CongratulationsState {
        public static final Completed INSTANCE = new Completed();
    }
}
