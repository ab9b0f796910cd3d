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
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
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
            BaseViewHolder invitedViewHolder = (InvitedViewHolder) viewHolder;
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
            int statusIndex = status == null ? -1 : InvitedViewHolder.WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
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
            binding.statusText.setText(StringFormatUtils.format(objArr, 2, string, "format(format, *args)"));
            AppCompatImageView appCompatImageView = binding.couponImageView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.couponImageView");
            StatusFind status2 = invitedResponse.getStatus();
            int statusIndex2 = status2 == null ? -1 : InvitedViewHolder.WhenMappings.$EnumSwitchMapping$0[status2.ordinal()];
            Drawable drawable = statusIndex2 == 1 ? context2.getDrawable(R.drawable.ic_wait_coupon)
                    : statusIndex2 == 2 ? context2.getDrawable(R.drawable.ic_success_invited)
                    : statusIndex2 == 3 ? context2.getDrawable(R.drawable.ic_used_coupon)
                    : context2.getDrawable(R.drawable.ic_used_coupon);
            js0 imageLoader = ho.a();
            Context imageContext = appCompatImageView.getContext();
            wx defaults = ImageLoaderOutline.defaults(imageContext, "context", imageLoader, "defaults");
            q40 defaultOption = q40.a;
            Precision precision = defaults.b;
            ws dispatcher = defaults.a;
            // Hardware bitmaps exist only from API 26; older devices use ARGB_8888.
            Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
            CachePolicy policy = CachePolicy.ENABLED;
            boolean allowHardware = defaults.c;
            boolean allowRgb565 = defaults.d;
            Drawable placeholder = defaults.e;
            Drawable error = defaults.f;
            Drawable fallback = defaults.g;
            ImageViewTarget target = new ImageViewTarget(appCompatImageView);
            Headers headers;
            Intrinsics.checkNotNullExpressionValue(headers = k70.a, "headers?.build().orEmpty()");
            qm1 parameters = qm1.b;
            // Loads the local drawable, not a URL, into the image view; the same ENABLED policy
            // fills all three cache policy slots.
            imageLoader.b(new u21(imageContext, drawable, target, null, defaultOption, precision, dispatcher, defaultOption, config, headers, parameters, policy, policy, policy, allowHardware, allowRgb565,
                    0, 0, 0, placeholder, error, fallback));
            // Applies handler and item now, so the row is drawn with them rather than on a later
            // frame.
            binding.executePendingBindings();
        }
    }
}
