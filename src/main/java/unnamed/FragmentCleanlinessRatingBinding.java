/*
 * Holds the views of the cleanliness rating layout and keeps one of them, the finish button, in
 * step with the view model. mapBindings fills 23 slots. Slot 0 is the root and slot 1 the finish
 * button, which has no id entry and is found by its binding tag. Slots 2 to 22 are the views in
 * the id table. setCleanliness marks bit 2 and asks for a rebind. executeBindings then reads
 * isSubmitEnabled, registers it as observed field 0 and sets the button's enabled state. Later
 * changes to that LiveData come back through onFieldChange as bit 1 and take the same path.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

/**
 * Binding of fragment_cleanliness_rating (CleanlinessFragment): the rating, the tags, the three
 * photo slots with their upload marks, and the finish button, enabled while the view model allows
 * the rating to be sent.
 */
public final class FragmentCleanlinessRatingBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The number must equal the index cast in
     * the constructor, or the field gets the wrong view or a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.timer_text, 2);
        sViewsWithIds.put(R.id.give_rating_tv, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.tags_recycler, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.photos_container, 8);
        sViewsWithIds.put(R.id.car2_iv, 9);
        sViewsWithIds.put(R.id.car3_iv, 10);
        sViewsWithIds.put(R.id.car0_iv, 11);
        sViewsWithIds.put(R.id.back_progress, 12);
        sViewsWithIds.put(R.id.next_progress, 13);
        sViewsWithIds.put(R.id.finish_progress, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.cancel_button, 16);
        sViewsWithIds.put(R.id.retry_button, 17);
        sViewsWithIds.put(R.id.left_nav_button, 18);
        sViewsWithIds.put(R.id.right_nav_button, 19);
        sViewsWithIds.put(R.id.add_photo_button, 20);
        sViewsWithIds.put(R.id.retake_button, 21);
        sViewsWithIds.put(R.id.next_button, 22);
    }

    @NonNull
    public final AppCompatButton finishButton;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView giveRatingTv;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView tagsRecycler;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final LinearLayout photosContainer;
    @NonNull
    public final AppCompatImageView car2Iv;
    @NonNull
    public final AppCompatImageView car3Iv;
    @NonNull
    public final AppCompatImageView car0Iv;
    @NonNull
    public final ProgressBar backProgress;
    @NonNull
    public final ProgressBar nextProgress;
    @NonNull
    public final ProgressBar finishProgress;
    @NonNull
    public final AppCompatTextView submitButton;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView retryButton;
    @NonNull
    public final AppCompatImageButton leftNavButton;
    @NonNull
    public final AppCompatImageButton rightNavButton;
    @NonNull
    public final AppCompatButton addPhotoButton;
    @NonNull
    public final AppCompatButton retakeButton;
    @NonNull
    public final AppCompatButton nextButton;
    @Nullable
    public CleanlinessViewModel cleanliness;
    /**
     * Bit 1 means isSubmitEnabled changed and bit 2 means the cleanliness variable changed. The
     * constructor's invalidateAll replaces this starting value.
     */
    private long dirtyFlags = -1;

    public FragmentCleanlinessRatingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 23 slots are the root, the finish button and the 21 views with ids at indices 2 to
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentCleanlinessRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only isSubmitEnabled, registered at index 0.
        super(bindingComponent, root, 1);
        finishButton = (AppCompatButton) bindings[1];
        timerText = (AppCompatTextView) bindings[2];
        giveRatingTv = (AppCompatTextView) bindings[3];
        ratingBar = (RatingBar) bindings[4];
        tagsRecycler = (RecyclerView) bindings[5];
        loadingView = (ProgressBar) bindings[6];
        emptyView = (AppCompatTextView) bindings[7];
        photosContainer = (LinearLayout) bindings[8];
        car2Iv = (AppCompatImageView) bindings[9];
        car3Iv = (AppCompatImageView) bindings[10];
        car0Iv = (AppCompatImageView) bindings[11];
        backProgress = (ProgressBar) bindings[12];
        nextProgress = (ProgressBar) bindings[13];
        finishProgress = (ProgressBar) bindings[14];
        submitButton = (AppCompatTextView) bindings[15];
        cancelButton = (AppCompatTextView) bindings[16];
        retryButton = (AppCompatTextView) bindings[17];
        leftNavButton = (AppCompatImageButton) bindings[18];
        rightNavButton = (AppCompatImageButton) bindings[19];
        addPhotoButton = (AppCompatButton) bindings[20];
        retakeButton = (AppCompatButton) bindings[21];
        nextButton = (AppCompatButton) bindings[22];
        // The binding tags only served to find the views, so clearing them leaves the views' tags
        // null. setRootTag then ties this binding to the root view.
        finishButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 2 set. With no view model yet, the value is null
        // and unboxes to false, so the button starts disabled.
        invalidateAll();
    }

    /**
     * Any call, even with the same model or null, schedules a rebind. executeBindings swaps the
     * LiveData registered at index 0 for the new model's.
     */
    public void setCleanliness(@Nullable CleanlinessViewModel cleanliness) {
        this.cleanliness = cleanliness;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock. A change that arrives during binding
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 3 is bit 1 or bit 2, so a new view model or a new isSubmitEnabled value both run this
        // block.
        if ((flags & 3) != 0) {
            LiveData<Boolean> enabled = cleanliness != null ? cleanliness.isSubmitEnabled : null;
            updateLiveDataRegistration(0, enabled);
            // safeUnbox turns null (no model, or a LiveData with no value yet) into false. A value
            // of true enables the button; null or false disables it.
            finishButton.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since the only block in executeBindings runs on bit 1 or bit
            // 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, so any other id is ignored. Returning true makes the
        // base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted through the generic setter; callers use setCleanliness.
        return false;
    }
}
