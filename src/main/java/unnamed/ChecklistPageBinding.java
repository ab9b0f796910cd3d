package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a checklist page with an checklistImageView, title, subtitle and container. It declares no
 * bindable variables, so views are filled in directly by the owner.
 */
public abstract class ChecklistPageBinding extends ViewDataBinding {

    // -- START -- DataBinding Dependencies
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checklistImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checklistTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checklistDescription;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    // -- END -- DataBinding Dependencies

    public ChecklistPageBinding(@Nullable Object dependencyLock, @NonNull View view, @NonNull androidx.appcompat.widget.AppCompatImageView checklistImageView, @NonNull androidx.appcompat.widget.AppCompatTextView checklistTitle, @NonNull androidx.appcompat.widget.AppCompatTextView checklistDescription, @NonNull androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        // A local field count of 0 means no observable fields are watched.
        super(dependencyLock, view, 0);
        this.checklistImageView = checklistImageView;
        this.checklistTitle = checklistTitle;
        this.checklistDescription = checklistDescription;
        this.container = container;
    }

}
