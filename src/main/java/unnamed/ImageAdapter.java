package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;

import java.io.File;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists image file paths; a null entry stands for an empty slot that shows a placeholder.
 */
public final class ImageAdapter extends BaseListAdapter<String> {

    public final OnImageClickListener clickListener;
    public final OnImageClickListener removeClickListener;

    public ImageAdapter(ImageClickListener clickListener, RemoveImageClickListener removeClickListener) {
        super(StringItemComparator.INSTANCE, StringEqualityLambda.INSTANCE);

        this.clickListener = clickListener;
        this.removeClickListener = removeClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageUploadViewHolder(layoutInflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ImageUploadViewHolder) {
            final ViewHolderBase viewHolder = (ImageUploadViewHolder) holder;
            final String item = (String) this.getItem(position);
            OnImageClickListener imageClickListener = this.clickListener;
            Intrinsics.checkNotNullParameter(imageClickListener, "clickListener");
            final OnImageClickListener removeListener = this.removeClickListener;
            Intrinsics.checkNotNullParameter(removeListener, "removeClickListener");
            final ImageUploadItemBinding binding = (ImageUploadItemBinding) viewHolder.binding;
            // A non-null item is a local file path, so the remove button is shown and the preview
            // loads from disk.
            if (item != null) {
                RoundedImageView removeButton = binding.removeOptImageBtn;
                ViewUtils.setVisible(removeButton, true);
                final RoundedImageView previewImage = binding.optionalPreviewIv;
                Intrinsics.checkNotNullExpressionValue(previewImage, "binding.optionalPreviewIv");
                final File file = new File(item);
                final ImageTaskRunner taskRunner = AppImageLoaders.getTaskRunner();
                final Context context = previewImage.getContext();
                ImageRequestDefaults defaults = ImageRequestFactory.defaultsFor(context, "context", taskRunner, "defaults");
                Defaults sharedDefaults = Defaults.INSTANCE;
                Precision precisionDefault = defaults.precision;
                ImageScale scaleDefault = defaults.scale;
                // Hardware bitmaps exist only from API 26 onward; older devices fall back to
                // ARGB_8888.
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                // The same policy is passed three times, one for each cache slot the request
                // takes.
                CachePolicy cachePolicy = CachePolicy.ENABLED;
                boolean allowHardware = defaults.allowHardware;
                boolean allowRgb565 = defaults.allowRgb565;
                Drawable placeholderDrawable = defaults.placeholderDrawable;
                Drawable errorDrawable = defaults.errorDrawable;
                Drawable fallbackDrawable = defaults.fallbackDrawable;
                ImageViewTarget target = new ImageViewTarget(previewImage);
                Headers headers = ImageUtilsKt.emptyHeaders;
                Intrinsics.checkExpressionValueIsNotNull(headers, "headers?.build().orEmpty()");
                ImageLoadRequest request = new ImageLoadRequest(
                    context,
                    file,
                    target,
                    null,
                    sharedDefaults,
                    precisionDefault,
                    scaleDefault,
                    sharedDefaults,
                    config,
                    headers,
                    EmptyTags.INSTANCE,
                    cachePolicy,
                    cachePolicy,
                    cachePolicy,
                    allowHardware,
                    allowRgb565, 0,
                    0,
                    0,
                    placeholderDrawable,
                    errorDrawable,
                    fallbackDrawable
                );
                // Starting the request is asynchronous, so a recycled holder may briefly show the
                // previous image.
                taskRunner.createSession(request);
            } else {
                RoundedImageView removeButton = binding.removeOptImageBtn;
                ViewUtils.setVisible(removeButton, false);
                final RoundedImageView previewImage = binding.optionalPreviewIv;
                Intrinsics.checkNotNullExpressionValue(previewImage, "binding.optionalPreviewIv");
                // Clears the prior image before the placeholder, so a recycled row never keeps an
                // old preview.
                DatePickerExtensions.clearImage(previewImage);
                previewImage.setImageResource(R.drawable.image_area);
            }

            // Both listeners are set on every bind so a recycled holder reports its current
            // position.
            binding.imageBtn.setOnClickListener(new ClickHandler2(2, imageClickListener, viewHolder));
            ViewHolderActionListener removeHandler = new ViewHolderActionListener(2, removeListener, viewHolder);
            binding.removeOptImageBtn.setOnClickListener(removeHandler);
            binding.executePendingBindings();
        }

    }
}
