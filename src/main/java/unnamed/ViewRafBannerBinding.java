/*
 * Binds a layout that shows a RafResponse's title and description in two text views. setRaf stores
 * the response, marks it dirty and requests a rebind, and executeBindings later takes and clears
 * the dirty flags under the lock and pushes both texts. invalidateAll sets its own bit so the
 * first binding runs even before any response is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RafResponse;

public final class ViewRafBannerBinding extends RafFragmentBinding {
	@Nullable
	public static final SparseIntArray viewIdIndex;
	/**
	 * Bit value 1 marks a new response and bit value 2 a full invalidation; executeBindings reads
	 * both through the mask 3.
	 */
	public long dirtyFlags2;
	@NonNull
	public final AppCompatTextView titleView;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndex = sparseIntArray;
		sparseIntArray.put(R.id.gainLayout, 3);
		viewIdIndex.put(R.id.image_layout, 4);
		viewIdIndex.put(R.id.desc_layout, 5);
		viewIdIndex.put(R.id.appCompatImageView20, 6);
	}

	public ViewRafBannerBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdIndex));
	}

	private ViewRafBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0]);
		// All bits set until invalidateAll below replaces the value with 2.
		this.dirtyFlags2 = -1L;
		// Clears the binding tags the inflated layout left on these views.
		this.titleText.setTag(null);
		AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
		this.titleView = appCompatTextView;
		appCompatTextView.setTag(null);
		this.thirdLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		long dirtyFlags;
		String title;
		String description;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags2;
			this.dirtyFlags2 = 0L;
		}
		RafResponse rafResponse = this.rafResponse;
		// Example: after invalidateAll the flags are 2, so changed is 2 and both texts are set
		// even when no response exists, in that case to null.
		long changed = dirtyFlags & 3;
		if (changed == 0 || rafResponse == null) {
			title = null;
			description = null;
		} else {
			title = rafResponse.getTitle();
			description = rafResponse.getDescription();
		}
		if (changed != 0) {
			// The response's description goes to titleText and its title to titleView.
			TextViewBindingAdapter.setText(this.titleText, description);
			TextViewBindingAdapter.setText(this.titleView, title);
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags2 != 0;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags2 = 2L;
		}
		requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so changes inside a RafResponse never trigger a
		// rebind; only setRaf does.
		return false;
	}

	@Override
	public final void setRaf(@Nullable RafResponse rafResponse) {
		this.rafResponse = rafResponse;
		synchronized (this) {
			// OR keeps a pending invalidation bit instead of overwriting it.
			this.dirtyFlags2 |= 1;
		}
		notifyPropertyChanged(BR.raf);
		super.requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Only the raf variable is accepted; any other id returns false so the caller knows it was
		// not set.
		if (BR.raf == variableId) {
			setRaf((RafResponse) variable);
			return true;
		}
		return false;
	}
}
