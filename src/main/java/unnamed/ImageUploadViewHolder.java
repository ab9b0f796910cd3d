/*
 * List view holder whose binding is inflated from the image_upload_item layout and passed to
 * ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadViewHolder extends ViewHolderBase<ImageUploadBinding>{

  private static ImageUploadBinding inflate(LayoutInflater inflater, ViewGroup parent){
    Intrinsics.checkNotNullParameter(parent, "parent");
    int none = ImageUploadBinding.NONE;
    // With attachToParent false, the parent only supplies layout parameters and the row is not
    // added to it here; the default binding component is used.
    ImageUploadBinding binding = (ImageUploadBinding)DataBindingUtil.inflate(inflater, R.layout.image_upload_item, parent, false,
        DataBindingUtil.getDefaultComponent());
    // Throws if inflation produced no binding, so the holder is never given a null binding.
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026, parent, false\n        )");
    return binding;
  }

  public ImageUploadViewHolder(LayoutInflater inflater, ViewGroup parent){
    super(inflate(inflater, parent));
  }

  public static final int NONE;

  static{
    NONE = 0;
  }
}
