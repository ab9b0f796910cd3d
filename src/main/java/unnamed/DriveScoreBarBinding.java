/*
 * Abstract binding that only holds the five included segment bindings; a concrete subclass passes
 * them in and the fields never change afterwards.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drive score's bar (view_drive_score_bar): its five segments, each an included
 * view_drive_score_bar_level. ViewDriveScoreBarBinding binds the layout.
 */
public abstract class DriveScoreBarBinding extends ViewDataBinding {
    @NonNull
    public final ViewDriveScoreBarLevelBinding segmentOne;
    @NonNull
    public final ViewDriveScoreBarLevelBinding segmentTwo;
    @NonNull
    public final ViewDriveScoreBarLevelBinding segmentThree;
    @NonNull
    public final ViewDriveScoreBarLevelBinding segmentFour;
    @NonNull
    public final ViewDriveScoreBarLevelBinding segmentFive;

    /**
     * All five segments share one type, so passing them in the wrong order still compiles but puts
     * each segment in the wrong field.
     */
    protected DriveScoreBarBinding(@Nullable Object bindingComponent, View root, ViewDriveScoreBarLevelBinding segmentOne,
                                   ViewDriveScoreBarLevelBinding segmentTwo, ViewDriveScoreBarLevelBinding segmentThree,
                                   ViewDriveScoreBarLevelBinding segmentFour, ViewDriveScoreBarLevelBinding segmentFive) {
        // The third argument is the local field count the base ViewDataBinding tracks for changes;
        // here it is five.
        super(bindingComponent, root, 5);
        this.segmentOne = segmentOne;
        this.segmentTwo = segmentTwo;
        this.segmentThree = segmentThree;
        this.segmentFour = segmentFour;
        this.segmentFive = segmentFive;
    }
}
