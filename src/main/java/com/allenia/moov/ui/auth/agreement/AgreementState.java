/*
 * States an agreement flow can report: three stateless singletons, and one value type that carries
 * the two checkbox choices and compares by them.
 */
package com.allenia.moov.ui.auth.agreement;

public abstract class AgreementState {

    public static final class Accepted extends AgreementState {
        public static final Accepted INSTANCE = new Accepted();
    }

    public static final class Declined extends AgreementState {
        public static final Declined INSTANCE = new Declined();
    }

    public static final class PermissionsChecked extends AgreementState {
        /**
         * Both choices are set at construction and are final, so an instance never changes.
         */
        public final boolean dataUsage;
        public final boolean campaign;

        public PermissionsChecked(boolean dataUsage, boolean campaign) {
            this.dataUsage = dataUsage;
            this.campaign = campaign;
        }

        public final String toString() {
            return "PermissionCheckBoxAllowed(dataUsage=" + this.dataUsage + ", campaign=" + this.campaign + ")";
        }

        /**
         * Each flag maps to 0 or 1 and the result is dataUsage*31 + campaign: (true, false) gives
         * 31, (true, true) gives 32 and (false, true) gives 1.
         */
        public final int hashCode() {
            int dataUsage = this.dataUsage ? 1 : 0;
            if (dataUsage != 0) {
                dataUsage = 1;
            }
            int campaign = this.campaign ? 1 : 0;
            return dataUsage * 31 + (campaign == 0 ? campaign : 1);
        }

        /**
         * Equal only to another PermissionsChecked whose two flags are both the same, which
         * matches hashCode.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PermissionsChecked)) {
                return false;
            }
            PermissionsChecked p = (PermissionsChecked) o;
            boolean otherPermission = p.dataUsage;
            if (this.dataUsage != otherPermission) {
                return false;
            }
            return this.campaign == p.campaign;
        }
    }

    public static final class Dismissed extends AgreementState {
        public static final Dismissed INSTANCE = new Dismissed();
    }
}
