/*
 * Closed set of coupon and voucher screen events. Five argument-free events (Close, Open, Back,
 * Refresh, Reload) are single shared instances compared by identity. Four carry a coupon, a
 * vouchers response, a coupon response or a voucher list, and compare by value. Two,
 * ShowWarningCoupon and NavigateToCampaignDetails, hold nothing and treat all their instances as
 * equal.
 */
package com.allenia.moov.ui.main.campaigns;

import com.allenia.moov.network.responses.AvailableVouchersResponse;
import com.allenia.moov.network.responses.CouponResponse;
import com.allenia.moov.network.responses.VoucherList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CouponsEvent {
    /**
     * Private, so only the nested classes can extend it, which keeps the set of events fixed.
     */
    private CouponsEvent() {
    }

    /**
     * Close, Open and Back each keep one INSTANCE behind a private constructor, so default
     * identity equality is enough to compare them.
     */
    public static final class Close extends CouponsEvent {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    public static final class Open extends CouponsEvent {
        public static final Open INSTANCE = new Open();

        private Open() {
        }
    }

    public static final class ApplyVoucher extends CouponsEvent {
        public final CouponResponse coupon;

        public ApplyVoucher(final CouponResponse coupon) {
            // Rejects a null coupon at construction through checkNotNullParameter, whose message
            // names the parameter item. As a result, hashCode here never meets a null.
            Intrinsics.checkNotNullParameter(coupon, "item");
            this.coupon = coupon;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ApplyVoucher)) return false;
            final ApplyVoucher other = (ApplyVoucher) obj;
            return Intrinsics.areEqual(this.coupon, other.coupon);
        }

        @Override
        public int hashCode() {
            return coupon.hashCode();
        }

        @Override
        public String toString() {
            return "ApplyVoucher(item=" + coupon + ")";
        }
    }

    public static final class Back extends CouponsEvent {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    /**
     * Rejects a null vouchers response at construction, so equals and hashCode always see a value.
     * Equality follows the response's own equals.
     */
    public static final class GetVouchers extends CouponsEvent {
        public final AvailableVouchersResponse vouchers;

        public GetVouchers(final AvailableVouchersResponse vouchers) {
            Intrinsics.checkNotNullParameter(vouchers, "vouchers");
            this.vouchers = vouchers;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GetVouchers)) return false;
            final GetVouchers other = (GetVouchers) obj;
            return Intrinsics.areEqual(this.vouchers, other.vouchers);
        }

        @Override
        public int hashCode() {
            return vouchers.hashCode();
        }

        @Override
        public String toString() {
            return "GetVouchers(vouchers=" + vouchers + ")";
        }
    }

    /**
     * Holds no description: every instance equals every other, hashCode is 0 and the text always
     * reads description=null, so instances are interchangeable.
     */
    public static final class ShowWarningCoupon extends CouponsEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowWarningCoupon)) return false;
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "ShowWarningCoupon(description=null)";
        }
    }

    public static final class ShowSuccessCoupon extends CouponsEvent {
        public final CouponResponse response;

        public ShowSuccessCoupon(final CouponResponse response) {
            // Applies the same construction-time null check as ApplyVoucher, here to the response.
            // Equality then follows CouponResponse's equals.
            Intrinsics.checkNotNullParameter(response, "response");
            this.response = response;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowSuccessCoupon)) return false;
            final ShowSuccessCoupon other = (ShowSuccessCoupon) obj;
            return Intrinsics.areEqual(this.response, other.response);
        }

        @Override
        public int hashCode() {
            return response.hashCode();
        }

        @Override
        public String toString() {
            return "ShowSuccessCoupon(response=" + response + ")";
        }
    }

    /**
     * Refresh and Reload are separate single instances, so handlers tell them apart by identity or
     * type alone.
     */
    public static final class Refresh extends CouponsEvent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class Reload extends CouponsEvent {
        public static final Reload INSTANCE = new Reload();

        private Reload() {
        }
    }

    /**
     * A different type from CampaignEvent's NavigateToCampaignDetails, and it carries no item, so
     * any two instances are equal.
     */
    public static final class NavigateToCampaignDetails extends CouponsEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NavigateToCampaignDetails)) return false;
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "NavigateToCampaignDetails(item=null)";
        }
    }

    /**
     * Unlike the other events that carry data, this constructor does not check voucher for null.
     * equals accepts a null voucher, but hashCode needs a non-null one.
     */
    public static final class NavigateToCampaignWithVoucherDetails extends CouponsEvent {
        public final VoucherList voucher;

        public NavigateToCampaignWithVoucherDetails(VoucherList voucher) {
            this.voucher = voucher;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NavigateToCampaignWithVoucherDetails)) return false;
            NavigateToCampaignWithVoucherDetails other = (NavigateToCampaignWithVoucherDetails) obj;
            return Intrinsics.areEqual(this.voucher, other.voucher);
        }

        @Override
        public int hashCode() {
            return voucher.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToCampaignWithVoucherDetails(item=" + voucher + ")";
        }
    }
}
