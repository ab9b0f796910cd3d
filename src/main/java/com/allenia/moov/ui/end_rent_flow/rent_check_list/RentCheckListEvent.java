/*
 * Closed set of two checklist outcomes, Cancel and Continue, each one shared instance so that
 * handlers can compare them by identity.
 */
package com.allenia.moov.ui.end_rent_flow.rent_check_list;

public abstract class RentCheckListEvent {

    private RentCheckListEvent() {
    }

    public static final class Cancel extends RentCheckListEvent {

        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    public static final class Continue extends RentCheckListEvent {

        public static final Continue INSTANCE = new Continue();

        private Continue() {
        }
    }
}
