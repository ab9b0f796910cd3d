/*
 * View model built from a SavedStateHandle that must be non-null; construction reads the value
 * under arg_image_url_list, and a non-Bundle value there throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlListViewModel extends BaseViewModel {
    public ImageUrlListViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Bundle imageUrlBundle = (Bundle) savedStateHandle.get("arg_image_url_list");
    }
}
