package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a checklist page with an icon, title, subtitle and container. It declares no
 * bindable variables, so views are filled in directly by the owner.
 */
public abstract class ChecklistPageBinding extends ViewDataBinding {

    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    // -- END -- DataBinding Dependencies

    public ChecklistPageBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.appcompat.widget.AppCompatImageView icon, @NonNull androidx.appcompat.widget.AppCompatTextView titleText, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText, @NonNull androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        // A local field count of 0 means no observable fields are watched.
        super(dependencyLock, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

}
