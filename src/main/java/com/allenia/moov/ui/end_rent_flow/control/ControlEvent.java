/*
 * Event type for the control step; Idle is its single shared no-op instance.
 */
package com.allenia.moov.ui.end_rent_flow.control;

public abstract class ControlEvent {
    public static final class Idle extends ControlEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
