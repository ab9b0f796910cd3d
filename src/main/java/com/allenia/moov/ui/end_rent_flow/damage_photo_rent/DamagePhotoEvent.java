/*
 * Navigation signals for the damage photo step: Proceed, Dismiss and Idle. Each carries no data
 * and is used through its single INSTANCE. DamagePhotoViewModel.onContinue emits Proceed.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photo_rent;

public abstract class DamagePhotoEvent {
    public static final class Proceed extends DamagePhotoEvent {
        public static final Proceed INSTANCE = new Proceed();
    }

    public static final class Dismiss extends DamagePhotoEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Idle extends DamagePhotoEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
