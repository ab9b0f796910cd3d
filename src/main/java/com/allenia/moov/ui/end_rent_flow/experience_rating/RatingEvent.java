/*
 * Outcomes of the rating screen: Dismiss, Submitted and Idle. Each carries no data and is used
 * through its single INSTANCE; RatingViewModel.openWebPage emits Idle.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating;

public abstract class RatingEvent {
    public static final class Dismiss extends RatingEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Submitted extends RatingEvent {
        public static final Submitted INSTANCE = new Submitted();
    }

    public static final class Idle extends RatingEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
