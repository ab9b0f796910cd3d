/*
 * Models the offers tab's events as a closed family of classes. Each one carries what its handler
 * needs. Events with no data are singletons reached through INSTANCE, so a handler can compare
 * them by identity or test their class.
 */
package unnamed;

import com.allenia.moov.network.responses.AvailableVouchersResponse;
import com.allenia.moov.network.responses.CmsContentDetailResponse;
import com.allenia.moov.network.responses.CouponResponse;
import com.allenia.moov.network.responses.VoucherList;

/**
 * Events of the special-for-me page's offers tab (AnnouncementsFragment): what was loaded and what
 * the user tapped. The private constructor limits subclasses to the nested ones.
 */
public abstract class AnnouncementsViewEvent {
    private AnnouncementsViewEvent() {
    }

    /** The vouchers, conditional campaigns and referral texts were loaded. */
    public static final class Loaded extends AnnouncementsViewEvent {
        /**
         * The same response that AnnouncementsViewModel also stores in its vouchers LiveData.
         */
        public final AvailableVouchersResponse data;

        /**
         * Keeps the reference it is given; nothing is copied.
         */
        public Loaded(AvailableVouchersResponse data) {
            this.data = data;
        }
    }

    /**
     * A voucher row was tapped; carries that voucher.
     */
    public static final class VoucherClicked extends AnnouncementsViewEvent {
        public final VoucherList item;

        public VoucherClicked(VoucherList item) {
            this.item = item;
        }
    }

    /**
     * Carries the CMS content that openCms fetched for a conditional campaign.
     */
    public static final class CmsClicked extends AnnouncementsViewEvent {
        public final CmsContentDetailResponse data;

        public CmsClicked(CmsContentDetailResponse data) {
            this.data = data;
        }
    }

    /** A coupon code was found and added to the user's vouchers. */
    public static final class CouponSuccess extends AnnouncementsViewEvent {
        /**
         * Carries the server's CouponResponse for the added code.
         */
        public final CouponResponse coupon;

        public CouponSuccess(CouponResponse coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * A singleton with a private constructor, like every data-free event below, so INSTANCE is its
     * only value.
     */
    public static final class CouponNotFound extends AnnouncementsViewEvent {
        public static final CouponNotFound INSTANCE = new CouponNotFound();

        private CouponNotFound() {
        }
    }

    public static final class ShowCouponDialog extends AnnouncementsViewEvent {
        public static final ShowCouponDialog INSTANCE = new ShowCouponDialog();

        private ShowCouponDialog() {
        }
    }

    public static final class ShowConditionalInfo extends AnnouncementsViewEvent {
        public static final ShowConditionalInfo INSTANCE = new ShowConditionalInfo();

        private ShowConditionalInfo() {
        }
    }

    public static final class ShowReadyCampaignsInfo extends AnnouncementsViewEvent {
        public static final ShowReadyCampaignsInfo INSTANCE = new ShowReadyCampaignsInfo();

        private ShowReadyCampaignsInfo() {
        }
    }

    public static final class InviteClicked extends AnnouncementsViewEvent {
        public static final InviteClicked INSTANCE = new InviteClicked();

        private InviteClicked() {
        }
    }

    public static final class CloseClicked extends AnnouncementsViewEvent {
        public static final CloseClicked INSTANCE = new CloseClicked();

        private CloseClicked() {
        }
    }

    public static final class InfoClicked extends AnnouncementsViewEvent {
        public static final InfoClicked INSTANCE = new InfoClicked();

        private InfoClicked() {
        }
    }

    /** The referral banner was tapped while the user has no referral progress. */
    public static final class NoVouchers extends AnnouncementsViewEvent {
        public static final NoVouchers INSTANCE = new NoVouchers();

        private NoVouchers() {
        }
    }
}
