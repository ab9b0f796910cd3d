/*
 * Base for the photo slot's binding. The subclass maps the layout and passes the three views,
 * which stay fixed for the binding's life. The 0 given to ViewDataBinding means no observed
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The views of an optional photo slot (image_upload_item): the photo, which a tap fills, and the
 * button that removes it.
 */
public abstract class ImageUploadBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final View imageBtn;
    @NonNull
    public final RoundedImageView optionalPreviewIv;
    @NonNull
    public final RoundedImageView removeOptImageBtn;

    protected ImageUploadBinding(Object bindingComponent, View root, View imageBtn, RoundedImageView optionalPreviewIv,
            RoundedImageView removeOptImageBtn) {
        super(bindingComponent, root, 0);
        this.imageBtn = imageBtn;
        this.optionalPreviewIv = optionalPreviewIv;
        this.removeOptImageBtn = removeOptImageBtn;
    }
}
