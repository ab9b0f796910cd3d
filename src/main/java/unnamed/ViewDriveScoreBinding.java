/*
 * Binds the drive score layout. That layout has no variables of its own and includes a score bar
 * layout with its own binding. The constructor maps 8 views, takes the included binding from slot
 * 1, registers it as contained and invalidates both. executeBindings only clears the flags and
 * forwards to the score bar. Pending work in either binding counts as pending here, and
 * invalidation and the lifecycle owner are passed down to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;

public final class ViewDriveScoreBinding extends ViewDriveScoreBindingBase
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES;

    /**
     * Bit 1 means the included score bar changed and bit 2 a full rebind. The field starts with
     * every bit set until invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static
    {
        // Sized 8 like the binding array. The root in slot 0 includes view_drive_score_bar, whose
        // binding goes into slot 1.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[] {"view_drive_score_bar"},
            new int[] {1},
            new int[] {R.layout.view_drive_score_bar});

        VIEW_ID_INDEXES = new SparseIntArray();
        // Views found by id only get slots 2 to 7.
        VIEW_ID_INDEXES.put(R.id.imageViewInfo, 2);
        VIEW_ID_INDEXES.put(R.id.imageViewSegmentIcon, 3);
        VIEW_ID_INDEXES.put(R.id.textViewSegmentTitle, 4);
        VIEW_ID_INDEXES.put(R.id.textViewSegmentMessage, 5);
        VIEW_ID_INDEXES.put(R.id.textViewPenaltyActionHeader, 6);
        VIEW_ID_INDEXES.put(R.id.recyclerView, 7);
    }

    public ViewDriveScoreBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, ViewDriveScoreBinding.INCLUDED_LAYOUTS, ViewDriveScoreBinding.VIEW_ID_INDEXES));
    }

    private ViewDriveScoreBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, view,
                (DriveScoreBarBinding) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        // Makes the included binding's rebind requests go through this binding.
        this.setContainedBinding(this.scoreBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // There are no variables to apply, so only the flags are cleared before the score bar runs
        // its pending work.
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.scoreBar);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        // The score bar is asked outside the lock; its pending bindings make this binding pending
        // too.
        if (this.scoreBar.hasPendingBindings())
        {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding as well, so its next run through executeBindingsOn
        // redoes all of its views.
        this.scoreBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 is the included score bar; other ids report no change.
        switch (localFieldId)
        {
            case 0:
                return this.onChangeDriveScoreBar((DriveScoreBarBinding) object, fieldId);

        }
        return false;
    }

    private boolean onChangeDriveScoreBar(DriveScoreBarBinding object, int fieldId)
    {
        // Field id 0 stands for any change of the included binding
        if (fieldId == BR._all)
        {
            // Sets bit 1 and returns true so that a rebind is scheduled; any other field id is not
            // tracked and returns false.
            synchronized(this)
            {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        // The included score bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.scoreBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    /** Inflates view_drive_score into the parent (DriveScore's content). */
    @NonNull
    public static ViewDriveScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // DataBindingUtil.inflate returns the binding created for R.layout.view_drive_score. With
        // attachToParent false, the root is not added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_drive_score, parent, attachToParent);
    }
}
