/*
 * Shows a list of image file paths in a RecyclerView, where a null entry is an empty slot. Binding
 * a path loads that file into the preview through Coil and shows the remove button. Binding null
 * cancels any pending load, hides the remove button and shows a placeholder drawable. Taps on the
 * image and remove buttons report the row's current adapter position to the two listeners given at
 * construction, so callers can map taps back to list indices.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.util.CoilUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends BaseListAdapter<String> {

    public final OnImageClickListener clickListener;
    public final OnImageClickListener removeClickListener;

    public ImageAdapter(OnImageClickListener clickListener, OnImageClickListener removeClickListener) {
        // The same string-equality lambda is handed to the base adapter for both comparisons.
        super(StringEqualityLambda.INSTANCE, StringEqualityLambda.INSTANCE);

        this.clickListener = clickListener;
        this.removeClickListener = removeClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageUploadViewHolder(layoutInflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof ImageUploadViewHolder) {
            final ViewHolderBase viewHolder = (ImageUploadViewHolder) holder;
            final String item = (String) this.getItem(position);
            final OnImageClickListener imageClickListener = this.clickListener;
            Intrinsics.checkNotNullParameter(imageClickListener, "clickListener");
            final OnImageClickListener removeListener = this.removeClickListener;
            Intrinsics.checkNotNullParameter(removeListener, "removeClickListener");
            final ImageUploadItemBinding binding = (ImageUploadItemBinding) viewHolder.binding;
            // A null item marks a slot that has no image yet.
            if (item != null) {
                RoundedImageView removeButton = binding.removeOptImageBtn;
                ViewUtils.setVisible(removeButton, true);
                final RoundedImageView previewImage = binding.optionalPreviewIv;
                Intrinsics.checkNotNullExpressionValue(previewImage, "binding.optionalPreviewIv");
                // The item is used as a file-system path. Coil loads it asynchronously into the
                // preview view.
                final File file = new File(item);
                final Context context = previewImage.getContext();
                Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(file).target(previewImage).build());
            } else {
                RoundedImageView removeButton = binding.removeOptImageBtn;
                ViewUtils.setVisible(removeButton, false);
                final RoundedImageView previewImage = binding.optionalPreviewIv;
                Intrinsics.checkNotNullExpressionValue(previewImage, "binding.optionalPreviewIv");
                // Clearing cancels a request left over from an earlier binding of this recycled
                // view, so an old image cannot replace the placeholder later.
                CoilUtils.clear(previewImage);
                previewImage.setImageResource(R.drawable.image_area);
            }

            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items move. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
            binding.imageBtn.setOnClickListener(view -> imageClickListener.onImageClick(viewHolder.getBindingAdapterPosition()));
            binding.removeOptImageBtn.setOnClickListener(view -> removeListener.onImageClick(viewHolder.getBindingAdapterPosition()));
            // Flushes the data binding now, so the recycled row shows its new state in the same
            // frame.
            binding.executePendingBindings();
        }

    }
}
