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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryState;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * dirtyFlags bits: 1 is isEmpty, 2 is isRefreshing, 4 is the view model and 8 is the click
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
		// Fills slots 3..9 of 10. Slots 0 to 2 are the root, progress bar and button passed to
		// super.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.no_history_layout, 3);
		viewIdMap.put(R.id.appCompatImageView7, 4);
		viewIdMap.put(R.id.appCompatTextView17, 5);
		viewIdMap.put(R.id.appCompatTextView21, 6);
		viewIdMap.put(R.id.drive_experience_layout, 7);
		viewIdMap.put(R.id.refresh_history, 8);
		viewIdMap.put(R.id.rent_history_recycler_view, 9);
	}

	public FragmentRentHistoryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
	}

	// Receives the views mapped by the public constructor
	private FragmentRentHistoryBinding(View view, DataBindingComponent component, Object[] objects) {
		super(component, view,
				(SkyButton) objects[2],
				(ConstraintLayout) objects[7],
				(ConstraintLayout) objects[3],
				(ProgressBar) objects[1],
				(SwipeRefreshLayout) objects[8],
				(RecyclerView) objects[9],
				(ConstraintLayout) objects[0]);
		button.setTag(null);
		progressBar.setTag(null);
		rootLayout.setTag(null);
		setRootTag(view);

		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public final void handle(int id) {
		RentHistoryViewModel profileViewModel;
		profileViewModel = viewModel;
		boolean check = profileViewModel != null;
		if (!check) {
            return;
		}

		// Posts the Empty state and ignores the click id. A null view model makes the click do
		// nothing.
		RentHistoryState.Empty empty = RentHistoryState.Empty.INSTANCE;
		profileViewModel.postEvent((RentHistoryState) empty);
	}

	@Override
	public final void executeBindings() {

		long j;

		boolean safeUnbox;
		synchronized (this) {

			j = dirtyFlags;

			dirtyFlags = 0;
		}
		RentHistoryViewModel rentHistoryViewModel = viewModel;
		boolean z = false;
		// 13 is 1|4|8 and drives the progress bar, 14 is 2|4|8 and drives the button, and 15
		// covers both.
		if ((j & 15) != 0) {
			if ((j & 13) != 0) {
				LiveData isEmptyLiveData;
				if (rentHistoryViewModel != null) {
					isEmptyLiveData = rentHistoryViewModel.isLoading;
				} else {
					isEmptyLiveData = null;
				}
				// Registering the LiveData as field 0 routes its later changes to onFieldChange
				// with id 0. Field 1 below works the same way.
				updateLiveDataRegistration(0, isEmptyLiveData);
				// A null model, null LiveData or null value unboxes to false.
				safeUnbox = ViewDataBinding.safeUnbox(isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null);
			} else {
				safeUnbox = false;
			}
			if ((j & 14) != 0) {
				LiveData isRefreshingLiveData;
				if (rentHistoryViewModel != null) {
					isRefreshingLiveData = rentHistoryViewModel.isRefreshing();
				} else {
					isRefreshingLiveData = null;
				}
				updateLiveDataRegistration(1, isRefreshingLiveData);
				// The button is enabled while not refreshing. Missing data counts as not
				// refreshing, so the button starts enabled.
				z = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isRefreshingLiveData != null
						? (Boolean) isRefreshingLiveData.getValue() : null)));
			}
		} else {

			safeUnbox = false;
		}

		if ((j & 14) != 0) {
			SkyButtonBindingAdapters.setButtonEnabled(button, z);
		}

		if ((j & 8) != 0) {
			// Only the initial -1 and invalidateAll set bit 8, so the listener is attached once
			// per full rebind.
			SkyButtonBindingAdapters.setButtonOnClick(button, clickListener);
		}

		if ((j & 13) != 0) {
			// The progress bar follows isEmpty, not isRefreshing.
			ViewUtils.setVisible(progressBar, safeUnbox);
		}

	}

	@Override
	public final void setViewModel(@Nullable RentHistoryViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 4;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	public final boolean onLiveDataChanged(int i) {
		// Reached for field 1. It marks bit 2, so the button state is recomputed.
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
				return true;
			}
		}
        return false;
	}

	@Override
	public final boolean hasPendingBindings() {

		boolean z;
		synchronized (this) {
			z = dirtyFlags != 0;
		}

		return z;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bits 1, 2 and 4 are cleared, but mask 8 is part of 13 and 14, so every binding still
			// runs.
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {

		boolean z = false;
		// A true return makes the framework schedule a rebind for the bit just set.
		if (i != 0) {
			if (i != 1) {
				return false;
			}

			MutableLiveData mutableLiveData = (MutableLiveData) obj;
			return onLiveDataChanged(i2);
		}
		LiveData liveData = (LiveData) obj;
		if (i2 == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
				z = true;
			}

			return z;

		} else {
			return false;
		}

	}

	@Override
	public final boolean setVariable(int i, @Nullable Object obj) {
		if (22 != i) {
            return false;
		}

		setViewModel((RentHistoryViewModel) obj);
		return true;
	}

}
