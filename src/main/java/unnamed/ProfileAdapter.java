/*
 * RecyclerView adapter over an ArrayList of ProfileItem rows. getItemViewType turns each item's
 * ProfileType into an int, and onCreateViewHolder maps that int back to a ProfileType, building a
 * header holder for HEADER and an option holder for everything else. onBindViewHolder fills the
 * holder from its item and the shared view model. For a header it also decides, from the user's
 * approval and document status, which of the pending, second and rejection layouts are visible.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.ProfileType;
import com.allenia.moov.network.responses.StatusResponse;
import com.allenia.moov.network.responses.User;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends BaseListAdapter<ProfileItem> {
    /**
     * Shared by every row: header rows read the owner's user and register status from it, and
     * option rows pass it to their click listener.
     */
    public final ProfileItemsHolder viewModel;
    /**
     * Source of the item count, view types and bound items; the diff callbacks are only handed to
     * the base class.
     */
    public final ArrayList<ProfileItem> profileItems;
    /**
     * Used only to load the pending description text. It must be non-null by the time a header row
     * is bound, or the check there throws.
     */
    public final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProfileType.Companion.getClass();
        Object type;
        // Example: view type 0 gives HEADER and a header holder, while 7 gives INVITATION and an
        // option holder.
        switch (viewType) {
            case 0:
                type = ProfileType.HEADER;
                break;
            case 1:
                type = ProfileType.ACCOUNT;
                break;
            case 2:
                type = ProfileType.HOW;
                break;
            case 3:
                type = ProfileType.FAQ;
                break;
            case 4:
                type = ProfileType.AIRPORT;
                break;
            case 5:
                type = ProfileType.SERVICE_ZONE;
                break;
            case 6:
                type = ProfileType.ALL_VEHICLES;
                break;
            case 7:
                type = ProfileType.INVITATION;
                break;
            case 8:
                type = ProfileType.CONTACT;
                break;
            case 9:
                type = ProfileType.ABOUT;
                break;
            case 10:
                type = ProfileType.MEMBERSHIPINFO;
                break;
            case 11:
                type = ProfileType.PAYMENTMETHOD;
                break;
            case 12:
                type = ProfileType.RENTHISTORY;
                break;
            case 13:
                type = ProfileType.MEMBERSHIPPOLICY;
                break;
            case 14:
                type = ProfileType.DRIVINGLICENSE;
                break;
            case 15:
                type = ProfileType.LOGOUT;
                break;
            case 16:
                type = ProfileType.USERINFO;
                break;
            case 17:
                type = ProfileType.DIGITALMEMBERSHIP;
                break;
            case 18:
                type = ProfileType.APPROVEEMAIL;
                break;
            case 19:
                type = ProfileType.PAYMENTHISTORY;
                break;
            case 20:
                type = ProfileType.PARKPLACE;
                break;
            case 21:
                type = ProfileType.SETTINGS;
                break;
            case 22:
                type = ProfileType.ISDATAUSAGE;
                break;
            case 23:
                type = ProfileType.ISCAMPAIGN;
                break;
            case 24:
                type = ProfileType.NOTIFICATION;
                break;
            case 25:
                type = ProfileType.DEBTS;
                break;
            case 26:
                type = ProfileType.FEATUREDCARS;
                break;
            case 27:
                type = ProfileType.PRIVILEGES;
                break;
            case 28:
                type = ProfileType.HELP;
                break;
            case 29:
                type = ProfileType.LIVE_SUPPORT;
                break;
            case 30:
                type = ProfileType.LANGUAGE;
                break;
            case 31:
                type = ProfileType.AWARDS_AND_RULES;
                break;
            case 32:
                type = ProfileType.DELETE_ACCOUNT;
                break;
            default:
                // An unknown type gets an empty string, which is not HEADER, so it also ends up
                // with an option holder.
                type = "";
                break;
        }
        // Only HEADER affects the choice; every other resolved type shares
        // ProfileOptionViewHolder.
        if(type == ProfileType.HEADER) {
            return new ProfileHeaderViewHolder(inflater, parent);
        } else {
            return new ProfileOptionViewHolder(inflater, parent);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<ProfileItem> profileItems = this.profileItems;
        ProfileItemsHolder viewModel = this.viewModel;
        // Holders of any other class are left unbound.
        if(holder instanceof ProfileHeaderViewHolder){
            ViewHolderBase headerHolder = (ProfileHeaderViewHolder)holder;
            ProfileItem item = profileItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "profileItems[position]");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            User user = viewModel.getOwner().getUser();
            User.Customer customer;
            boolean isUserApproved;
            // A missing user or customer, or an approval flag that is null or false, counts as not
            // approved. Approved users skip the status layouts entirely, and those layouts keep
            // their current visibility.
            if(user != null && (customer = user.getCustomer()) != null){
                isUserApproved = Intrinsics.areEqual(customer.isApproved(), Boolean.TRUE);
            }else{
                isUserApproved = false;
            }
            ViewDataBinding binding = headerHolder.binding;
            if(!isUserApproved){
                ViewholderProfileItemHeaderBinding headerBinding = (ViewholderProfileItemHeaderBinding)binding;
                headerBinding.pendingDesc.setText(context.getString(R.string.profile_account_pending_desc));
                StatusResponse statusItem = viewModel.getOwner().getRegisterStatus();
                boolean showLayout2;
                // The second layout shows only when a status exists and at least one of agreement,
                // license, video or personal info is missing.
                if(statusItem == null
                        || statusItem.getAgreement() != null && statusItem.getLicense() != null
                        && statusItem.getVideo() != null && statusItem.getPersonalInfo() != null) {
                    // A null status and a status with all four documents set both hide the second
                    // layout, while a status missing only its video shows it.
                    showLayout2 = false;
                } else {
                    showLayout2 = true;
                }
                LinearLayoutCompat layout2 = headerBinding.profileLayout2;
                Intrinsics.checkNotNullExpressionValue(layout2, "binding.profileLayout2");
                ViewUtils.setVisible(layout2, showLayout2);

                StatusResponse rejectStatus = viewModel.getOwner().getRegisterStatus();
                StatusResponse.DocumentStatus rejected = StatusResponse.DocumentStatus.REJECTED;
                boolean isOneShow;
                // True as soon as any of personal info, agreement, license or video is REJECTED.
                // With a null status every comparison is made against null, so the result is
                // false.
                if((rejectStatus != null ? rejectStatus.getPersonalInfo() : null) != rejected
                        && (rejectStatus != null ? rejectStatus.getAgreement() : null) != rejected
                        && (rejectStatus != null ? rejectStatus.getLicense() : null) != rejected
                        && (rejectStatus != null ? rejectStatus.getVideo() : null) != rejected) {
                    isOneShow = false;
                } else {
                    isOneShow = true;
                }
                LinearLayoutCompat rejectLayout = headerBinding.profileLayoutReject;
                Intrinsics.checkNotNullExpressionValue(rejectLayout, "binding.profileLayoutReject");
                ViewUtils.setVisible(rejectLayout, isOneShow);
                // A rejection overrides the other states: the main and second layouts are both
                // hidden, even if showLayout2 just made the second one visible.
                if(isOneShow) {
                    LinearLayoutCompat layout = headerBinding.profileLayout;
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.profileLayout");
                    ViewUtils.setVisible(layout, false);
                    LinearLayoutCompat secondLayout = headerBinding.profileLayout2;
                    Intrinsics.checkNotNullExpressionValue(secondLayout, "binding.profileLayout2");
                    ViewUtils.setVisible(secondLayout, false);
                } else if(!showLayout2) {
                    StatusResponse pendingStatus = viewModel.getOwner().getRegisterStatus();
                    StatusResponse.DocumentStatus pending = StatusResponse.DocumentStatus.PENDING;
                    boolean isPending = true;
                    // Unlike the checks above, this one ignores personal info, so only agreement,
                    // license and video can mark the account as pending.
                    if((pendingStatus != null ? pendingStatus.getAgreement() : null) != pending
                            && (pendingStatus != null ? pendingStatus.getLicense() : null) != pending
                            && (pendingStatus != null ? pendingStatus.getVideo() : null) != pending) {
                        isPending = false;
                    }
                    LinearLayoutCompat layout = headerBinding.profileLayout;
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.profileLayout");
                    // Example: with the agreement PENDING the main layout shows, while with
                    // nothing pending, or a null status, it is hidden.
                    ViewUtils.setVisible(layout, isPending);
                    if(isPending) {
                        LinearLayoutCompat secondLayout = headerBinding.profileLayout2;
                        Intrinsics.checkNotNullExpressionValue(secondLayout, "binding.profileLayout2");
                        ViewUtils.setVisible(secondLayout, false);
                    }
                }
            }

            // The view model and item are set on every header row, approved or not, after the
            // visibility work.
            ViewholderProfileItemHeaderBinding headerBinding = (ViewholderProfileItemHeaderBinding)binding;
            headerBinding.setViewModel(viewModel);
            headerBinding.setItem(item);
            // Applies the new values immediately, so the row is correct before it is drawn rather
            // than at the next frame.
            headerBinding.executePendingBindings();
        }else if(holder instanceof ProfileOptionViewHolder){
            ViewHolderBase itemHolder = (ProfileOptionViewHolder)holder;
            ProfileItem item = profileItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "profileItems[position]");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            ViewholderProfileItemOptionBinding itemBinding = (ViewholderProfileItemOptionBinding)itemHolder.binding;
            itemBinding.setViewModel(viewModel);
            itemBinding.setItem(item);
            // A new listener built with the view model and this row's item replaces the one from
            // the holder's previous row, so clicks act on the item now shown.
            itemBinding.itemLayout.setOnClickListener(new DispatchingClickListener(2, viewModel, item));
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        return this.profileItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type's value becomes the int that onCreateViewHolder decodes; a position outside the
        // list throws from ArrayList.get.
        return this.profileItems.get(position).getType().getValue();
    }

    public ProfileAdapter(ProfileItemsHolder viewModel, ArrayList<ProfileItem> profileItems, Context context) {
        // Both diff callbacks compare rows with equals.
        super(ItemsSameCallback.INSTANCE, ContentsSameCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // viewModel and profileItems are null-checked here, but context is not checked until a
        // header row is bound.
        Intrinsics.checkNotNullParameter(profileItems, "profileItems");
        this.viewModel = viewModel;
        this.profileItems = profileItems;
        this.context = context;
    }

}
