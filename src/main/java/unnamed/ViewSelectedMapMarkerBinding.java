/*
 * Data binding for a map-marker layout whose root is a ConstraintLayout holding two image views.
 * mapBindings fills three slots: slot 0 is the root, and viewsWithIds sends the car and feature
 * image IDs to slots 1 and 2. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

public final class ViewSelectedMapMarkerBinding extends MapMarkerBinding
{

	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1, so bindings read as pending. The constructor's invalidateAll sets it to 1, and
	 * executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1L;

	static
	{
		viewsWithIds.put(R.id.marker_car_iv, 1);
		viewsWithIds.put(R.id.marker_feature_iv, 2);
	}

	public ViewSelectedMapMarkerBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
	{
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
	}

	private ViewSelectedMapMarkerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
	{
		super(dataBindingComponent, view, (ConstraintLayout) bindings[0]);
		// The marker image views are only type-checked; nothing is bound to them.
		AppCompatImageView carImage = (AppCompatImageView) bindings[1];
		AppCompatImageView featureImage = (AppCompatImageView) bindings[2];
		this.container.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0L;
		}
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
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// The flag is set before requestRebind, so hasPendingBindings reports true until the
			// scheduled executeBindings clears it.
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Returns true for every id and value without storing anything, so each variable appears
		// accepted.
		return true;
	}
}
