package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

public final class ImageUrlListViewModel extends ViewModelBase {
    public ImageUrlListViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.f(savedStateHandle, "savedStateHandle");
        // The bundle is read but never kept.
        Bundle imageUrlBundle = (Bundle) savedStateHandle.get("arg_image_url_list");
    }
}
