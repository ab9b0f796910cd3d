/*
 * Abstract data-binding base for a player layout that exposes its title and subtitle text views,
 * icon, Lottie animation view and container as non-null fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    public VideoPlayerBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        // The 0 passed here declares no observable local fields. The constructor takes its views
        // in a different order than the fields are declared: title, icon, animation, container,
        // then subtitle.
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
        this.animationView = lottieAnimationView;
        this.container = constraintLayout;
        this.subtitleView = appCompatTextView2;
    }
}
