/*
 * Maps the pre-rent photo layout to typed fields and binds nothing; the screen sets every view
 * itself. mapBindings fills 45 slots: slot 0 is the root and slots 1 to 44 are the views in the id
 * table. The private constructor casts each slot to its field type. The four mandatory side photos
 * each repeat the same group of seven views. No hook schedules a rebind, so the binding never
 * touches a view after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding of fragment_prerent_photo (PreRentPhotoFragment): the four side photos with their
 * upload state, the optional photos, the photo help and the take-photo and open-doors buttons. The
 * screen drives every view itself; no binding expressions.
 */
public final class FragmentPrerentPhotoBinding extends ViewDataBinding {
    /**
     * Each number is the slot its view lands in and must equal the index read in the constructor.
     * A mismatch gives a ClassCastException or the wrong view in a field. A new view needs an
     * entry here, a field, a cast and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.optional_photos_title_tv, 2);
        sViewsWithIds.put(R.id.photo_help_button, 3);
        sViewsWithIds.put(R.id.photo_info_layout, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.info_button, 7);
        // The side groups are left at 9 to 15, front at 16 to 22, right at 23 to 29 and back at 30
        // to 36. Each runs frame, preview, title, cancel, progress, success, error.
        sViewsWithIds.put(R.id.mandatory_photo_layout, 8);
        sViewsWithIds.put(R.id.left_photo_layout, 9);
        sViewsWithIds.put(R.id.left_preview_iv, 10);
        sViewsWithIds.put(R.id.left_title_tv, 11);
        sViewsWithIds.put(R.id.left_preview_iv_cancel_btn, 12);
        sViewsWithIds.put(R.id.left_progressbar, 13);
        sViewsWithIds.put(R.id.left_success_iv, 14);
        sViewsWithIds.put(R.id.left_error_iv, 15);
        sViewsWithIds.put(R.id.front_photo_layout, 16);
        sViewsWithIds.put(R.id.front_preview_iv, 17);
        sViewsWithIds.put(R.id.front_title_tv, 18);
        sViewsWithIds.put(R.id.front_preview_iv_cancel_btn, 19);
        sViewsWithIds.put(R.id.front_progressbar, 20);
        sViewsWithIds.put(R.id.front_success_iv, 21);
        sViewsWithIds.put(R.id.front_error_iv, 22);
        sViewsWithIds.put(R.id.right_photo_layout, 23);
        sViewsWithIds.put(R.id.right_preview_iv, 24);
        sViewsWithIds.put(R.id.right_title_tv, 25);
        sViewsWithIds.put(R.id.right_preview_iv_cancel_btn, 26);
        sViewsWithIds.put(R.id.right_progressbar, 27);
        sViewsWithIds.put(R.id.right_success_iv, 28);
        sViewsWithIds.put(R.id.right_error_iv, 29);
        sViewsWithIds.put(R.id.back_photo_layout, 30);
        sViewsWithIds.put(R.id.back_preview_iv, 31);
        sViewsWithIds.put(R.id.back_title_tv, 32);
        sViewsWithIds.put(R.id.back_preview_iv_cancel_btn, 33);
        sViewsWithIds.put(R.id.back_progressbar, 34);
        sViewsWithIds.put(R.id.back_success_iv, 35);
        sViewsWithIds.put(R.id.back_error_iv, 36);
        // Slots 37 to 42 hold the optional photos section, which has its own info, skip and
        // confirm buttons.
        sViewsWithIds.put(R.id.optional_photo_title_bottom_tv, 37);
        sViewsWithIds.put(R.id.optional_photos_desc_tv, 38);
        sViewsWithIds.put(R.id.optional_photos_recycler, 39);
        sViewsWithIds.put(R.id.optional_info_button, 40);
        sViewsWithIds.put(R.id.optional_skip_button, 41);
        sViewsWithIds.put(R.id.optional_confirm_button, 42);
        // These two slots are cast to SkyButton, not AppCompatButton, so the layout must use that
        // widget for them.
        sViewsWithIds.put(R.id.take_photo_btn, 43);
        sViewsWithIds.put(R.id.open_door_btn, 44);
    }

    /**
     * The close and help controls are image views, not buttons; the screen sets their click
     * handling directly.
     */
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatTextView optionalPhotosTitleTv;
    @NonNull
    public final AppCompatImageView photoHelpButton;
    @NonNull
    public final LinearLayout photoInfoLayout;
    @NonNull
    public final AppCompatButton skipButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton infoButton;
    @NonNull
    public final LinearLayout mandatoryPhotoLayout;
    /**
     * Left side group: the frame holding the preview, its title, the cancel mark over the preview,
     * and the progress, success and error marks of its upload state.
     */
    @NonNull
    public final FrameLayout leftPhotoLayout;
    @NonNull
    public final AppCompatImageView leftPreviewIv;
    @NonNull
    public final AppCompatTextView leftTitleTv;
    @NonNull
    public final AppCompatImageView leftPreviewIvCancelBtn;
    @NonNull
    public final ProgressBar leftProgressbar;
    @NonNull
    public final AppCompatImageView leftSuccessIv;
    @NonNull
    public final AppCompatImageView leftErrorIv;
    /**
     * Front side group, with the same seven views as the left.
     */
    @NonNull
    public final FrameLayout frontPhotoLayout;
    @NonNull
    public final AppCompatImageView frontPreviewIv;
    @NonNull
    public final AppCompatTextView frontTitleTv;
    @NonNull
    public final AppCompatImageView frontPreviewIvCancelBtn;
    @NonNull
    public final ProgressBar frontProgressbar;
    @NonNull
    public final AppCompatImageView frontSuccessIv;
    @NonNull
    public final AppCompatImageView frontErrorIv;
    /**
     * Right side group, with the same seven views.
     */
    @NonNull
    public final FrameLayout rightPhotoLayout;
    @NonNull
    public final AppCompatImageView rightPreviewIv;
    @NonNull
    public final AppCompatTextView rightTitleTv;
    @NonNull
    public final AppCompatImageView rightPreviewIvCancelBtn;
    @NonNull
    public final ProgressBar rightProgressbar;
    @NonNull
    public final AppCompatImageView rightSuccessIv;
    @NonNull
    public final AppCompatImageView rightErrorIv;
    /**
     * Back side group, with the same seven views.
     */
    @NonNull
    public final FrameLayout backPhotoLayout;
    @NonNull
    public final AppCompatImageView backPreviewIv;
    @NonNull
    public final AppCompatTextView backTitleTv;
    @NonNull
    public final AppCompatImageView backPreviewIvCancelBtn;
    @NonNull
    public final ProgressBar backProgressbar;
    @NonNull
    public final AppCompatImageView backSuccessIv;
    @NonNull
    public final AppCompatImageView backErrorIv;
    @NonNull
    public final AppCompatTextView optionalPhotoTitleBottomTv;
    @NonNull
    public final AppCompatTextView optionalPhotosDescTv;
    @NonNull
    public final RecyclerView optionalPhotosRecycler;
    @NonNull
    public final AppCompatButton optionalInfoButton;
    @NonNull
    public final AppCompatButton optionalSkipButton;
    @NonNull
    public final AppCompatButton optionalConfirmButton;
    @NonNull
    public final SkyButton takePhotoBtn;
    @NonNull
    public final SkyButton openDoorBtn;

    public FragmentPrerentPhotoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 45 must stay one more than the highest index in the id table (44), or mapBindings has no
        // slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private FragmentPrerentPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields: nothing here is observed.
        super(bindingComponent, root, 0);
        closeButton = (AppCompatImageView) bindings[1];
        optionalPhotosTitleTv = (AppCompatTextView) bindings[2];
        photoHelpButton = (AppCompatImageView) bindings[3];
        photoInfoLayout = (LinearLayout) bindings[4];
        skipButton = (AppCompatButton) bindings[5];
        confirmButton = (AppCompatButton) bindings[6];
        infoButton = (AppCompatButton) bindings[7];
        mandatoryPhotoLayout = (LinearLayout) bindings[8];
        leftPhotoLayout = (FrameLayout) bindings[9];
        leftPreviewIv = (AppCompatImageView) bindings[10];
        leftTitleTv = (AppCompatTextView) bindings[11];
        leftPreviewIvCancelBtn = (AppCompatImageView) bindings[12];
        leftProgressbar = (ProgressBar) bindings[13];
        leftSuccessIv = (AppCompatImageView) bindings[14];
        leftErrorIv = (AppCompatImageView) bindings[15];
        frontPhotoLayout = (FrameLayout) bindings[16];
        frontPreviewIv = (AppCompatImageView) bindings[17];
        frontTitleTv = (AppCompatTextView) bindings[18];
        frontPreviewIvCancelBtn = (AppCompatImageView) bindings[19];
        frontProgressbar = (ProgressBar) bindings[20];
        frontSuccessIv = (AppCompatImageView) bindings[21];
        frontErrorIv = (AppCompatImageView) bindings[22];
        rightPhotoLayout = (FrameLayout) bindings[23];
        rightPreviewIv = (AppCompatImageView) bindings[24];
        rightTitleTv = (AppCompatTextView) bindings[25];
        rightPreviewIvCancelBtn = (AppCompatImageView) bindings[26];
        rightProgressbar = (ProgressBar) bindings[27];
        rightSuccessIv = (AppCompatImageView) bindings[28];
        rightErrorIv = (AppCompatImageView) bindings[29];
        backPhotoLayout = (FrameLayout) bindings[30];
        backPreviewIv = (AppCompatImageView) bindings[31];
        backTitleTv = (AppCompatTextView) bindings[32];
        backPreviewIvCancelBtn = (AppCompatImageView) bindings[33];
        backProgressbar = (ProgressBar) bindings[34];
        backSuccessIv = (AppCompatImageView) bindings[35];
        backErrorIv = (AppCompatImageView) bindings[36];
        optionalPhotoTitleBottomTv = (AppCompatTextView) bindings[37];
        optionalPhotosDescTv = (AppCompatTextView) bindings[38];
        optionalPhotosRecycler = (RecyclerView) bindings[39];
        optionalInfoButton = (AppCompatButton) bindings[40];
        optionalSkipButton = (AppCompatButton) bindings[41];
        optionalConfirmButton = (AppCompatButton) bindings[42];
        takePhotoBtn = (SkyButton) bindings[43];
        openDoorBtn = (SkyButton) bindings[44];
        ((View) bindings[0]).setTag(null);
        // Unlike the other bindings, no invalidateAll follows: with no expressions there is
        // nothing to schedule.
        setRootTag(root);
    }

    /**
     * Empty because there is nothing to recompute, so no rebind is ever requested.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings never finds work here.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty: the screen sets the views, not the binding.
     */
    @Override
    protected void executeBindings() {
    }
}
