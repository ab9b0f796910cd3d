/*
 * Data binding for the onboarding screen, whose single button finishes onboarding. The constructor
 * maps the layout's views, and executeBindings attaches an OnClickListener that calls
 * _internalCallbackOnClick. That callback saves an onboarding flag in the view model's
 * SharedPreferences, then posts a navigation event whose target depends on where the screen was
 * opened from. In dirtyFlags, bit 1 marks a new view model and bit 2 marks the click listener.
 * setViewModel and invalidateAll set these bits, and executeBindings reads and clears them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FragmentOnboardingBinding extends ButtonLayoutBinding2 implements OnClickListener.Listener {

    @Nullable
    public final OnClickListener clickListener;

    /**
     * -1 marks every bit dirty, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds  = new SparseIntArray();
        // Views without binding expressions take slots 2 to 9; slot 0 is the container and slot 1
        // is the button.
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }

    public FragmentOnboardingBinding(@NonNull final View aRoot, @Nullable final DataBindingComponent aBindingComp) {
        // 10 is the size of the bindings array, matching the ten mapped slots.
        this(aRoot, aBindingComp, ViewDataBinding.mapBindings(aBindingComp, aRoot, 10, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor
    private FragmentOnboardingBinding(final View aRoot, final DataBindingComponent aBindingComp, final Object[] bindings) {
        super(aBindingComp, aRoot, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.setRootTag(aRoot);
        // The 1 is the source id passed back to the click callback.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // With no view model set, a click does nothing: no flag is saved and no event is posted.
        boolean hasViewModel = this.viewModel != null;
        if (hasViewModel) {
            ProfileNavigationViewModel profileViewModel = this.viewModel;
            SharedPreferences prefs = profileViewModel.useCase.prefs;
            Boolean saveOnboarding = Boolean.TRUE;
            SharedPreferences.Editor editor = prefs.edit();
            // Stores the flag with the editor method matching its type
            KClass valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
            // Boolean.class and boolean.class both map to Kotlin's Boolean class, so this first
            // branch is taken and the flag is stored as true with putBoolean.
            if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))) {
                editor.putBoolean("onboarding", true);
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))) {
                editor.putFloat("onboarding", (Float) (Object) saveOnboarding);
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))) {
                editor.putInt("onboarding", (Integer) (Object) saveOnboarding);
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))) {
                editor.putLong("onboarding", (Long) (Object) saveOnboarding);
            } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
                editor.putString("onboarding", (String) (Object) saveOnboarding);
            } else {
                editor.putString("onboarding", new Gson().toJson(saveOnboarding));
            }
            // commit writes the change before returning, so the flag is stored before the
            // navigation event goes out. Its boolean result is not checked.
            editor.commit();
            boolean isProfileNavigate = profileViewModel.isProfileNavigate;
            // LiveData.setValue must run on the main thread, which is where click callbacks run.
            MutableLiveData<Event<ProfileNavigationEvent>> profileNavEvents = profileViewModel.navigationEvents;
            // Opened from the profile, the button leads back to the main screen; otherwise on to
            // the welcome screen. Each click posts a new Event, so observers handle it once.
            if (isProfileNavigate) {
                profileNavEvents.setValue(new Event<>(ProfileNavigationEvent.OpenMain.INSTANCE));
            } else {
                profileNavEvents.setValue(new Event<>(ProfileNavigationEvent.NavigateWelcome.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long currDirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock, so a bit set concurrently lands in the
            // next pass instead of being lost.
            currDirtyFlags= this.dirtyFlags;this.dirtyFlags= 0L;
        }

        // Only bit 2 triggers work. A new view model changes nothing on screen, since the click
        // callback reads the field when it runs.
        boolean setClick = (currDirtyFlags & 2) != 0;
        if (setClick) {
            // The same listener instance is reattached on each pass that has bit 2 set.
            this.button.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void setViewModel(@Nullable final ProfileNavigationViewModel aViewModel) {
        this.viewModel = aViewModel;
        synchronized(this) {
            // OR keeps any other pending bit.
            this.dirtyFlags |= 1;
        }

        // Tells observers of the binding's viewModel property that it changed, before the rebind
        // is scheduled.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // Only the viewModel variable is accepted; any other id returns false, so the caller sees
        // it was not handled.
        if (BR.viewModel == variableId) {
            boolean currValue = true;
            ProfileNavigationViewModel viewModel = (ProfileNavigationViewModel) variable;
            this.setViewModel(viewModel);
            handled = currValue;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending bit 1 is dropped. Nothing is lost, since bit 1 drives
            // no view update.
            this.dirtyFlags= 2L;
        }

        this.requestRebind();
    }
}
