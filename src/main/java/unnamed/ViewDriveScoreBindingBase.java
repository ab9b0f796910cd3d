/*
 * Declares the views of the drive score layout for a subclass that does the binding: the score
 * bar, the info button, the segment's icon and title, the penalty header and action message, and
 * the list of penalty actions. It has no variables and no setters, and the constructor only stores
 * what it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the drive score (view_drive_score): the score bar, the segment's icon and texts, the
 * info button and the penalty actions. ViewDriveScoreBinding binds the layout.
 */
public abstract class ViewDriveScoreBindingBase extends ViewDataBinding {
    /**
     * scoreBar is typed as DriveScoreBarBinding rather than as a view, so callers go through that
     * object's members.
     */
    @NonNull
    public final DriveScoreBarBinding scoreBar;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final ImageView imageViewSegmentIcon;
    @NonNull
    public final RecyclerView recyclerViewPenaltyActions;
    @NonNull
    public final TextView textViewPenaltyHeader;
    @NonNull
    public final TextView textViewActionMessage;
    @NonNull
    public final TextView textViewSegmentTitle;

    protected ViewDriveScoreBindingBase(@Nullable Object bindingComponent, View root, DriveScoreBarBinding scoreBar,
                                        ImageView infoButton, ImageView imageViewSegmentIcon,
                                        RecyclerView recyclerViewPenaltyActions, TextView textViewPenaltyHeader,
                                        TextView textViewActionMessage, TextView textViewSegmentTitle) {
        // The 1 is the count of observable field slots a subclass can register.
        super(bindingComponent, root, 1);
        this.scoreBar = scoreBar;
        this.infoButton = infoButton;
        this.imageViewSegmentIcon = imageViewSegmentIcon;
        this.recyclerViewPenaltyActions = recyclerViewPenaltyActions;
        this.textViewPenaltyHeader = textViewPenaltyHeader;
        this.textViewActionMessage = textViewActionMessage;
        this.textViewSegmentTitle = textViewSegmentTitle;
    }
}
