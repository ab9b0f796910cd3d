/*
 * Fills one penalty row of the drive score from a DriverScorePenaltyAction, or from a bare text
 * when no action is set. The three views are found by id through sViewsWithIds and handed to the
 * parent binding, and executeBindings writes them. The title takes the action's message, and the
 * description takes its crash popup body and is shown only when that body exists. Both setters and
 * invalidateAll raise the same single dirty bit and request a rebind, so any mix of changes is
 * applied in one executeBindings pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.DriverScorePenaltyAction;

/** Binds one penalty action of the drive score (view_drive_score_list_item): its message. */
public final class ViewDriveScoreListItemBinding extends DriverScorePenaltyBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the untagged
     * root, so the array has four entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.penalty_icon, 1);
        sViewsWithIds.put(R.id.penalty_title, 2);
        sViewsWithIds.put(R.id.penalty_description, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending from construction, until the constructor's
     * invalidateAll narrows it to bit 1, the only bit used here.
     */
    private long dirtyFlags = -1L;

    public ViewDriveScoreListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewDriveScoreListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPenaltyAction(@Nullable DriverScorePenaltyAction penaltyAction) {
        this.mPenaltyAction = penaltyAction;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted; setText has no variable id here, so it is reached
        // only by a direct call.
        if (variableId != BR.item) return false;
        setPenaltyAction((DriverScorePenaltyAction) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        DriverScorePenaltyAction action = this.mPenaltyAction;
        // An action wins over mText: with both set, the title shows the message, and mText shows
        // only once the action is null.
        TextViewBindingAdapter.setText(this.titleView, action != null ? action.getMessage() : this.mText);
        TextViewBindingAdapter.setText(this.descriptionView, action != null ? action.getCrashPopupBody() : null);
        // Hidden for a null action or a null body; an empty body still passes this test and leaves
        // the view visible.
        ViewUtils.setVisible(this.descriptionView, action != null && action.getCrashPopupBody() != null);
    }
}
