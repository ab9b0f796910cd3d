/*
 * One click-listener class serves several screens. The constructor stores a target object and an
 * integer id, and onClick switches on the id to pick the action. Each branch first casts the
 * target to the type that id expects, then checks it is non-null, then acts on it. The id and the
 * target's type must therefore be paired correctly when the listener is built, or the cast throws
 * ClassCastException on the first click. Branches scroll a preview, log out, open a terms page,
 * close a walkthrough with an analytics event, emit a camera event, hide a camera preview, or
 * forward to a ClickHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenia.moov.data.WalkThroughDismissType;
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment;
import com.allenia.moov.network.responses.InfoSection;
import com.allenia.moov.network.responses.RafSummaryResponse;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.profile.ProfileFlowActivity;
import com.allenia.moov.ui.main.profile.ProfileFlowDestination;
import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;
import com.allenia.moov.ui.prelogin.PreLoginActivity;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraEvent;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.PreRentCameraFragment;
import com.allenia.moov.ui.widget.CameraView;
import com.allenia.moov.ui.widget.SkyButton;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Its runtime type must match the branch chosen by id, because each branch casts it without
     * checking.
     */
    public final Object target;
    /**
     * Selects the action in onClick: 0 to 5 each have their own branch, and any other value takes
     * the default branch.
     */
    public final int id;

    public BackClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                DamagePhotosPreviewFragment damagePhotosPreviewFragment = (DamagePhotosPreviewFragment) target;
                Intrinsics.checkNotNullParameter(damagePhotosPreviewFragment, "this$0");
                // The scroll is posted on the main looper and runs 200 ms after the click rather
                // than at once.
                new Handler(Looper.getMainLooper()).postDelayed(() -> damagePhotosPreviewFragment.getBinding().scrollView.fullScroll(View.FOCUS_DOWN), 200);
                return;
            case 1:
                MapFragment mapFragment = (MapFragment) target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // The pre-login screen is started before auth is cleared and the host activity
                // finished.
                Context requireContext = mapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                mapFragment.startActivity(new Intent(requireContext, PreLoginActivity.class));
                mapFragment.getViewModel().userSession.clearAuth();
                // When the fragment has no host activity, getActivity returns null and the finish
                // call is skipped, while logout has already happened.
                Activity activity = mapFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                RafDetailActivity rafDetailActivity = (RafDetailActivity) target;
                Intrinsics.checkNotNullParameter(rafDetailActivity, "this$0");
                // The summary may not be loaded yet. Then infoSection is null, and both the terms
                // link and the terms text fall back to empty strings: with no summary,
                // createIntent receives "" and "".
                RafSummaryResponse rafSummaryResponse = rafDetailActivity.getViewModel().rafSummary.getValue();
                InfoSection infoSection = rafSummaryResponse != null ? rafSummaryResponse.getInfoSection() : null;
                ProfileFlowDestination profileFlowDestination = ProfileFlowDestination.REDIRECT_TO_WEB_PAGE;
                String tosLink = infoSection != null ? infoSection.getTosLink() : null;
                if (tosLink == null) {
                    tosLink = "";
                }
                String tosText = infoSection != null ? infoSection.getTosText() : null;
                // Apart from the destination, link and text, every argument passed to createIntent
                // is a fixed false or null.
                rafDetailActivity.startActivity(ProfileFlowActivity.IntentFactory.INSTANCE.createIntent(rafDetailActivity, profileFlowDestination, tosLink, tosText == null ? "" : tosText, false, null, null, false, false));
                return;
            case 3:
                WalkThroughPageFragment walkThroughPageFragment = (WalkThroughPageFragment) target;
                Intrinsics.checkNotNullParameter(walkThroughPageFragment, "this$0");
                // If the page has no parent fragment, nothing is dismissed, but the closed event
                // below is still logged.
                WalkThroughDialogFragment walkthroughDialogFragment = (WalkThroughDialogFragment) walkThroughPageFragment.getParentFragment();
                if (walkthroughDialogFragment != null) {
                    walkthroughDialogFragment.dismiss();
                }
                String type = WalkThroughDismissType.CLOSE_BUTTON.getType();
                Intrinsics.checkNotNullParameter(type, "action");
                Bundle bundle = new Bundle();
                bundle.putString("device_type", "ANDROID");
                // The page number 3 and completed=true are fixed values, not read from the page
                // that was showing.
                bundle.putInt("page_number", 3);
                bundle.putBoolean("walkthrough_completed", true);
                bundle.putString("action", type);
                Analytics.logEvent(bundle, "walkthrough_closed");
                return;
            case 4:
                // The view model is cast to CameraViewModel, which then receives the
                // all-sides-captured event.
                BaseBindingFragment baseBindingFragment = (PreRentCameraFragment) target;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                ((CameraViewModel) baseBindingFragment.getViewModel()).emitEvent(CameraEvent.AllSidesCapturedEvent.INSTANCE);
                return;
            case 5:
                CameraView cameraView = (CameraView) target;
                Intrinsics.checkNotNullParameter(cameraView, "this$0");
                // Only hides the preview; the view is not otherwise reset here.
                cameraView.setPreviewVisibility(false);
                return;
            default:
                // In the default branch the target must be a SkyButton.ClickListener that is also
                // a ClickHandler. Its receiver is called with the argument stored in that handler.
                SkyButton.ClickListener clickListener = (SkyButton.ClickListener) target;
                Intrinsics.checkNotNullParameter(clickListener, "$listener");
                ClickHandler clickHandler = (ClickHandler) clickListener;
                clickHandler.receiver.handle(clickHandler.argument);
                return;
        }
    }
}
