/*
 * One click listener class serves four unrelated actions, chosen by kind; first and second carry
 * the objects each action needs and are cast on every click. Kind 0 passes a nav controller, an
 * app bar config and the clicked view to NavigationUI.a. Kind 1 marks the receipt side and
 * refreshes optional previews, and kind 2 removes the third optional photo from a cancel-rent
 * screen. Any other kind shows a penalty dialog. The caller must pair each kind with matching
 * argument types, or the cast throws ClassCastException, and null arguments are rejected by the
 * parameter checks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.network.responses.DriverScorePenaltyAction;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 pick their own case; every other value, such as 3 or -1, falls through
     * to the penalty dialog.
     */
    public final int kind;
    public final Object first;
  public final Object second;

    public MultiActionClickListener(int kind, Object anyType, Object secondType) {
        this.kind = kind;
        this.first = anyType;
        this.second = secondType;
    }
    @Override
    public final void onClick(View it) {
      switch (this.kind) {
        case 0:
          NavController navController = (NavController) this.first;
          AppBarConfiguration appBarConfig = (AppBarConfiguration) second;
          NavigationUI.a(navController, appBarConfig, it);
          return;
        case 1:
          EndRentFlowActivity endRentFlowActivity = (EndRentFlowActivity) this.first;
          DamagePhotosPreviewFragment listener = (DamagePhotosPreviewFragment) second;
          Intrinsics.checkNotNullParameter(endRentFlowActivity, "$activity");
          Intrinsics.checkNotNullParameter(listener, "this$0");
          // The map can be null, and then only the preview state below changes.
          HashMap<VehicleSide, String> sideValues = endRentFlowActivity.sideValues;
          if (sideValues != null) {
            // The receipt side is recorded with an empty string as its value.
            sideValues.put(VehicleSide.ISPARK_RECEIPT, "");
          }
          ((DamagePhotosPreviewViewModel) listener.getViewModel()).optionalVisible.setValue(Boolean.FALSE);
          // The view model flag is set to false first, and then the fragment refreshes its
          // optional previews.
          listener.showOptionalPreviews();
          return;
        case 2:
          FragmentHolder frontLicense = (FragmentHolder) this.first;
          CancelRentViewModel viewModel = (CancelRentViewModel) second;
          Intrinsics.checkNotNullParameter(frontLicense, "this$0");
          Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
          ItemBinding binding = (ItemBinding) frontLicense.binding;
          RoundedImageView optional3PreviewIv = binding.optional3PreviewIv;
          Intrinsics.checkNotNullExpressionValue(optional3PreviewIv, "binding.optional3PreviewIv");
          // The image is cleared, the placeholder drawable is set and the remove button is hidden,
          // so the third slot looks empty again.
          EncodingUtils.clearImage(optional3PreviewIv);
          binding.optional3PreviewIv.setImageResource(R.drawable.image_area);
          RoundedImageView removeOpt3ImageBtn = binding.removeOpt3ImageBtn;
          Intrinsics.checkNotNullExpressionValue(removeOpt3ImageBtn, "binding.removeOpt3ImageBtn");
          BindingAdapters.setVisible(removeOpt3ImageBtn, false);
          // The side is dropped from the cache paths, which are skipped if the map is null, and
          // from the uploaded set, so OPTIONAL3 is no longer recorded in either collection.
          final HashMap<CancelRentSide, String> map = viewModel.photoCache.sidePaths;
          if (map != null) {
            map.remove(CancelRentSide.OPTIONAL3);
          }
          viewModel.uploadedSides.remove(CancelRentSide.OPTIONAL3);
          return;
        default:
          final DriverScorePenaltyAction item = (DriverScorePenaltyAction) this.first;
          final DriverScorePenaltyHolder holder = (DriverScorePenaltyHolder) this.second;
          Intrinsics.checkNotNullParameter(item, "$item");
          Intrinsics.checkNotNullParameter(holder, "this$0");
          // Each map keys a text view id in the dialog layout to the string shown there, taken
          // from the penalty item's popup title or body.
          HashMap<Integer, String> titleTexts = new HashMap<>();
          titleTexts.put(R.id.textViewTitle, item.getCrashPopupTitle());
          HashMap<Integer, String> descriptionTexts = new HashMap<>();
          descriptionTexts.put(R.id.textViewDescription, item.getCrashPopupBody());
          final DriverScorePenaltyBinding binding2 = (DriverScorePenaltyBinding) holder.binding;
          Context context = binding2.getRoot().getContext();
          Integer dialogType = 1;
          Integer layoutId = R.layout.view_drive_score_dialog;
          String string = binding2.getRoot().getContext().getString(R.string.okay);
          AppSignatureEncoder dialogHost = new AppSignatureEncoder();
          Intrinsics.checkNotNull(context);
          // Passes dialog type 1, the okay label, a new AppSignatureEncoder, the drive-score
          // layout and both text maps; the remaining arguments are null except a single true flag.
          // The context was checked non-null just before.
          DialogHost dialog = new DialogHost(context, dialogType, null, null, string, dialogHost, null, layoutId, null, null, descriptionTexts, true, titleTexts, null, null, null);
          dialog.show();
    }
  }
}
