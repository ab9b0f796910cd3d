/*
 * Data binding for the rent history screen. It observes the view model's isLoading and
 * isRefreshing LiveData in local slots 0 and 1, and onFieldChange turns their changes into dirty
 * bits. executeBindings recomputes only what those bits cover: the button is enabled while not
 * refreshing, the progress bar follows isLoading, and the click listener is attached. A button
 * click posts RentHistoryState.Empty to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryState;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * dirtyFlags bits: 1 is isLoading, 2 is isRefreshing, 4 is the view model and 8 is the click
 * listener.
 */
public final class FragmentRentHistoryBinding extends RentHistoryBinding2
		implements ClickHandler.PaymentClickCallback {

	@Nullable
	public final ClickHandler clickListener;
	public long dirtyFlags = -1;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		// Views without binding expressions take slots 3 to 9; slots 0, 1 and 2 hold the root
		// layout, the progress bar and the button.
		viewIdMap.put(R.id.no_history_layout, 3);
		viewIdMap.put(R.id.appCompatImageView7, 4);
		viewIdMap.put(R.id.appCompatTextView17, 5);
		viewIdMap.put(R.id.appCompatTextView21, 6);
		viewIdMap.put(R.id.drive_experience_layout, 7);
		viewIdMap.put(R.id.refresh_history, 8);
		viewIdMap.put(R.id.rent_history_recycler_view, 9);
	}

	public FragmentRentHistoryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
		// 10 is the size of the bindings array, one slot per mapped view.
		this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
	}

	// Receives the views mapped by the public constructor
	private FragmentRentHistoryBinding(View view, DataBindingComponent component, Object[] bindings) {
		// The superclass takes these views in this order: the button, the drive experience layout,
		// the empty-history layout, the progress bar, the refresh layout, the list and the root.
		super(component, view,
				(SkyButton) bindings[2],
				(ConstraintLayout) bindings[7],
				(ConstraintLayout) bindings[3],
				(ProgressBar) bindings[1],
				(SwipeRefreshLayout) bindings[8],
				(RecyclerView) bindings[9],
				(ConstraintLayout) bindings[0]);
		button.setTag(null);
		progressBar.setTag(null);
		rootLayout.setTag(null);
		setRootTag(view);

		clickListener = new ClickHandler(this, 1);
		// Sets bit 8 alone, yet 8 falls inside both masks 13 and 14, so the first pass also reads
		// both LiveData values.
		invalidateAll();
	}

	@Override
	public final void handle(int id) {
		RentHistoryViewModel rentHistoryViewModel;
		rentHistoryViewModel = viewModel;
		boolean hasViewModel = rentHistoryViewModel != null;
		if (!hasViewModel) {
            return;
		}

		// Posts the Empty state on click; with no view model set, the click is ignored.
		rentHistoryViewModel.postEvent(RentHistoryState.Empty.INSTANCE);
	}

	@Override
	public final void executeBindings() {

		long flags;

		boolean loading;
		synchronized (this) {

			flags = dirtyFlags;

			dirtyFlags = 0;
		}
		RentHistoryViewModel rentHistoryViewModel = viewModel;
		boolean notRefreshing = false;
		// 15 covers all four bits; when none is set, neither LiveData is re-read.
		if ((flags & 15) != 0) {
			// 13 is bits 1, 4 and 8. For example, flags of 2 re-read only isRefreshing, while
			// flags of 4 re-read both values.
			if ((flags & 13) != 0) {
				LiveData<Boolean> isLoadingLiveData;
				if (rentHistoryViewModel != null) {
					isLoadingLiveData = rentHistoryViewModel.isLoading;
				} else {
					isLoadingLiveData = null;
				}
				// Moves the observer in slot 0 onto the current LiveData, so an old view model's
				// LiveData no longer triggers rebinds. Null just clears the slot.
				updateLiveDataRegistration(0, isLoadingLiveData);
				// A null LiveData or a null value unboxes to false, so the progress bar is hidden.
				loading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
			} else {
				loading = false;
			}
			if ((flags & 14) != 0) {
				LiveData isRefreshingLiveData;
				if (rentHistoryViewModel != null) {
					isRefreshingLiveData = rentHistoryViewModel.isRefreshing();
				} else {
					isRefreshingLiveData = null;
				}
				updateLiveDataRegistration(1, isRefreshingLiveData);
				// Null unboxes to false before the negation. With no view model or no value yet,
				// the button counts as not refreshing and is enabled.
				notRefreshing = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isRefreshingLiveData != null
						? (Boolean) isRefreshingLiveData.getValue() : null)));
			}
		} else {

			loading = false;
		}

		if ((flags & 14) != 0) {
			SkyButtonBindingAdapters.setButtonEnabled(button, notRefreshing);
		}

		if ((flags & 8) != 0) {
			// Bit 8 is set only by invalidateAll and by the initial -1.
			SkyButtonBindingAdapters.setButtonOnClick(button, clickListener);
		}

		if ((flags & 13) != 0) {
			// The progress bar follows isLoading, not isRefreshing.
			ViewUtils.setVisible(progressBar, loading);
		}

	}

	@Override
	public final void setViewModel(@Nullable RentHistoryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	public final boolean onLiveDataChanged(int fieldId) {
		// Only whole-object change notices mark isRefreshing dirty; specific field ids are
		// ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 2;
				return true;
			}
		}
        return false;
	}

	@Override
	public final boolean hasPendingBindings() {

		boolean pending;
		synchronized (this) {
			pending = dirtyFlags != 0;
		}

		return pending;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assignment drops any other pending bits. Bit 8 alone is enough, since it re-reads
			// everything.
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		boolean changed = false;
		// Slot 0 is isLoading and sets bit 1. Slot 1 is isRefreshing and sets bit 2 through
		// onLiveDataChanged. Any other slot returns false.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}

			return onLiveDataChanged(fieldId);
		}
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 1;
				changed = true;
			}

			return changed;

		} else {
			return false;
		}

	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Only the viewModel variable is handled.
		if (BR.viewModel != variableId) {
            return false;
		}

		setViewModel((RentHistoryViewModel) variable);
		return true;
	}

}
