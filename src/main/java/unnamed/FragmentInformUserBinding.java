/*
 * Data binding for a screen with one button. The constructor maps the layout's views and creates a
 * ClickHandler that calls back into handle. executeBindings attaches that handler to the button,
 * and a click posts a Default event to the view model's mutableResult. In dirtyFlags, bit 1 marks
 * a new view model and bit 2 marks the click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentInformUserBinding extends ButtonViewBinding
		implements ClickHandler.PaymentClickCallback {

	@Nullable
    public final ClickHandler clickListener;
	/**
	 * Starts at -1 so every bit is dirty before the first binding pass.
	 */
	public long dirtyFlags = -1;

	@Nullable
    public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		// Views without binding expressions take slots 2 to 4; slots 0 and 1 hold the root layout
		// and the button.
		viewIdMap.put(R.id.appCompatImageView3, 2);
		viewIdMap.put(R.id.appCompatTextView2, 3);
		viewIdMap.put(R.id.appCompatTextView3, 4);
	}

	public FragmentInformUserBinding(@NonNull View view, @Nullable DataBindingComponent component) {
		// 5 is the size of the bindings array, one slot per mapped view.
		this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
	}

	// Receives the views mapped by the public constructor
	private FragmentInformUserBinding(View view, DataBindingComponent component, Object[] bindings) {
		super(component, view, (SkyButton) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag( (Object) null);
		button.setTag( (Object) null);
		setRootTag(view);
		// The 1 is the source id handed back to handle on a click.
		clickListener = new ClickHandler(this, 1);
		// Sets bit 2 and requests a rebind, so the first executeBindings attaches the click
		// listener.
		invalidateAll();
	}

	@Override
	public final void handle(int sourceId) {
		// Read once into a local so the null check and the post use the same view model. With none
		// set, the click is ignored.
		ResultViewModel2 resultViewModel2 = viewModel;
		boolean checkOne = resultViewModel2 != null;
		if (!checkOne) {
            return;
		}

		SingletonBase.Default defaultEvent = SingletonBase.Default.INSTANCE;
		// A new Event is posted on each click, even though the payload is always the same Default
		// instance.
		Event<SingletonBase> liveEvent = new Event<>(defaultEvent);
		resultViewModel2.mutableResult.setValue(liveEvent);

	}

	@Override
	public final void executeBindings() {

		long flags;
		synchronized (this) {
			// Flags are read and cleared under the lock, so a bit set by setViewModel during this
			// pass is kept for the next one.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}

		boolean check = (flags & 2) != 0;
		// Only bit 2 drives a view update. A new view model alone changes nothing on screen,
		// because handle reads the field at click time.
		if (check) {
			SkyButtonBindingAdapters.setButtonOnClick(button, clickListener);
		}
	}

	@Override
	public final void setViewModel(@Nullable ResultViewModel2 resultViewModel2) {
		viewModel = resultViewModel2;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 1;
		}
		notifyPropertyChanged(BR.viewmodel);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}

		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		if (BR.viewmodel != variableId) {
			return false;
		}

		setViewModel( (ResultViewModel2) variable);
		return true;
	}

}
