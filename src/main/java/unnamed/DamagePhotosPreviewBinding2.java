/*
 * Binds a photo-preview screen's views to DamagePhotosPreviewViewModel through Android data
 * binding. setViewModel or setVariable stores the model and raises a dirty bit. executeBindings
 * then takes a snapshot of mDirtyFlags and re-reads only the LiveData whose bits are set. It
 * re-registers each of those LiveData as an observer in a numbered slot and pushes the values into
 * view visibility, button enabled and loading states, the comment text and a receipt drawable
 * picked by language. When an observed LiveData changes, onFieldChange turns its slot into a bit,
 * so the next pass touches only the views that depend on it. Clicks on three views return through
 * handle, and edits to the comment field flow back to the model through inverseTextListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.data.Language;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class DamagePhotosPreviewBinding2 extends DamagePhotosPreviewBinding implements ClickHandler.Listener, ClickListener2.Listener {
    /**
     * Maps the layout ids of views that have no binding expressions to fixed indices 27 to 90 in
     * the array built by mapBindings. Indices 0 to 26 are reserved for views tagged in the layout
     * because they carry expressions. Changing an index here means changing the matching cast in
     * the private constructor, or the wrong view will be cast and the constructor will throw.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: pushes the edited comment text back into the view model.
    public final InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the current text of addressEditText. The value is written only
            // when both the view model and its comment LiveData exist. Otherwise the edit is
            // dropped and the model keeps its old value.
            String s = TextViewBindingAdapter.getTextString(DamagePhotosPreviewBinding2.this.addressEditText);
            DamagePhotosPreviewViewModel viewModel = DamagePhotosPreviewBinding2.this.mViewModel;
            if(viewModel != null) {
                MutableLiveData<String> comment = viewModel.comment;
                if(comment != null) {
                    // setValue notifies the observer in slot 17, which schedules setText on
                    // addressEditText. TextViewBindingAdapter.setText returns early when the
                    // contents are unchanged, so typing does not loop back or reset the cursor.
                    comment.setValue(s);
                }
            }
        }
    };
    /**
     * Bits 0 to 23 each mark one LiveData slot as changed, with bit n equal to 1 shifted left n
     * times. For example, slot 9 is 0x200 = 512. Bit 24 (0x1000000) marks a new view model and bit
     * 25 (0x2000000) marks a full invalidate. The starting value of -1 is replaced by
     * invalidateAll at the end of the constructor, so the first pass runs with only bit 25 set.
     * Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The progress bars at binding indices 12, 13, 16, 17, 20 and 21 are assigned in this class
     * rather than in the base class. Each one is shown or hidden from the matching photoRequired
     * LiveData: left from slot 9, front from 14, back from 10, right from 22, inside from 13 and
     * optional from 11.
     */
    @NonNull
    public final ProgressBar leftProgress;
    @NonNull
    public final ProgressBar frontProgress;
    @NonNull
    public final ProgressBar backProgress;
    @NonNull
    public final ProgressBar rightProgress;
    @NonNull
    public final ProgressBar insideProgress;
    @NonNull
    public final ProgressBar optionalProgress;
    /**
     * Click callback for uploadButton with id 3. It is handed to
     * SkyButtonBindingAdapters.setButtonOnClick only on the full-invalidate pass.
     */
    @Nullable
    public final ClickHandler mCallback3;
    /**
     * Callbacks 1 and 2 go to actionButton and loadingProgressBar, again only on the
     * full-invalidate pass. Their ids reach handle as sourceId.
     */
    @Nullable
    public final ClickListener2 mCallback1;
    @Nullable
    public final ClickListener2 mCallback2;

    static {
        // Every entry pairs a view id with a binding index. mapBindings stores each view it finds
        // with one of these ids at that index, so the constructor can cast it from there.
        sViewsWithIds.put(com.allenia.moov.R.id.mainscrolllyt, 27);
        sViewsWithIds.put(com.allenia.moov.R.id.scrooll_layout, 28);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_desc_tv, 29);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_title_tv, 30);
        sViewsWithIds.put(com.allenia.moov.R.id.general_photo_layout, 31);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_photo_layout, 32);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_root2_layout, 33);
        sViewsWithIds.put(com.allenia.moov.R.id.ispark_photo_layout, 34);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_ispark_image_btn, 35);
        sViewsWithIds.put(com.allenia.moov.R.id.ispark_success_iv, 36);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_5_photo_layout, 37);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_5_preview_iv, 38);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_opt5_image_btn, 39);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_5_success_iv, 40);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_5_error_iv, 41);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_5_progressbar, 42);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_6_photo_layout, 43);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_6_preview_iv, 44);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_opt6_image_btn, 45);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_6_success_iv, 46);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_6_error_iv, 47);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_6_progressbar, 48);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_root_layout, 49);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_1_layout, 50);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_1_preview_iv, 51);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_opt1_image_btn, 52);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_1_success_iv, 53);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_2_photo_layout, 54);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_2_preview_iv, 55);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_opt2_image_btn, 56);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_2_success_iv, 57);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_3_photo_layout, 58);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_3_preview_iv, 59);
        sViewsWithIds.put(com.allenia.moov.R.id.remove_opt3_image_btn, 60);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_3_success_iv, 61);
        sViewsWithIds.put(com.allenia.moov.R.id.mandatory_photo_layout, 62);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat9, 63);
        sViewsWithIds.put(com.allenia.moov.R.id.left_damage_image_view, 64);
        sViewsWithIds.put(com.allenia.moov.R.id.front_damage_image_view, 65);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat11, 66);
        sViewsWithIds.put(com.allenia.moov.R.id.progress_layout_top, 67);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_layout_top, 68);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_left, 69);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_front, 70);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat10, 71);
        sViewsWithIds.put(com.allenia.moov.R.id.back_damage_image_view, 72);
        sViewsWithIds.put(com.allenia.moov.R.id.right_damage_image_view, 73);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat12, 74);
        sViewsWithIds.put(com.allenia.moov.R.id.progress_layout_mid, 75);
        sViewsWithIds.put(com.allenia.moov.R.id.upload_layout_mid, 76);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_back, 77);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_right, 78);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat14, 79);
        sViewsWithIds.put(com.allenia.moov.R.id.in_damage_image_view, 80);
        sViewsWithIds.put(com.allenia.moov.R.id.optional_damage_image_view, 81);
        sViewsWithIds.put(com.allenia.moov.R.id.linearLayoutCompat13, 82);
        sViewsWithIds.put(com.allenia.moov.R.id.progress_layout_back, 83);
        sViewsWithIds.put(com.allenia.moov.R.id.upload_layout_back, 84);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_inside, 85);
        sViewsWithIds.put(com.allenia.moov.R.id.uploaded_optional, 86);
        sViewsWithIds.put(com.allenia.moov.R.id.desc_title_info_iv, 87);
        sViewsWithIds.put(com.allenia.moov.R.id.address_description_text_view, 88);
        sViewsWithIds.put(com.allenia.moov.R.id.imageView3, 89);
        sViewsWithIds.put(com.allenia.moov.R.id.end_usage_btn, 90);
    }

    /**
     * Builds the view array by walking the inflated view tree. 91 is the array length, covering
     * indices 0 to 90, which is one more than the highest index in sViewsWithIds.
     */
    public DamagePhotosPreviewBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 91, null, sViewsWithIds));
    }

    /**
     * Receives the array from mapBindings and passes the entries to the base constructor in the
     * order its parameters expect. An index that is missing from the layout yields null for that
     * field. A view whose type differs from its cast throws ClassCastException right here.
     */
    private DamagePhotosPreviewBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                (AppCompatEditText) bindings[22],
                (AppCompatImageView) bindings[14],
                (RoundedImageView) bindings[72],
                (SkyButton) bindings[90],
                (AppCompatTextView) bindings[23],
                (AppCompatImageView) bindings[11],
                (RoundedImageView) bindings[65],
                (AppCompatImageView) bindings[18],
                (RoundedImageView) bindings[80],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[34],
                (RoundedImageView) bindings[1],
                (ProgressBar) bindings[3],
                (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[10],
                (RoundedImageView) bindings[64],
                (ProgressBar) bindings[25],
                (ScrollView) bindings[27],
                (ConstraintLayout) bindings[62],
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[50],
                (RoundedImageView) bindings[51],
                (ProgressBar) bindings[5],
                (AppCompatImageView) bindings[53],
                (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[54],
                (RoundedImageView) bindings[55],
                (ProgressBar) bindings[7],
                (AppCompatImageView) bindings[57],
                (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[58],
                (RoundedImageView) bindings[59],
                (ProgressBar) bindings[9],
                (AppCompatImageView) bindings[61],
                (AppCompatImageView) bindings[19],
                (RoundedImageView) bindings[81],
                (AppCompatTextView) bindings[29],
                (ConstraintLayout) bindings[32],
                (AppCompatTextView) bindings[30],
                (SkyButton) bindings[26],
                (RoundedImageView) bindings[35],
                (RoundedImageView) bindings[52],
                (RoundedImageView) bindings[56],
                (RoundedImageView) bindings[60],
                (AppCompatImageView) bindings[15],
                (RoundedImageView) bindings[73],
                (MaterialButton) bindings[24],
                (AppCompatImageView) bindings[77],
                (AppCompatImageView) bindings[70],
                (AppCompatImageView) bindings[85],
                (AppCompatImageView) bindings[69],
                (AppCompatImageView) bindings[86],
                (AppCompatImageView) bindings[78]);
        // Clears the binding tags that mapBindings used to find the expression-bearing views, so
        // those tags do not stay on the views after binding. The root ConstraintLayout at index 0
        // is cleared the same way, and setRootTag then marks the root view as belonging to this
        // binding.
        this.addressEditText.setTag(null);
        this.backPhotoView.setTag(null);
        this.errorTextView.setTag(null);
        this.frontPhotoView.setTag(null);
        this.insidePhotoView.setTag(null);
        this.optionalView.setTag(null);
        this.isparkPreviewIv.setTag(null);
        this.isparkUploadedView.setTag(null);
        this.leftPhotoView.setTag(null);
        this.loadingProgressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each progress bar is cast from its own index and has its tag cleared, like the views
        // held by the base class.
        this.leftProgress = (ProgressBar) bindings[12];
        this.leftProgress.setTag(null);
        this.frontProgress = (ProgressBar) bindings[13];
        this.frontProgress.setTag(null);
        this.backProgress = (ProgressBar) bindings[16];
        this.backProgress.setTag(null);
        this.rightProgress = (ProgressBar) bindings[17];
        this.rightProgress.setTag(null);
        this.insideProgress = (ProgressBar) bindings[20];
        this.insideProgress.setTag(null);
        this.optionalProgress = (ProgressBar) bindings[21];
        this.optionalProgress.setTag(null);
        this.optional1PhotoView.setTag(null);
        this.optional1UploadedView.setTag(null);
        this.optional2PhotoView.setTag(null);
        this.optional2UploadedView.setTag(null);
        this.optional3PhotoView.setTag(null);
        this.optional3UploadedView.setTag(null);
        this.optionalPhotoView.setTag(null);
        this.uploadButton.setTag(null);
        this.rightPhotoView.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        // The ids passed here come back as handle's sourceId. The listeners are attached only in
        // executeBindings, on the full-invalidate pass.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickListener2(this, 1);
        this.mCallback2 = new ClickListener2(this, 2);
        // Sets the full-invalidate bit and requests a rebind. The first executeBindings therefore
        // attaches the listeners and applies every value, even before any view model is set.
        this.invalidateAll();
    }

    /**
     * Target of callback 3 through handle. It ignores sourceId and asks the view model to refresh
     * its photo state. With no view model set, the click does nothing.
     */
    public final void _internalCallbackOnClick1(int sourceId) {
        DamagePhotosPreviewViewModel viewModel = this.mViewModel;
        if(viewModel != null) {
            viewModel.refreshPhotoState();
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out by a later reset.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs on another thread meanwhile.
        DamagePhotosPreviewViewModel viewModel = this.mViewModel;
        // These defaults are what the views receive whenever the model or a LiveData is null.
        // safeUnbox turns a null Boolean into false, so each "Enabled", "Required" and "Visible"
        // value reads as false, and each derived "Disabled" or "Not" value reads as true.
        Drawable isparkReceiptDrawable = null;
        String comment = null;
        boolean optional1Uploaded = false;
        boolean submitLoading = false;
        boolean optionalDisabled = false;
        boolean leftDisabled = false;
        boolean frontDisabled = false;
        boolean optional2Uploaded = false;
        boolean noDamage = false;
        boolean canSubmit = false;
        boolean optional1Disabled = false;
        boolean backDisabled = false;
        boolean leftPhotoNotRequired = false;
        boolean backPhotoNotRequired = false;
        boolean optionalPhotoNotRequired = false;
        boolean optional3Disabled = false;
        boolean insidePhotoNotRequired = false;
        boolean frontPhotoNotRequired = false;
        boolean insideDisabled = false;
        boolean optional3Uploaded = false;
        boolean optional2Disabled = false;
        boolean isparkReceiptUploaded = false;
        boolean rightDisabled = false;
        boolean optionalNotVisible = false;
        boolean rightPhotoNotRequired = false;
        boolean loading = false;
        boolean notLoading = false;
        // The mask 0x3FFFFFF covers bits 0 to 25. When none of them is set, no LiveData is read,
        // and the apply steps below are also skipped because they test the same bits.
        if((0x3FFFFFFL & dirtyFlags) != 0L) {
            // Each block here tests its slot bit together with 0x3000000, bits 24 and 25. A new
            // view model or a full invalidate therefore recomputes every value. For example, a
            // flags value of 0x1 re-reads only optional1Uploaded.
            if((dirtyFlags & 0x3000001L) != 0L) {
                LiveData optional1UploadedLive = viewModel == null ? null : viewModel.optional1Uploaded;
                // Registers this binding as the observer of the LiveData in slot 0, dropping
                // whatever that slot watched before. Passing null, as happens when there is no
                // view model, simply unregisters. The slot number must match the case in
                // onFieldChange and the bit tested here.
                this.updateLiveDataRegistration(0, optional1UploadedLive);
                optional1Uploaded = ViewDataBinding.safeUnbox(optional1UploadedLive == null ? null : ((Boolean)optional1UploadedLive.getValue()));
            }
            if((dirtyFlags & 0x3000002L) != 0L) {
                LiveData loadingLive = viewModel == null ? null : viewModel.loading;
                // Slot 1 and slot 23 both register on viewModel.loading. Slot 1 feeds only the
                // uploadButton loading state, and slot 23 feeds the progress bar and actionButton
                // visibility.
                this.updateLiveDataRegistration(1, loadingLive);
                submitLoading = ViewDataBinding.safeUnbox(loadingLive == null ? null : ((Boolean)loadingLive.getValue()));
            }
            if((dirtyFlags & 0x3000004L) != 0L) {
                LiveData optionalEnabledLive = viewModel == null ? null : viewModel.optionalEnabled;
                this.updateLiveDataRegistration(2, optionalEnabledLive);
                // The Enabled value is unboxed, negated, then boxed and unboxed again. A true
                // optionalEnabled gives optionalDisabled false, and the view is shown later
                // through !optionalDisabled. A null value gives optionalDisabled true.
                optionalDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optionalEnabledLive == null ? null : ((Boolean)optionalEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3000008L) != 0L) {
                LiveData leftEnabledLive = viewModel == null ? null : viewModel.leftEnabled;
                this.updateLiveDataRegistration(3, leftEnabledLive);
                leftDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(leftEnabledLive == null ? null : ((Boolean)leftEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3000010L) != 0L) {
                LiveData frontEnabledLive = viewModel == null ? null : viewModel.frontEnabled;
                this.updateLiveDataRegistration(4, frontEnabledLive);
                frontDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(frontEnabledLive == null ? null : ((Boolean)frontEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3000020L) != 0L) {
                LiveData optional2UploadedLive = viewModel == null ? null : viewModel.optional2Uploaded;
                this.updateLiveDataRegistration(5, optional2UploadedLive);
                optional2Uploaded = ViewDataBinding.safeUnbox(optional2UploadedLive == null ? null : ((Boolean)optional2UploadedLive.getValue()));
            }
            // Only bits 24 and 25 trigger this block, because the language and hasDamage are read
            // directly and not observed. A language change after binding leaves the old receipt
            // drawable in place until setViewModel or invalidateAll runs again.
            if((dirtyFlags & 0x3000000L) != 0L) {
                // Intrinsics.areEqual is a null-safe equals. A null language from the repository
                // never matches, so it selects the non-Turkish drawable. The call assumes
                // getUserRepository returns a non-null repository whenever a view model is
                // present.
                boolean isTurkish = viewModel == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getUserRepository().getLanguage(), Language.TURKISH.getLanguage());
                boolean hasDamage = viewModel == null ? false : viewModel.getHasDamage();
                if((dirtyFlags & 0x3000000L) != 0L) {
                    // These two bits lie above the 0x3FFFFFF mask and are tested nowhere below.
                    // They do not change which views update in this pass.
                    dirtyFlags |= isTurkish ? 0x8000000L : 0x4000000L;
                }
                // The drawable is resolved against the preview view's own context, so it follows
                // that context's theme and resources. With no view model, isTurkish is false and
                // the non-Turkish drawable is used.
                Context context = this.isparkPreviewIv.getContext();
                int drawableId = isTurkish ? com.allenia.moov.R.drawable.ispark_receipt_image_area : com.allenia.moov.R.drawable.ispark_receipt_image_area_en;
                isparkReceiptDrawable = AppCompatResources.getDrawable(context, drawableId);
                // hasDamage is a plain field, not an observable. Changing it later needs
                // setViewModel or invalidateAll for errorTextView to update.
                noDamage = !hasDamage;
            }
            // Slot 6 drives the enabled state of both uploadButton and actionButton, applied
            // together further down. A null value leaves both disabled.
            if((dirtyFlags & 0x3000040L) != 0L) {
                LiveData canSubmitLive = viewModel == null ? null : viewModel.canSubmit;
                this.updateLiveDataRegistration(6, canSubmitLive);
                canSubmit = ViewDataBinding.safeUnbox(canSubmitLive == null ? null : ((Boolean)canSubmitLive.getValue()));
            }
            if((dirtyFlags & 0x3000080L) != 0L) {
                LiveData optional1EnabledLive = viewModel == null ? null : viewModel.optional1Enabled;
                this.updateLiveDataRegistration(7, optional1EnabledLive);
                optional1Disabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optional1EnabledLive == null ? null : ((Boolean)optional1EnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3000100L) != 0L) {
                LiveData backEnabledLive = viewModel == null ? null : viewModel.backEnabled;
                this.updateLiveDataRegistration(8, backEnabledLive);
                backDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(backEnabledLive == null ? null : ((Boolean)backEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3000200L) != 0L) {
                LiveData leftPhotoRequiredLive = viewModel == null ? null : viewModel.leftPhotoRequired;
                this.updateLiveDataRegistration(9, leftPhotoRequiredLive);
                leftPhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(leftPhotoRequiredLive == null ? null : ((Boolean)leftPhotoRequiredLive.getValue()))));
            }
            if((dirtyFlags & 0x3000400L) != 0L) {
                LiveData backPhotoRequiredLive = viewModel == null ? null : viewModel.backPhotoRequired;
                this.updateLiveDataRegistration(10, backPhotoRequiredLive);
                backPhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(backPhotoRequiredLive == null ? null : ((Boolean)backPhotoRequiredLive.getValue()))));
            }
            if((dirtyFlags & 0x3000800L) != 0L) {
                LiveData optionalPhotoRequiredLive = viewModel == null ? null : viewModel.optionalPhotoRequired;
                this.updateLiveDataRegistration(11, optionalPhotoRequiredLive);
                optionalPhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optionalPhotoRequiredLive == null ? null : ((Boolean)optionalPhotoRequiredLive.getValue()))));
            }
            if((dirtyFlags & 0x3001000L) != 0L) {
                LiveData optional3EnabledLive = viewModel == null ? null : viewModel.optional3Enabled;
                this.updateLiveDataRegistration(12, optional3EnabledLive);
                optional3Disabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optional3EnabledLive == null ? null : ((Boolean)optional3EnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3002000L) != 0L) {
                LiveData insidePhotoRequiredLive = viewModel == null ? null : viewModel.insidePhotoRequired;
                this.updateLiveDataRegistration(13, insidePhotoRequiredLive);
                insidePhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(insidePhotoRequiredLive == null ? null : ((Boolean)insidePhotoRequiredLive.getValue()))));
            }
            if((dirtyFlags & 0x3004000L) != 0L) {
                LiveData frontPhotoRequiredLive = viewModel == null ? null : viewModel.frontPhotoRequired;
                this.updateLiveDataRegistration(14, frontPhotoRequiredLive);
                frontPhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(frontPhotoRequiredLive == null ? null : ((Boolean)frontPhotoRequiredLive.getValue()))));
            }
            if((dirtyFlags & 0x3008000L) != 0L) {
                LiveData insideEnabledLive = viewModel == null ? null : viewModel.insideEnabled;
                this.updateLiveDataRegistration(15, insideEnabledLive);
                insideDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(insideEnabledLive == null ? null : ((Boolean)insideEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3010000L) != 0L) {
                LiveData optional3UploadedLive = viewModel == null ? null : viewModel.optional3Uploaded;
                this.updateLiveDataRegistration(16, optional3UploadedLive);
                optional3Uploaded = ViewDataBinding.safeUnbox(optional3UploadedLive == null ? null : ((Boolean)optional3UploadedLive.getValue()));
            }
            if((dirtyFlags & 0x3020000L) != 0L) {
                LiveData commentLive = viewModel == null ? null : viewModel.comment;
                this.updateLiveDataRegistration(17, commentLive);
                // Unlike the Boolean slots, comment has no default, so a null LiveData or a null
                // value is passed to setText as null.
                if(commentLive != null) {
                    comment = (String)commentLive.getValue();
                }
            }
            if((dirtyFlags & 0x3040000L) != 0L) {
                LiveData optional2EnabledLive = viewModel == null ? null : viewModel.optional2Enabled;
                this.updateLiveDataRegistration(18, optional2EnabledLive);
                optional2Disabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optional2EnabledLive == null ? null : ((Boolean)optional2EnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3080000L) != 0L) {
                LiveData isparkReceiptUploadedLive = viewModel == null ? null : viewModel.isparkReceiptUploaded;
                this.updateLiveDataRegistration(19, isparkReceiptUploadedLive);
                isparkReceiptUploaded = ViewDataBinding.safeUnbox(isparkReceiptUploadedLive == null ? null : ((Boolean)isparkReceiptUploadedLive.getValue()));
            }
            if((dirtyFlags & 0x3100000L) != 0L) {
                LiveData rightEnabledLive = viewModel == null ? null : viewModel.rightEnabled;
                this.updateLiveDataRegistration(20, rightEnabledLive);
                rightDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(rightEnabledLive == null ? null : ((Boolean)rightEnabledLive.getValue()))));
            }
            if((dirtyFlags & 0x3200000L) != 0L) {
                LiveData optionalVisibleLive = viewModel == null ? null : viewModel.optionalVisible;
                this.updateLiveDataRegistration(21, optionalVisibleLive);
                optionalNotVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(optionalVisibleLive == null ? null : ((Boolean)optionalVisibleLive.getValue()))));
            }
            if((dirtyFlags & 0x3400000L) != 0L) {
                LiveData rightPhotoRequiredLive = viewModel == null ? null : viewModel.rightPhotoRequired;
                this.updateLiveDataRegistration(22, rightPhotoRequiredLive);
                rightPhotoNotRequired = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(rightPhotoRequiredLive == null ? null : ((Boolean)rightPhotoRequiredLive.getValue()))));
            }
            // loading and notLoading are computed in the same step from one read, so the
            // visibility update below never mixes an old loading value with a new notLoading
            // value.
            if((dirtyFlags & 0x3800000L) != 0L) {
                LiveData loadingLive = viewModel == null ? null : viewModel.loading;
                this.updateLiveDataRegistration(23, loadingLive);
                loading = ViewDataBinding.safeUnbox(loadingLive == null ? null : ((Boolean)loadingLive.getValue()));
                // notLoading is derived from the same value as loading, so actionButton and
                // loadingProgressBar are always shown in opposite states.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            }
        }
        // Applied on a comment change, a new model or a full invalidate. setText skips the write
        // when the contents match, so a value that just came from the field itself causes no
        // cursor jump.
        if((dirtyFlags & 0x3020000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressEditText, comment);
        }
        // Only the full-invalidate bit attaches these listeners. setViewModel sets bit 24 but not
        // bit 25, so swapping models keeps the same listeners, and they read mViewModel each time
        // they fire.
        if((dirtyFlags & 0x2000000L) != 0L) {
            // The null arguments install no before, on or after text callbacks. Only the inverse
            // listener runs, on each text change.
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, this.inverseTextListener);
            this.loadingProgressBar.setOnClickListener(this.mCallback2);
            SkyButtonBindingAdapters.setButtonOnClick(this.uploadButton, this.mCallback3);
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // Each photo view is shown from the negation of its Disabled value, which equals its
        // Enabled LiveData. A null value hides the view.
        if((dirtyFlags & 0x3000100L) != 0L) {
            ViewUtils.setVisible(this.backPhotoView, !backDisabled);
        }
        // errorTextView follows hasDamage through the double negation !noDamage. The receipt
        // drawable is set in the same step because both are computed only on bits 24 and 25.
        if((dirtyFlags & 0x3000000L) != 0L) {
            ViewUtils.setVisible(this.errorTextView, !noDamage);
            ImageViewBindingAdapter.setImageDrawable(this.isparkPreviewIv, isparkReceiptDrawable);
        }
        if((dirtyFlags & 0x3000010L) != 0L) {
            ViewUtils.setVisible(this.frontPhotoView, !frontDisabled);
        }
        if((dirtyFlags & 0x3008000L) != 0L) {
            ViewUtils.setVisible(this.insidePhotoView, !insideDisabled);
        }
        if((dirtyFlags & 0x3200000L) != 0L) {
            ViewUtils.setVisible(this.optionalView, !optionalNotVisible);
        }
        // The uploaded markers for the receipt and for optional photos 1 to 3 take their LiveData
        // values directly, without negation. A null value hides them.
        if((dirtyFlags & 0x3080000L) != 0L) {
            ViewUtils.setVisible(this.isparkUploadedView, isparkReceiptUploaded);
        }
        if((dirtyFlags & 0x3000008L) != 0L) {
            ViewUtils.setVisible(this.leftPhotoView, !leftDisabled);
        }
        // The progress bar and actionButton always receive opposite visibility values. For
        // example, loading true shows the bar and hides the button.
        if((dirtyFlags & 0x3800000L) != 0L) {
            ViewUtils.setVisible(this.loadingProgressBar, loading);
            ViewUtils.setVisible(this.actionButton, notLoading);
        }
        // The progress views are visible when their photo is required. A null Required value
        // counts as not required and hides the bar.
        if((dirtyFlags & 0x3000200L) != 0L) {
            ViewUtils.setVisible(this.leftProgress, !leftPhotoNotRequired);
        }
        if((dirtyFlags & 0x3004000L) != 0L) {
            ViewUtils.setVisible(this.frontProgress, !frontPhotoNotRequired);
        }
        if((dirtyFlags & 0x3000400L) != 0L) {
            ViewUtils.setVisible(this.backProgress, !backPhotoNotRequired);
        }
        if((dirtyFlags & 0x3400000L) != 0L) {
            ViewUtils.setVisible(this.rightProgress, !rightPhotoNotRequired);
        }
        if((dirtyFlags & 0x3002000L) != 0L) {
            ViewUtils.setVisible(this.insideProgress, !insidePhotoNotRequired);
        }
        if((dirtyFlags & 0x3000800L) != 0L) {
            ViewUtils.setVisible(this.optionalProgress, !optionalPhotoNotRequired);
        }
        if((dirtyFlags & 0x3000080L) != 0L) {
            ViewUtils.setVisible(this.optional1PhotoView, !optional1Disabled);
        }
        if((dirtyFlags & 0x3000001L) != 0L) {
            ViewUtils.setVisible(this.optional1UploadedView, optional1Uploaded);
        }
        if((0x3040000L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(this.optional2PhotoView, !optional2Disabled);
        }
        if((dirtyFlags & 0x3000020L) != 0L) {
            ViewUtils.setVisible(this.optional2UploadedView, optional2Uploaded);
        }
        if((0x3001000L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(this.optional3PhotoView, !optional3Disabled);
        }
        if((0x3010000L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(this.optional3UploadedView, optional3Uploaded);
        }
        if((dirtyFlags & 0x3000004L) != 0L) {
            ViewUtils.setVisible(this.optionalPhotoView, !optionalDisabled);
        }
        // One canSubmit value enables or disables both buttons together. uploadButton goes through
        // its binding adapter, while actionButton uses View.setEnabled directly.
        if((dirtyFlags & 0x3000040L) != 0L) {
            SkyButtonBindingAdapters.setButtonEnabled(this.uploadButton, canSubmit);
            this.actionButton.setEnabled(canSubmit);
        }
        // Uses submitLoading from slot 1, which reads the same LiveData as loading in slot 23.
        if((dirtyFlags & 0x3000002L) != 0L) {
            SkyButtonBindingAdapters.setButtonLoading(this.uploadButton, submitLoading);
        }
        if((dirtyFlags & 0x3100000L) != 0L) {
            ViewUtils.setVisible(this.rightPhotoView, !rightDisabled);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // All three ids lead to refreshPhotoState when a view model is set. Id 3 goes through
        // _internalCallbackOnClick1, and ids 1 and 2 call it inline. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick1(sourceId);
                break;
            }
            case 1: {
                DamagePhotosPreviewViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.refreshPhotoState();
                }
                break;
            }
            case 2: {
                DamagePhotosPreviewViewModel viewModel = this.mViewModel;
                if(viewModel != null) {
                    viewModel.refreshPhotoState();
                }
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable DamagePhotosPreviewViewModel viewModel) {
        // The field is written before the dirty bit is raised. The next executeBindings therefore
        // reads the new model and re-registers every slot on its LiveData, which drops the
        // observers on the old model's LiveData. Passing null unregisters all slots and resets the
        // views to their defaults.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 24 alone is enough for a full recompute, because every value block in
            // executeBindings tests 0x3000000. It does not reattach the click or text listeners.
            this.mDirtyFlags |= 0x1000000L;
        }
        // BR.viewModel is the same variable id that setVariable accepts for the view model.
        this.notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once. The views change only on the
        // next binding pass or on an explicit executePendingBindings.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the two bits set on the isTurkish branch, until
        // executeBindings clears the flags.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending slot bits are replaced. Bit 25 already makes
            // every block run, so nothing is lost.
            this.mDirtyFlags = 0x2000000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and fieldId is the
        // property that changed. A LiveData change arrives as BR._all. Returning true marks the
        // binding dirty so a rebind follows. Returning false, for other field ids or unknown
        // slots, leaves the views untouched.
        switch(localFieldId) {
            // Slot 0 is optional1Uploaded and maps to bit 1 (1 shifted left 0). Every other slot
            // takes the same pattern through its own method.
            case 0: {
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return this.onField1Changed(fieldId);
            }
            case 2: {
                return this.onField2Changed(fieldId);
            }
            case 3: {
                return this.onField3Changed(fieldId);
            }
            case 4: {
                return this.onField4Changed(fieldId);
            }
            case 5: {
                return this.onField5Changed(fieldId);
            }
            case 6: {
                return this.onField6Changed(fieldId);
            }
            case 7: {
                return this.onField7Changed(fieldId);
            }
            case 8: {
                return this.onField8Changed(fieldId);
            }
            case 9: {
                return this.onField9Changed(fieldId);
            }
            case 10: {
                return this.onField10Changed(fieldId);
            }
            case 11: {
                return this.onField11Changed(fieldId);
            }
            case 12: {
                return this.onField12Changed(fieldId);
            }
            case 13: {
                return this.onField13Changed(fieldId);
            }
            case 14: {
                return this.onField14Changed(fieldId);
            }
            case 15: {
                return this.onField15Changed(fieldId);
            }
            case 16: {
                return this.onField16Changed(fieldId);
            }
            case 17: {
                return this.onField17Changed(fieldId);
            }
            case 18: {
                return this.onField18Changed(fieldId);
            }
            case 19: {
                return this.onField19Changed(fieldId);
            }
            case 20: {
                return this.onField20Changed(fieldId);
            }
            case 21: {
                return this.onField21Changed(fieldId);
            }
            case 22: {
                return this.onField22Changed(fieldId);
            }
            case 23: {
                return this.onField23Changed(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 10, backPhotoRequired, maps to 0x400, which is 1 shifted left 10. The next pass then
     * updates only backProgress.
     */
    public final boolean onField10Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, optionalPhotoRequired, maps to 0x800 and updates optionalProgress.
     */
    public final boolean onField11Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, optional3Enabled, maps to 0x1000 and controls whether optional3PhotoView is shown.
     */
    public final boolean onField12Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, insidePhotoRequired, maps to 0x2000 and updates insideProgress.
     */
    public final boolean onField13Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, frontPhotoRequired, maps to 0x4000 and updates frontProgress.
     */
    public final boolean onField14Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, insideEnabled, maps to 0x8000 and updates insidePhotoView.
     */
    public final boolean onField15Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, optional3Uploaded, maps to 0x10000 and updates optional3UploadedView.
     */
    public final boolean onField16Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is the comment LiveData. Setting this bit re-applies the text to addressEditText.
     */
    public final boolean onField17Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, optional2Enabled, maps to 0x40000 and updates optional2PhotoView.
     */
    public final boolean onField18Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, isparkReceiptUploaded, maps to 0x80000 and updates isparkUploadedView.
     */
    public final boolean onField19Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the first registration on loading, maps to bit 2 and updates only the uploadButton
     * loading state.
     */
    public final boolean onField1Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, rightEnabled, maps to 0x100000 and updates rightPhotoView.
     */
    public final boolean onField20Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, optionalVisible, maps to 0x200000 and updates optionalView.
     */
    public final boolean onField21Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, rightPhotoRequired, maps to 0x400000 and updates rightProgress.
     */
    public final boolean onField22Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, the second registration on loading, maps to 0x800000 and swaps loadingProgressBar
     * and actionButton visibility.
     */
    public final boolean onField23Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, optionalEnabled, maps to bit 4 and updates optionalPhotoView.
     */
    public final boolean onField2Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, leftEnabled, maps to bit 8 and updates leftPhotoView.
     */
    public final boolean onField3Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, frontEnabled, maps to bit 16 and updates frontPhotoView.
     */
    public final boolean onField4Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, optional2Uploaded, maps to 0x20 and updates optional2UploadedView.
     */
    public final boolean onField5Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, canSubmit, maps to 0x40 and updates the enabled state of both buttons.
     */
    public final boolean onField6Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, optional1Enabled, maps to 0x80 and updates optional1PhotoView.
     */
    public final boolean onField7Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, backEnabled, maps to 0x100 and updates backPhotoView.
     */
    public final boolean onField8Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, leftPhotoRequired, maps to 0x200, which is 512 or 1 shifted left 9. The next pass
     * tests 0x3000200 and updates only leftProgress.
     */
    public final boolean onField9Changed(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted, and it is passed on to setViewModel. A null
        // value is allowed. A value of another type throws ClassCastException. Any other id
        // returns false and changes nothing.
        if(BR.viewModel == variableId) {
            this.setViewModel(((DamagePhotosPreviewViewModel)variable));
            return true;
        }
        return false;
    }
}
