/*
 * Models each outcome the cancel-rent screen can be driven to as a subclass of one abstract type,
 * so a receiver can branch on the concrete class. Subclasses with no data are singletons reached
 * through INSTANCE and have no equals override, so they compare by identity. Subclasses carrying
 * data define value equality, hashing and a readable toString over their fields, so a repeated
 * data state can be told apart from a new one by equals.
 */
package com.allenia.moov.ui.main.cancel;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.network.responses.RentStateResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own; all meaning lives in the nested subclasses.
 */
public abstract class CancelState {

    public static final class Back extends CancelState {
        public static final CancelState.Back INSTANCE = new CancelState.Back();
    }

    public static final class Close extends CancelState {
        public static final CancelState.Close INSTANCE = new CancelState.Close();
    }

    public static final class Retry extends CancelState {
        public static final CancelState.Retry INSTANCE = new CancelState.Retry();
    }

    /**
     * Holds the reason response and the CancelRentSide value together; two OpenCamera states are
     * equal only when both match.
     */
    public static final class OpenCamera extends CancelState {
        public final CancelReasonListResponse data;
        public final CancelRentSide cancelRentSide;

        public OpenCamera(CancelReasonListResponse data, CancelRentSide cancelRentSide) {
            this.data = data;
            this.cancelRentSide = cancelRentSide;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelState.OpenCamera)) {
                return false;
            }
            CancelState.OpenCamera other = (CancelState.OpenCamera) o;
            CancelReasonListResponse otherData = other.data;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to data.equals,
            // so a null data field does not throw here.
            if (!Intrinsics.areEqual(data, otherData)) {
                return false;
            }
            // cancelRentSide is compared by reference, not through equals.
            return cancelRentSide == other.cancelRentSide;
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes as 31 times the data hash plus the side hash; both
            // fields are dereferenced directly, so hashing needs them non-null.
            int result = data.hashCode() * 31;
            return cancelRentSide.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "OpenCamera(data=" + data + ", cancelRentSide=" + cancelRentSide + ")";
        }
    }

    public static final class Confirm extends CancelState {
        public static final CancelState.Confirm INSTANCE = new CancelState.Confirm();
    }

    public static final class RentCancelled extends CancelState {
        public final RentStateResponse rentInfo;

        public RentCancelled(RentStateResponse rentInfo) {
            this.rentInfo = rentInfo;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelState.RentCancelled)) {
                return false;
            }
            CancelState.RentCancelled other = (CancelState.RentCancelled) o;
            // Equality rests solely on rentInfo, compared null-safely through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(rentInfo, other.rentInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return rentInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "RentCancelled(rentInfo=" + rentInfo + ")";
        }
    }

    public static final class SelectReason extends CancelState {
        public final List<CancelReasonListResponse> reasons;

        public SelectReason(List<CancelReasonListResponse> reasons) {
            this.reasons = reasons;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelState.SelectReason)) {
                return false;
            }
            CancelState.SelectReason other = (CancelState.SelectReason) o;
            // Lists compare element by element in order under List.equals, so the same reasons in
            // a different order make a different state.
            if (!Intrinsics.areEqual(reasons, other.reasons)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Follows the List hashCode contract, so it stays consistent with the equals above.
            return reasons.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectReason(reasons=" + reasons + ")";
        }
    }

    public static final class Done extends CancelState {
        public static final CancelState.Done INSTANCE = new CancelState.Done();
    }
}
