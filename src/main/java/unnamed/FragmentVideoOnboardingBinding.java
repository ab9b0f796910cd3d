/*
 * Data binding for the video onboarding screen that ties an OnboardingViewModel to its buttons and
 * video area. Dirty bits record what changed: setViewModel, the showMainContent LiveData and
 * invalidateAll set them and ask for a rebind. executeBindings consumes the bits to toggle view
 * visibility and, on a full rebind, to attach click listeners. Each listener carries a numeric
 * source id that ends in handle or onNavigationAction, which navigate, start an upload or post an
 * OnboardingAction event to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.video.onboarding.NavigateToVideoCameraKt;
import com.allenia.moov.ui.auth.video.onboarding.OnboardingAction;
import com.allenia.moov.ui.auth.video.onboarding.OnboardingViewModel;
import com.allenia.moov.ui.auth.video.onboarding.UploadVideoKt;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentVideoOnboardingBinding extends VideoOnboardingBinding implements ClickHandler.Listener, ClickListener2.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids of views without binding expressions to slots 6 to 12 of the 13-slot
        // bindings array; slots 0 to 5 hold the views found by their layout tags.
        sViewsWithIds.put(R.id.scrollView4, 6);
        sViewsWithIds.put(R.id.last_step_title_tv, 7);
        sViewsWithIds.put(R.id.appCompatTextView34, 8);
        sViewsWithIds.put(R.id.warning_list_layout, 9);
        sViewsWithIds.put(R.id.agree_tv_layout, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.play_button, 12);
    }

    // flag 1: viewModel.showMainContent, flag 2: viewModel, flag 4: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView3;
    @Nullable
    public final ClickHandler firstClickListener;
    @Nullable
    public final ClickListener2 secondClickListener;
    @Nullable
    public final ClickHandler thirdClickListener;
    @Nullable
    public final ClickListener2 fourthClickListener;
    @Nullable
    public final ClickListener2 fifthClickListener;

    public FragmentVideoOnboardingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills the array once, and the private constructor picks views out of it by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentVideoOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (SkyButton) bindings[5], (SkyButton) bindings[4],
                (AppCompatImageView) bindings[2], (VideoView) bindings[11], (ConstraintLayout) bindings[1]);
        continueButton.setTag(null);
        continueButtonV2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        recaptureButton.setTag(null);
        videoViewLayout.setTag(null);
        setRootTag(root);
        // Each number here is the source id later switched on: 5 and 4 are handled in handle, and
        // 1 to 3 in onNavigationAction.
        firstClickListener = new ClickHandler(this, 5);
        secondClickListener = new ClickListener2(this, 3);
        thirdClickListener = new ClickHandler(this, 4);
        fourthClickListener = new ClickListener2(this, 1);
        fifthClickListener = new ClickListener2(this, 2);
        // Starts with a full rebind so the first executeBindings attaches every click listener and
        // computes visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; the full-rebind bit alone makes
            // executeBindings do all its work, because any of the three bits refreshes visibility.
            dirtyFlags = 0b100L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the view model bit so visibility is recomputed against the new model and its
            // LiveData is registered again.
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showMainContent LiveData registered in executeBindings; no other
        // ids are watched.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowMainContent(((LiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowMainContent(LiveData showMainContent, int fieldId) {
        // Only a whole-value change counts; returning true tells the binding runtime that the
        // field is dirty and a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock the setters use, so a change that arrives
        // during this method sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel viewModel = this.viewModel;
        boolean showMainContent = false;
        long changedFlags = dirtyFlags & 0b111L;
        boolean hideMainContent;

        if (changedFlags != 0) {
            LiveData showMainContentData = ((viewModel != null) ? viewModel.showMainContent : null);
            // Registering again on every relevant change moves observation to the current model's
            // LiveData, or drops it when the model is null.
            updateLiveDataRegistration(0, showMainContentData);

            // safeUnbox turns a null model, null LiveData or null value into false. Example: with
            // no view model, showMainContent is false and hideMainContent is true, so
            // continueButton is hidden and continueButtonV2, mboundView3 and recaptureButton are
            // shown.
            showMainContent = ViewDataBinding.safeUnbox(showMainContentData != null ? (Boolean) showMainContentData.getValue() : null);
            hideMainContent = ViewDataBinding.safeUnbox(Boolean.valueOf(!showMainContent));
        } else {
            hideMainContent = false;
        }

        if (changedFlags != 0) {
            ViewUtils.setVisible(continueButton, showMainContent);
            ViewUtils.setVisible(continueButtonV2, hideMainContent);

            ViewUtils.setVisible(mboundView3, hideMainContent);
            ViewUtils.setVisible(recaptureButton, hideMainContent);
        }
        // The click listeners never change, so they are attached only on a full rebind and not on
        // each visibility update.
        if ((dirtyFlags & 0b100L) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(continueButton, firstClickListener);
            SkyButtonBindingAdapters.setButtonOnClick(continueButtonV2, thirdClickListener);
            this.mboundView3.setOnClickListener(secondClickListener);
            this.recaptureButton.setOnClickListener(fifthClickListener);
            this.videoViewLayout.setOnClickListener(fourthClickListener);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // localize variables for thread safety
        OnboardingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // Source 5 navigates to the camera when the model has no videoText and otherwise posts
        // RetryLoad; source 4 starts the upload. Each branch does nothing when no view model is
        // set.
        switch (sourceId) {
            case 5:
                if (viewModelJavaLangObjectNull) {
                    if (viewModel.videoText == null) {
                        NavigateToVideoCameraKt.navigateToVideoCamera(viewModel);
                    }
                    else {
                        viewModel.events.postValue(new Event<>(OnboardingAction.RetryLoad.instance));
                    }
                }
                break;
            case 4:
                if (viewModelJavaLangObjectNull) {
                    UploadVideoKt.upload(viewModel);
                }
                break;
            default:
                onNavigationAction(sourceId);
        }
    }

    public final void onNavigationAction(int position) {
        // localize variables for thread safety
        OnboardingViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // Source 1 posts Pause, and sources 2 and 3 both post RetryLoad; ids outside 1 to 3 are
        // ignored.
        switch (position) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.postValue(new Event<>(OnboardingAction.Pause.instance));
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.postValue(new Event<>(OnboardingAction.RetryLoad.instance));
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.postValue(new Event<>(OnboardingAction.RetryLoad.instance));
                }
                break;
        }
    }
}
