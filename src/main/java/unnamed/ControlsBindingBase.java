/*
 * Holds the player screen's five views, set once by the constructor, and the bindable
 * PlayerViewModel. Callers read the model through getViewModel and change it through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.auth.video.player.PlayerViewModel;

/**
 * The views of fragment_video_player (VideoPlayerFragment): the recorded video, play/pause, back,
 * record again and use the video.
 */
public abstract class ControlsBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton seekIconButton;
    @NonNull
    public final AppCompatImageButton toggleButton;
    @NonNull
    public final AppCompatButton seekButton;
    @NonNull
    public final AppCompatButton playButton;
    @NonNull
    public final VideoView videoView;

    /**
     * Protected, unlike the public model fields of the other bindings, so outside code cannot
     * write it without going through setViewModel.
     */
    @Bindable
    @Nullable
    protected PlayerViewModel viewModel;

    @Nullable
    public PlayerViewModel getViewModel() {
        return viewModel;
    }

    protected ControlsBindingBase(Object component, View root, AppCompatImageButton seekIconButton,
            AppCompatImageButton toggleButton, AppCompatButton seekButton, AppCompatButton playButton, VideoView videoView) {
        // One observable slot, numbered 0, for the binding to watch.
        super(component, root, 1);
        this.seekIconButton = seekIconButton;
        this.toggleButton = toggleButton;
        this.seekButton = seekButton;
        this.playButton = playButton;
        this.videoView = videoView;
    }

    /**
     * Null is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);
}
