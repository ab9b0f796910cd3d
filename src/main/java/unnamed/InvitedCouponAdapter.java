package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.profile.InvitedResponse;
import com.allenia.moov.network.responses.profile.StatusFind;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

import java.util.ArrayList;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows come from invitedList, not the submitted Package list; the list is kept by reference.
 */
public final class InvitedCouponAdapter extends BaseListAdapter<Package> {
    public final Context context;
    public final ArrayList<InvitedResponse> invitedList;
    public final InvitedViewModel viewModel;

    public InvitedCouponAdapter(Context context2, InvitedViewModel invitedViewModel, ArrayList<InvitedResponse> arrayList) {
        // Both comparator slots apply the same check.
        super(PackageFirstComparator.INSTANCE, PackageSecondComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(invitedViewModel, "viewModel");
        this.context = context2;
        this.viewModel = invitedViewModel;
        this.invitedList = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new InvitedViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public final int getItemCount() {
        ArrayList<InvitedResponse> arrayList = this.invitedList;
        Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof InvitedViewHolder) {
            InvitedResponse invitedResponse = null;
            ViewHolderBase invitedViewHolder = (InvitedViewHolder) viewHolder;
            ArrayList<InvitedResponse> arrayList = this.invitedList;
            if (arrayList != null) {
                invitedResponse = arrayList.get(i);
            }
            Intrinsics.checkNotNull(invitedResponse);
            InvitedViewModel invitedViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(invitedViewModel, "viewModel");
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "context");
            InvitedItemBinding binding = (InvitedItemBinding) invitedViewHolder.binding;
            binding.setHandler(invitedViewModel);
            binding.setInvited(invitedResponse);
            StatusFind status = invitedResponse.getStatus();
            // Index 1 is pending, 2 acquired, 3 used; any other status, null included, falls back
            // to the used text and icon.
            int statusIndex = status == StatusFind.PENDING ? 1 : status == StatusFind.ACQUIRED ? 2 : status == StatusFind.USED ? 3 : -1;
            String string = statusIndex == 1 ? context2.getString(R.string.pending_coupon_description)
                    : statusIndex == 2 ? context2.getString(R.string.acquired_coupon_description)
                    : statusIndex == 3 ? context2.getString(R.string.used_coupon_description)
                    : context2.getString(R.string.used_coupon_description);
            Intrinsics.checkNotNullExpressionValue(string, "when (item.status) {\n   \u2026escription)\n            }");
            // Invited phone is the first format argument and inviter coupon the second; nulls
            // become empty strings.
            Object[] objArr = new Object[2];
            String invitedPhone = invitedResponse.getInvitedPhone();
            if (invitedPhone == null) {
                invitedPhone = "";
            }
            objArr[0] = invitedPhone;
            String inviterCoupon = invitedResponse.getInviterCoupon();
            if (inviterCoupon == null) {
                inviterCoupon = "";
            }
            objArr[1] = inviterCoupon;
            binding.statusText.setText(String.format(string, objArr));
            AppCompatImageView appCompatImageView = binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.avatarImage");
            StatusFind status2 = invitedResponse.getStatus();
            int statusIndex2 = status2 == StatusFind.PENDING ? 1 : status2 == StatusFind.ACQUIRED ? 2 : status2 == StatusFind.USED ? 3 : -1;
            Drawable drawable = statusIndex2 == 1 ? context2.getDrawable(R.drawable.ic_wait_coupon)
                    : statusIndex2 == 2 ? context2.getDrawable(R.drawable.ic_success_invited)
                    : statusIndex2 == 3 ? context2.getDrawable(R.drawable.ic_used_coupon)
                    : context2.getDrawable(R.drawable.ic_used_coupon);
            appCompatImageView.setImageDrawable(drawable);
            // Applies handler and item now, so the row is drawn with them rather than on a later
            // frame.
            binding.executePendingBindings();
        }
    }
}
