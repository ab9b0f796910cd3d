/*
 * Routes clicks from several screens through one listener: the constructor's clickId picks a
 * branch in onClick, and target holds the object that branch acts on. Ids 0 to 9 cover the
 * agreement checkbox, the camera facing, sharing a referral invite, cleanliness retake or load,
 * the cleanliness photo dismiss, the charge point toggle, the membership agreement fetch,
 * expanding a vehicle item, closing the walkthrough and clearing the left pre-rent photo; any
 * other id runs the toolbar's right-text action. Each branch casts target to its own type, so the
 * two constructor arguments must match.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.otaliastudios.cameraview.controls.Facing;
import com.allenia.moov.R;
import com.allenia.moov.data.RafActionType;
import com.allenia.moov.data.RafSourceType;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.data.WalkThroughDismissType;
import com.allenia.moov.databinding.DialogWalkthroughBinding;
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment;
import com.allenia.moov.network.responses.RafResponse;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.auth.video.camera.VideoCameraFragment;
import com.allenia.moov.ui.end_rent_flow.experience_rating.ExperienceRatingFragment;
import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment;
import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.widget.Toolbar;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 9 fall through to the toolbar branch.
     */
    public final int clickId;

    /**
     * Must be an instance of the class the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String voucherCode = null;
        RafResponse value;
        switch (this.clickId) {
            case 0:
                AgreementsFragment agreementsFragment = (AgreementsFragment) this.target;
                Intrinsics.checkNotNullParameter(agreementsFragment, "this$0");
                // Flips the first checkbox, so repeated taps alternate between checked and
                // unchecked.
                CompoundButton cbAgree = agreementsFragment.getBinding().checkboxFirst;
                cbAgree.setChecked(!cbAgree.isChecked());
                return;
            case 1:
                VideoCameraFragment videoCameraFragment = (VideoCameraFragment) this.target;
                Intrinsics.checkNotNullParameter(videoCameraFragment, "this$0");
                // Switches BACK to FRONT and FRONT to BACK; any other facing value leaves the
                // camera as it is.
                if (videoCameraFragment.getBinding().cameraView.getFacing() == Facing.BACK) {
                    videoCameraFragment.getBinding().cameraView.setFacing(Facing.FRONT);
                    return;
                } else if (videoCameraFragment.getBinding().cameraView.getFacing() == Facing.FRONT) {
                    videoCameraFragment.getBinding().cameraView.setFacing(Facing.BACK);
                    return;
                } else {
                    return;
                }
            case 2:
                ExperienceRatingFragment experienceRatingFragment = (ExperienceRatingFragment) this.target;
                Intrinsics.checkNotNullParameter(experienceRatingFragment, "this$0");
                // Builds a plain-text SEND intent carrying the invite text from the current
                // referral response.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                value = experienceRatingFragment.getViewModel().rafResponse.getValue();
                intent.putExtra("android.intent.extra.TEXT", String.valueOf(value != null ? value.getInviteText() : null));
                intent.setType("text/plain");
                // voucherCode stays null when no referral response is loaded yet, and is logged
                // that way.
                RafResponse voucherResponse = experienceRatingFragment.getViewModel().rafResponse.getValue();
                if (voucherResponse != null) {
                    voucherCode = voucherResponse.getVoucherCode();
                }
                RafActionType rafActionType = RafActionType.SHARE;
                RafSourceType rafSourceType = RafSourceType.RATING;
                Intrinsics.checkNotNullParameter(rafActionType, "actionType");
                Intrinsics.checkNotNullParameter(rafSourceType, FirebaseAnalytics.Param.SOURCE);
                // The analytics event records the SHARE action from the RATING source before the
                // share sheet opens.
                Bundle bundle = new Bundle();
                bundle.putString("action_type", rafActionType.getType());
                bundle.putString("refer_a_friend_code", voucherCode);
                bundle.putString(FirebaseAnalytics.Param.SOURCE, rafSourceType.getType());
                Analytics.logEvent(bundle, "referAFriendCodeAction");
                // Wrapping the intent in a chooser shows the app picker, titled with the share
                // string, on each tap.
                experienceRatingFragment.startActivity(Intent.createChooser(intent, experienceRatingFragment.getString(R.string.share)));
                return;
            case 3:
                CleanlinessFragment cleanlinessFragment = (CleanlinessFragment) this.target;
                Intrinsics.checkNotNullParameter(cleanlinessFragment, "this$0");
                CleanlinessViewModel cleanlinessViewModel = cleanlinessFragment.getViewModel();
                // With at least one tag already present the screen retakes; with none it loads.
                if (cleanlinessViewModel.tags.size() > 0) {
                    cleanlinessViewModel.postEvent(CleanlinessEvent.Retake.INSTANCE);
                    return;
                } else {
                    cleanlinessViewModel.postEvent(CleanlinessEvent.Load.INSTANCE);
                    return;
                }
            case 4:
                CleanlinessPhotoFragment cleanlinessPhotoFragment = (CleanlinessPhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(cleanlinessPhotoFragment, "this$0");
                CleanlinessPhotoViewModel photoViewModel = cleanlinessPhotoFragment.getViewModel();
                photoViewModel.getClass();
                // Sets Dismiss, wrapped in a new Event, as the value of the photo view model's
                // navigationEvent.
                CleanlinessEvent.Dismiss dismiss = CleanlinessEvent.Dismiss.INSTANCE;
                Intrinsics.checkNotNullParameter(dismiss, "event");
                photoViewModel.navigationEvent.setValue(new Event<>(dismiss));
                return;
            case 5:
                GMPlacesActionButtonGroupView gMPlacesActionButtonGroupView = (GMPlacesActionButtonGroupView) this.target;
                Intrinsics.checkNotNullParameter(gMPlacesActionButtonGroupView, "this$0");
                // The flag is flipped before updateMainButtonImage so the image follows the new
                // state; the listener, if one is set, is then told that "charge_point" was
                // toggled.
                gMPlacesActionButtonGroupView.chargePointSelected = !gMPlacesActionButtonGroupView.chargePointSelected;
                gMPlacesActionButtonGroupView.updateMainButtonImage();
                Function1 function1 = gMPlacesActionButtonGroupView.uiListener;
                if (function1 != null) {
                    function1.invoke("charge_point");
                    return;
                }
                return;
            case 6:
                CampaignDialogFragment campaignDialogFragment = (CampaignDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(campaignDialogFragment, "this$0");
                CampaignDialogViewModel campaignDialogViewModel = campaignDialogFragment.getViewModel();
                campaignDialogViewModel.getClass();
                // Runs fetchMemberShipAgreement as a coroutine in the view model's viewModelScope,
                // so the click returns at once and the work is tied to that view model's lifetime.
                ViewUtils.launch(ViewModelKt.getViewModelScope(campaignDialogViewModel), null, (scope, continuation) -> MembershipAgreementContinuationKt.fetchMemberShipAgreement(campaignDialogViewModel, continuation), 3);
                return;
            case 7:
                Bundles bundles = (Bundles) this.target;
                Intrinsics.checkNotNullParameter(bundles, "this$0");
                // Both locals read expandedLayout from the same binding; the layout is asked to
                // become visible when it is not VISIBLE and hidden otherwise.
                ConstraintLayout constraintLayout = ((VehicleItemBinding) bundles.binding).expandedLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.expandedLayout");
                ConstraintLayout constraintLayout2 = ((VehicleItemBinding) bundles.binding).expandedLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.expandedLayout");
                // The chevron check reads visibility after setVisible has run, so it follows the
                // new state: a hidden item that is shown gets ic_chevron_expanded, and one that is
                // hidden gets ic_chevron_expand_default.
                ViewUtils.setVisible(constraintLayout, constraintLayout2.getVisibility() != View.VISIBLE);
                ((VehicleItemBinding) bundles.binding).chevronIcon.setImageResource(constraintLayout2.getVisibility() == View.VISIBLE ? R.drawable.ic_chevron_expanded : R.drawable.ic_chevron_expand_default);
                return;
            case 8:
                final WalkThroughDialogFragment walkthroughDialogFragment = (WalkThroughDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(walkthroughDialogFragment, "this$0");
                // The dialog is dismissed first; the page index and the completion flag are then
                // read from its binding and view model for the walkthrough_closed event.
                walkthroughDialogFragment.dismiss();
                final int currentItem = walkthroughDialogFragment.getViewBinding().viewPager.getCurrentItem();
                // Closing by this click is reported with the TAP_BG dismiss type.
                final String type = WalkThroughDismissType.TAP_BG.getType();
                final boolean completed = walkthroughDialogFragment.getViewModel().walkThroughState.completed;
                Intrinsics.checkNotNullParameter(type, "action");
                Bundle bundle2 = new Bundle();
                bundle2.putString("device_type", "ANDROID");
                // page_number is the ViewPager's current item index, counted from zero.
                bundle2.putInt("page_number", currentItem);
                bundle2.putBoolean("walkthrough_completed", completed);
                bundle2.putString("action", type);
                Analytics.logEvent(bundle2, "walkthrough_closed");
                return;
            case 9:
                PreRentPhotoFragment preRentPhotoFragment = (PreRentPhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(preRentPhotoFragment, "this$0");
                // The label map may be null, in which case only the flags below are reset.
                Map map = preRentPhotoFragment.getViewModel().getPhotoStore().vehicleSideLabels;
                if (map != null) {
                    map.put(VehicleSide.LEFT, "null");
                }
                // Both left-side flags are cleared before updateCanSubmit and updatePreviews, so
                // those two calls see the left photo as neither taken nor uploading.
                Boolean bool = Boolean.FALSE;
                preRentPhotoFragment.getViewModel().getLeftTaken().setValue(bool);
                preRentPhotoFragment.getViewModel().getLeftUploading().setValue(bool);
                preRentPhotoFragment.getViewModel().updateCanSubmit();
                preRentPhotoFragment.updatePreviews();
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // When the toolbar has no right-text action set, the click is ignored.
                Function0<Unit> resultSupplier = toolbar.getOnRightText();
                if (resultSupplier != null) {
                    resultSupplier.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * Nothing here ties target to clickId; a mismatch only shows up when the view is clicked.
     */
    public ViewClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }
}
