/*
 * Binds one rent-history detail row: a DetailItem's formatted date, amount string and description
 * go into three text views. setDetailItem or setVariable stores the item, marks a dirty bit and
 * requests a rebind. executeBindings then clears the bits under the lock and writes the texts only
 * when the item bit or the full-invalidate bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;

public final class RentHistoryItemBinding extends RentItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Puts the view with id state_text_view in slot 4 of the five-slot array that mapBindings
		// fills for the constructor.
		sViewsWithIds.put(R.id.state_text_view, 4);
	}

	public long mDirtyFlags;

	public RentHistoryItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
	}

	private RentHistoryItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
		// -1 marks every bit dirty only until invalidateAll, at the end of the constructor,
		// replaces it with bit 4.
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.amountTextView.setTag(null);
		this.descriptionTextView.setTag(null);
		this.labelTextView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		String label;
		String amount;
		String description;
		// Reading and clearing the flags in one locked step means a concurrent setter either lands
		// in this pass or marks the binding again for the next one.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		RentHistoryDetailResponse.DetailItem historyItem = this.detailItem;
		// Mask 5 is bit 1 (item set) plus bit 4 (invalidateAll). Example: the first bind has flags
		// 4, and 4 & 5 = 4, so all three texts are written, as null if no item is set yet.
		long itemFlags = dirtyFlags & 5L;
		if (itemFlags != 0L && historyItem != null) {
			label = historyItem.getFormattedDate();
			amount = historyItem.getAmountStr();
			description = historyItem.getDescription();
		} else {
			label = null;
			amount = null;
			description = null;
		}

		if (itemFlags != 0L) {
			TextViewBindingAdapter.setText(this.amountTextView, amount);
			TextViewBindingAdapter.setText(this.descriptionTextView, description);
			TextViewBindingAdapter.setText(this.labelTextView, label);
		}

	}

	@Override
	public final void setDetailItem(@Nullable RentHistoryDetailResponse.DetailItem historyItem) {
		this.detailItem = historyItem;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR, because bit 4 alone already selects every write in
			// executeBindings.
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// This layout registers no observed fields, so no field change needs a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		if (BR.item == variableId) {
			this.setDetailItem((RentHistoryDetailResponse.DetailItem) variable);
		} else if (BR.viewModel == variableId) {
			// The view model is accepted but not stored by this layout.
			com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel viewModel = (com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel) variable;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void onRebind() {
	}
}
