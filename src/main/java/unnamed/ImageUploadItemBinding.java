/*
 * Binds image_upload_item by slot. mapBindings fills a four-slot array, slots 1 to 3 go up to the
 * base class as the button and the two rounded images, and the root's tag is cleared. With no
 * variables or expressions, every rebind method is empty or answers false, so nothing is ever
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of image_upload_item; no binding expressions.
 */
public final class ImageUploadItemBinding extends ImageUploadBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the constructor's casts. The array size of 4 leaves slot 0
        // for the root.
        sViewsWithIds.put(R.id.image_btn, 1);
        sViewsWithIds.put(R.id.optional_preview_iv, 2);
        sViewsWithIds.put(R.id.remove_opt_image_btn, 3);
    }

    public ImageUploadItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (RoundedImageView) bindings[2], (RoundedImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
