/*
 * One click listener class chooses its action from the integer type, and target and extra carry
 * the objects that action needs. Type 0 hands a navigation controller and app-bar configuration to
 * NavigationUI. Type 1 clears the first optional damage photo in the end-rent flow and refreshes
 * the optional previews. Any other type selects a cancel reason, resets cached photos when the
 * reason changes, and switches the upload and submit flags. Each branch casts target and extra, so
 * they must match the type given to the constructor or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.main.cancel.CancelState;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // 0: toolbar navigate up, 1: clear the optional damage photo, otherwise: select a cancel reason
        switch (type) {
            case 0:
                NavigationUI.d((NavController) target, (AppBarConfiguration) extra, view);
                return;
            case 1:
                EndRentFlowActivity activity = (EndRentFlowActivity) target;
                DamagePhotosPreviewFragment fragment = (DamagePhotosPreviewFragment) extra;
                int defaultSide = DamagePhotosPreviewFragment.defaultSide;
                Intrinsics.checkNotNull(activity, "$activity");
                Intrinsics.checkNotNull(fragment, "this$0");
                HashMap<VehicleSide, String> sideValues = activity.sideValues;
                // The activity's map may be null; in that case only the view-model flag and the
                // preview refresh run.
                if (sideValues != null) {
                    // Stores an empty string instead of removing the entry, so the OPTIONAL_1 key
                    // stays in the map.
                    sideValues.put(VehicleSide.OPTIONAL_1, "");
                }
                ((DamagePhotosPreviewViewModel) fragment.getViewModel()).optional1Enabled.setValue(Boolean.FALSE);
                // Runs after the synchronous setValue, so the refresh already reads
                // optional1Enabled as false.
                fragment.showOptionalPreviews();
                return;
            default:
                CancelReasonListResponse item = (CancelReasonListResponse) target;
                CancelRentViewModel viewModel = (CancelRentViewModel) extra;
                int viewType = Holder.viewType;
                Intrinsics.checkNotNull(item, "$item");
                Intrinsics.checkNotNull(viewModel, "$viewModel");
                // Cached photos are reset only when the tapped reason was not already selected, so
                // tapping the current reason again keeps its photos.
                if (!item.getSelected()) {
                    HashMap<CancelRentSide, String> emptyPhotos = new HashMap<>();
                    viewModel.photoCache.photos = emptyPhotos;
                }
                List list = viewModel.reasonListData.getValue();
                // With no list loaded, the shared empty list is used, the loop does nothing and
                // the event carries an empty list.
                if (list == null) {
                    list = SharedEmptyList.instance;
                }
                for (CancelReasonListResponse reason : (List<CancelReasonListResponse>) list) {
                    // Each reason is selected only if its id equals the tapped one; with ids 1, 2,
                    // 3 and a tap on 2 the flags become false, true, false.
                    reason.setSelected(reason.getId() == item.getId());
                }
                // A reason that needs an explanation turns photo uploading on and submit off; any
                // other reason does the reverse. postValue delivers both on the main thread later,
                // not immediately.
                if (item.getRequireExplanation()) {
                    viewModel.photoUploading.postValue(Boolean.TRUE);
                    viewModel.submitEnabled.postValue(Boolean.FALSE);
                } else {
                    viewModel.photoUploading.postValue(Boolean.FALSE);
                    viewModel.submitEnabled.postValue(Boolean.TRUE);
                }
                MutableLiveData mutableLiveData = viewModel.eventData;
                CancelState.SelectReason selectReason = new CancelState.SelectReason(list);
                // The new state is wrapped in an Event before posting so observers receive it as a
                // single event.
                mutableLiveData.postValue(new Event(selectReason));
                return;
        }
    }
}
