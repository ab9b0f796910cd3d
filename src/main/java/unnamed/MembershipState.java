/*
 * Set of membership states: an agreement holding a list of detail entries, a usage permission
 * holding a string, and a shared Empty instance. The two data-carrying states compare by the value
 * of their single field, in the manner of Kotlin data classes. Empty keeps Object's identity
 * equality.
 */
package unnamed;

import com.allenia.moov.network.responses.MembershipAgreementResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MembershipState {

    public static final class MembershipAgreement extends MembershipState {
        public final List<MembershipAgreementResponse.MembershipAgreementResponseDetail> details;

        /**
         * The list may be null; equals and hashCode both allow for that.
         */
        public MembershipAgreement(List<MembershipAgreementResponse.MembershipAgreementResponseDetail> data) {
            this.details = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MembershipAgreement)) {
                return false;
            }

            final MembershipAgreement that = (MembershipAgreement) other;
            // Intrinsics.areEqual is null-safe, so two agreements with null lists are equal.
            // Non-null lists compare element by element, in order.
            if (!Intrinsics.areEqual(this.details, that.details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null list hashes to 0, which keeps hashCode consistent with equals treating two
            // nulls as equal.
            int result = 0;
            if (this.details != null) {
                result = this.details.hashCode();
            }
            return result;
        }

        @Override
        public final String toString() {
            return "MembershipAgreement(data=" + this.details + ")";
        }
    }

    public static final class UsagePermission extends MembershipState {
        public final String permissionData;

        public UsagePermission(String data) {
            super();
            // Null data is rejected at construction, which lets hashCode call
            // permissionData.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            permissionData = data;
        }

        @Override
        public final String toString() {
            return "UsagePermission(data=" + this.permissionData + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UsagePermission)) {
                return false;
            }

            final UsagePermission that = (UsagePermission) other;
            if (!Intrinsics.areEqual(this.permissionData, that.permissionData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.permissionData.hashCode();
        }
    }

    /**
     * Carries no data and compares by identity, so checks against it should use INSTANCE.
     */
    public static final class Empty extends MembershipState {
        public static final MembershipState.Empty INSTANCE = new MembershipState.Empty();
    }
}
