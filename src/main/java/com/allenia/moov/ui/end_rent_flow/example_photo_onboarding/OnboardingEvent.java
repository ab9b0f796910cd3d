/*
 * Event type for the example photo onboarding step; Idle is its single shared no-op instance.
 */
package com.allenia.moov.ui.end_rent_flow.example_photo_onboarding;

public abstract class OnboardingEvent {

    public static final class Idle extends OnboardingEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
