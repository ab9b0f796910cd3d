/*
 * Click listener that picks one of three behaviours by an integer kind and casts its two stored
 * objects to the types that kind expects. Kind 0 clears the second optional damage photo in the
 * end-rent flow and hides its preview. Kind 1 resets the first optional cancel-rent photo slot in
 * a holder and drops that photo from the view model. Any other kind forwards the holder's adapter
 * position to a position listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 and 1 are explicit, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                EndRentFlowActivity endRentFlowActivity = (EndRentFlowActivity) obj2;
                DamagePhotosPreviewFragment fragment = (DamagePhotosPreviewFragment) obj;
                int i2 = DamagePhotosPreviewFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(endRentFlowActivity, "$activity");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The activity's photo map may be null. When it exists, the OPTIONAL_2 entry is
                // overwritten with an empty string instead of being removed, so the key stays in
                // the map.
                HashMap<VehicleSide, String> vehicleSides = endRentFlowActivity.vehicleSides;
                if (vehicleSides != null) {
                    vehicleSides.put(VehicleSide.OPTIONAL_2, "");
                }
                ((DamagePhotosPreviewViewModel) fragment.getViewModel()).optional2Visible.setValue(Boolean.FALSE);
                // Called only after both the map entry and the visibility flag have been updated.
                fragment.showOptionalPreviews();
                return;
            case 1:
                Holder holder = (Holder) obj2;
                CancelRentViewModel cancelRentViewModel = (CancelRentViewModel) obj;
                int i3 = Holder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(cancelRentViewModel, "$viewModel");
                CancelPhotosBinding binding = (CancelPhotosBinding) holder.binding;
                RoundedImageView roundedImageView = binding.optional1PreviewIv;
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.optional1PreviewIv");
                // The image is cleared and then set to the placeholder drawable, and the remove
                // button is hidden, so the slot shows as empty again.
                DatePickerExtensions.clear(roundedImageView);
                binding.optional1PreviewIv.setImageResource(R.drawable.image_area);
                RoundedImageView roundedImageView2 = binding.removeOpt1ImageBtn;
                Intrinsics.checkNotNullExpressionValue(roundedImageView2, "binding.removeOpt1ImageBtn");
                ViewUtils.setVisible(roundedImageView2, false);
                // The photo is dropped from the request's photo map, which may be null, and from
                // selectedPhotos. Removing a key that a HashMap does not hold changes nothing.
                HashMap<CancelRentSide, String> photos = cancelRentViewModel.cancelRequest.photos;
                if (photos != null) {
                    photos.remove(CancelRentSide.OPTIONAL1);
                }
                cancelRentViewModel.selectedPhotos.remove(CancelRentSide.OPTIONAL1);
                return;
            default:
                PositionClickListener clickListener = (PositionClickListener) obj2;
                RecyclerView.ViewHolder viewHolder = (ImageUploadViewHolder) obj;
                int i4 = ImageUploadViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
                // being laid out or removed, and that value is passed on unchanged.
                clickListener.onItemClick(viewHolder.getAdapterPosition());
                return;
        }
    }
}
