/*
 * Holds a single Initial state singleton for the rent detail screen, reached through INSTANCE.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

public abstract class RentDetailState {

    public static final class Initial extends RentDetailState {
        public static final Initial INSTANCE = new Initial();
    }
}
