/*
 * A RecyclerView adapter whose rows come from invitedList, not from the Package items of its base
 * list adapter. The item count and each bound row both read that list. Each row gets the view
 * model as handler and its InvitedResponse as data. The row's status then picks both a formatted
 * description and an avatar icon. The two Package comparators go only to the base adapter.
 */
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

public final class InvitedCouponAdapter extends BaseListAdapter<Package> {
    public final Context context;
    /**
     * May be passed as null, but it must be non-null before the list is shown. getItemCount and
     * onBindViewHolder both go through checkNotNull and throw on null.
     */
    public final ArrayList<InvitedResponse> invitedList;
    public final InvitedViewModel viewModel;

    public InvitedCouponAdapter(Context context, InvitedViewModel viewModel, ArrayList<InvitedResponse> invitedList) {
        // The base adapter receives the two Package comparators; they are not used for the invited
        // rows bound here.
        super(PackageFirstComparator.INSTANCE, PackageSecondComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.viewModel = viewModel;
        this.invitedList = invitedList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is a single row type, so viewType is ignored.
        return new InvitedViewHolder(inflater, parent);
    }

    @Override
    public final int getItemCount() {
        ArrayList<InvitedResponse> invited = this.invitedList;
        Integer count = invited != null ? Integer.valueOf(invited.size()) : null;
        Intrinsics.checkNotNull(count);
        return count.intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched.
        if (holder instanceof InvitedViewHolder) {
            InvitedResponse invitedResponse = null;
            ViewHolderBase invitedViewHolder = (InvitedViewHolder) holder;
            ArrayList<InvitedResponse> arrayList = this.invitedList;
            if (arrayList != null) {
                invitedResponse = arrayList.get(position);
            }
            Intrinsics.checkNotNull(invitedResponse);
            InvitedViewModel invitedViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(invitedViewModel, "viewModel");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            InvitedItemBinding binding = (InvitedItemBinding) invitedViewHolder.binding;
            binding.setHandler(invitedViewModel);
            binding.setInvited(invitedResponse);
            StatusFind status = invitedResponse.getStatus();
            // PENDING, ACQUIRED and USED map to 1, 2 and 3. Any other status, null included, maps
            // to -1 and shows the used description. Example: ACQUIRED gives 2 and so the acquired
            // description.
            int statusIndex = status == StatusFind.PENDING ? 1 : status == StatusFind.ACQUIRED ? 2 : status == StatusFind.USED ? 3 : -1;
            String string = statusIndex == 1 ? context.getString(R.string.pending_coupon_description)
                    : statusIndex == 2 ? context.getString(R.string.acquired_coupon_description)
                    : statusIndex == 3 ? context.getString(R.string.used_coupon_description)
                    : context.getString(R.string.used_coupon_description);
            Intrinsics.checkNotNullExpressionValue(string, "when (item.status) {\n   \u2026escription)\n            }");
            // The description is formatted with two arguments in this order: the invited phone,
            // then the inviter coupon. A null for either becomes an empty string, so a missing
            // phone still formats with the coupon.
            Object[] formatArgs = new Object[2];
            String invitedPhone = invitedResponse.getInvitedPhone();
            if (invitedPhone == null) {
                invitedPhone = "";
            }
            formatArgs[0] = invitedPhone;
            String inviterCoupon = invitedResponse.getInviterCoupon();
            if (inviterCoupon == null) {
                inviterCoupon = "";
            }
            formatArgs[1] = inviterCoupon;
            binding.statusText.setText(String.format(string, formatArgs));
            AppCompatImageView appCompatImageView = binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.avatarImage");
            StatusFind iconStatus = invitedResponse.getStatus();
            // Uses the same status mapping as the text: pending shows the wait icon, acquired
            // shows the success icon, and used or any other status shows the used icon.
            int iconStatusIndex = iconStatus == StatusFind.PENDING ? 1 : iconStatus == StatusFind.ACQUIRED ? 2 : iconStatus == StatusFind.USED ? 3 : -1;
            Drawable drawable = iconStatusIndex == 1 ? context.getDrawable(R.drawable.ic_wait_coupon)
                    : iconStatusIndex == 2 ? context.getDrawable(R.drawable.ic_success_invited)
                    : iconStatusIndex == 3 ? context.getDrawable(R.drawable.ic_used_coupon)
                    : context.getDrawable(R.drawable.ic_used_coupon);
            appCompatImageView.setImageDrawable(drawable);
            // Applies the handler and invited values to the views now, instead of waiting for the
            // next frame, so a recycled row never shows the old item.
            binding.executePendingBindings();
        }
    }
}
