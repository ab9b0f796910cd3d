/*
 * Concrete binding for an invited-friend row: container, icon, contact text and status text.
 * setInvited stores the response and raises bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then writes the invited contact to
 * nameText when either bit is set. setVariable routes the item and viewModel ids to the two
 * setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.profile.InvitedResponse;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

/** An invited friend's row: the friend's number and the state of the coupon. */
public final class ViewholderInvitedItemBinding extends InvitedItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the container, which the constructor passes on as the ConstraintLayout. The
        // icon, phone and status views fill slots 1 to 3.
        sViewsWithIds.put(R.id.invited_container, 0);
        sViewsWithIds.put(R.id.invited_icon, 1);
        sViewsWithIds.put(R.id.invited_phone, 2);
        sViewsWithIds.put(R.id.invited_status, 3);
    }

    @Nullable
    public InvitedViewModel handler;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true before the first bind.
     */
    private long dirtyFlags = -1L;

    public ViewholderInvitedItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Four slots, matching the four mapped ids.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewholderInvitedItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(root, (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3],
                (ConstraintLayout) views[0], component);
        // The container's layout tag is cleared before setRootTag stores this binding on the root.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInvited(@Nullable InvitedResponse invited) {
        this.invited = invited;
        synchronized (this) {
            // Bit 1 marks the item as changed. OR keeps any bits already pending.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable InvitedViewModel handler) {
        // Only stored. No view depends on it, so no rebind is requested.
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item and viewModel falls through to false.
        if (variableId == BR.item) {
            setInvited((InvitedResponse) variable);
        } else if (variableId == BR.viewModel) {
            setHandler((InvitedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh, such as the first bind. The mask 3 in
            // executeBindings treats it the same as bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are read and reset in one locked step, so a change made during binding
            // stays pending.
            dirtyFlags = 0L;
        }
        InvitedResponse invited = this.invited;
        // Mask 3 covers both bits: after setInvited the flags are 1, after invalidateAll they are
        // 2, and both 1 & 3 and 2 & 3 are non-zero. With no item, the contact text keeps its old
        // value.
        if ((flags & 3) != 0 && invited != null) {
            // The phone number is preferred. The email shows only when the phone is null, and if
            // both are null the text is empty.
            nameText.setText(invited.getInvitedPhone() != null ? invited.getInvitedPhone() : invited.getInvitedEmail());
        }
    }
}
