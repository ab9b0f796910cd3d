/*
 * Abstract data binding base for a layout with two SkyButton views and a VideoView, plus one
 * bindable UploadViewModel variable. Subclasses store that variable through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.video.upload.UploadViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class VideoUploadBinding extends ViewDataBinding {

    @Bindable
    protected UploadViewModel viewModel;

    @Nullable
    public UploadViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final SkyButton primaryButton;

    @NonNull
    public final SkyButton secondaryButton;

    @NonNull
    public final VideoView videoView;

    public VideoUploadBinding(Object component,
                              View view,
                              SkyButton primaryButton,
                              SkyButton secondaryButton,
                              VideoView videoView) {
        // The 1 tells ViewDataBinding how many locally observed fields this binding tracks.
        super(component, view, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable UploadViewModel viewModel);
}
