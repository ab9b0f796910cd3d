/*
 * Data binding for a score bar: a root LinearLayout with five child LinearLayouts, each hosting an
 * included view_drive_score_bar_level layout whose binding is exposed as segmentOne through
 * segmentFive. It has no variables of its own. It keeps a dirty bitmask, passes the lifecycle
 * owner, invalidation and execution on to the five segment bindings, and reports pending work if
 * it or any segment has some. The constructor maps the view tree, registers the segments as
 * contained bindings and schedules a first rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allenia.moov.BR;
import com.allenia.moov.R;

public final class ViewDriveScoreBarBinding extends DriveScoreBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // There are eleven binding slots: 0–5 are the LinearLayouts and 6–10 the included segment
        // bindings. Each setIncludes call puts one include inside layout index 1 through 5; for
        // example, the include inside index 3 lands in slot 8.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"view_drive_score_bar_level"}, new int[]{6}, new int[]{R.layout.view_drive_score_bar_level});
        includedLayouts.setIncludes(2, new String[]{"view_drive_score_bar_level"}, new int[]{7}, new int[]{R.layout.view_drive_score_bar_level});
        includedLayouts.setIncludes(3, new String[]{"view_drive_score_bar_level"}, new int[]{8}, new int[]{R.layout.view_drive_score_bar_level});
        includedLayouts.setIncludes(4, new String[]{"view_drive_score_bar_level"}, new int[]{9}, new int[]{R.layout.view_drive_score_bar_level});
        includedLayouts.setIncludes(5, new String[]{"view_drive_score_bar_level"}, new int[]{10}, new int[]{R.layout.view_drive_score_bar_level});
    }

    public ViewDriveScoreBarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, null));
    }

    private ViewDriveScoreBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 6–10 come from the includes table in the static block, so its order decides which
        // segment is which. Changing that table without changing these indexes would hand the
        // wrong binding to each field.
        super(dataBindingComponent, view, (ViewDriveScoreBarLevelBinding) bindings[6], (ViewDriveScoreBarLevelBinding) bindings[7], (ViewDriveScoreBarLevelBinding) bindings[8], (ViewDriveScoreBarLevelBinding) bindings[9], (ViewDriveScoreBarLevelBinding) bindings[10]);
        // -1 sets every bit only until invalidateAll at the end replaces it with 32 and
        // invalidates each segment.
        this.dirtyFlags = -1;
        setContainedBinding(this.segmentOne);
        setContainedBinding(this.segmentTwo);
        setContainedBinding(this.segmentThree);
        setContainedBinding(this.segmentFour);
        setContainedBinding(this.segmentFive);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed local field sets its own bit, and only for whole-object changes (BR._all):
        // id 0 sets 1, and ids 1–4 set 2, 4, 8 and 16. For example, localFieldId 3 gives
        // dirtyFlags |= 8. Any other field id or local id returns false, so no rebind is asked
        // for.
        switch (localFieldId) {
            case 0:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeLevel1(fieldId);
            case 2:
                return onChangeLevel2(fieldId);
            case 3:
                return onChangeLevel3(fieldId);
            case 4:
                return onChangeLevel4(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLevel1(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLevel2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeLevel3(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLevel4(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each segment's lifecycle-aware observations follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.segmentOne.setLifecycleOwner(lifecycleOwner);
        this.segmentTwo.setLifecycleOwner(lifecycleOwner);
        this.segmentThree.setLifecycleOwner(lifecycleOwner);
        this.segmentFour.setLifecycleOwner(lifecycleOwner);
        this.segmentFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read because this binding sets no views itself; its
        // only work is to run each segment's pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.segmentOne);
        executeBindingsOn(this.segmentTwo);
        executeBindingsOn(this.segmentThree);
        executeBindingsOn(this.segmentFour);
        executeBindingsOn(this.segmentFive);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is a bit that none of the field-change handlers use. After invalidation the mask
            // is non-zero, so hasPendingBindings reports true until executeBindings runs.
            this.dirtyFlags = 32;
        }
        this.segmentOne.invalidateAll();
        this.segmentTwo.invalidateAll();
        this.segmentThree.invalidateAll();
        this.segmentFour.invalidateAll();
        this.segmentFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any segment also counts, so an update inside one segment keeps the whole
        // bar pending.
        if (this.segmentOne.hasPendingBindings() || this.segmentTwo.hasPendingBindings() || this.segmentThree.hasPendingBindings() || this.segmentFour.hasPendingBindings() || this.segmentFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
