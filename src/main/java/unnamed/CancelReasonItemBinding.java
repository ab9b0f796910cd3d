/*
 * Data binding for one cancel-reason list item. It maps the inflated view tree into a 45-slot
 * array, passes the bound views to CancelReasonBinding, and keeps a dirty-flag mask so each rebind
 * refreshes only what changed. Setting the response or the handler sets a bit and requests a
 * rebind. executeBindings then writes the name, text color, indicators and background from the
 * response, and on a full rebind attaches click listeners to the six optional layouts. Each
 * listener carries an id from 1 to 6, which handle maps to the matching CancelRentSide passed to
 * the handler with the current response.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

public final class CancelReasonItemBinding extends CancelReasonBinding implements ClickListener2.ClickHandler {

    /**
     * Maps the ids of views that have no binding expressions to their slots, 11 to 44. Slots 0 to
     * 10 are not in this map, yet the constructor still reads them, for example slot 0 as the root
     * layout and slot 2 as the name view.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.text_layout, 11);
        idIndexMap.put(R.id.desc_tv, 12);
        idIndexMap.put(R.id.optional_root_layout, 13);
        idIndexMap.put(R.id.optional_1_preview_iv, 14);
        idIndexMap.put(R.id.remove_opt1_image_btn, 15);
        idIndexMap.put(R.id.optional_1_success_iv, 16);
        idIndexMap.put(R.id.optional_1_error_iv, 17);
        idIndexMap.put(R.id.optional_1_progressbar, 18);
        idIndexMap.put(R.id.optional_2_preview_iv, 19);
        idIndexMap.put(R.id.remove_opt2_image_btn, 20);
        idIndexMap.put(R.id.optional_2_success_iv, 21);
        idIndexMap.put(R.id.optional_2_error_iv, 22);
        idIndexMap.put(R.id.optional_2_progressbar, 23);
        idIndexMap.put(R.id.optional_3_preview_iv, 24);
        idIndexMap.put(R.id.remove_opt3_image_btn, 25);
        idIndexMap.put(R.id.optional_3_success_iv, 26);
        idIndexMap.put(R.id.optional_3_error_iv, 27);
        idIndexMap.put(R.id.optional_3_progressbar, 28);
        idIndexMap.put(R.id.optional_root_2_layout, 29);
        idIndexMap.put(R.id.optional_4_preview_iv, 30);
        idIndexMap.put(R.id.remove_opt4_image_btn, 31);
        idIndexMap.put(R.id.optional_4_success_iv, 32);
        idIndexMap.put(R.id.optional_4_error_iv, 33);
        idIndexMap.put(R.id.optional_4_progressbar, 34);
        idIndexMap.put(R.id.optional_5_preview_iv, 35);
        idIndexMap.put(R.id.remove_opt5_image_btn, 36);
        idIndexMap.put(R.id.optional_5_success_iv, 37);
        idIndexMap.put(R.id.optional_5_error_iv, 38);
        idIndexMap.put(R.id.optional_5_progressbar, 39);
        idIndexMap.put(R.id.optional_6_preview_iv, 40);
        idIndexMap.put(R.id.remove_opt6_image_btn, 41);
        idIndexMap.put(R.id.optional_6_success_iv, 42);
        idIndexMap.put(R.id.optional_6_error_iv, 43);
        idIndexMap.put(R.id.optional_6_progressbar, 44);
    }

    /**
     * Bit 0 (value 1) marks a new response, bit 1 (value 2) a new handler and bit 2 (value 4) a
     * full rebind; bits 3 to 6 are set inside executeBindings for the selected or unselected
     * branch. The start value -1 marks every bit until the constructor's invalidateAll sets the
     * mask to 4.
     */
    public long dirtyFlags = -1;

    /**
     * There is one listener per optional layout. The number each gets in the constructor is the
     * sourceId that handle switches on, so listener N must stay attached to optional layout N.
     */
    @Nullable
    public final ClickListener2 clickListener3;

    @Nullable
    public final ClickListener2 clickListener6;

    @Nullable
    public final ClickListener2 clickListener4;

    @Nullable
    public final ClickListener2 clickListener5;

    @Nullable
    public final ClickListener2 clickListener1;

    @Nullable
    public final ClickListener2 clickListener2;


    public CancelReasonItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 45 is the slot count, one more than the highest index, 44, in idIndexMap. The null means
        // this layout has no included layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, null, idIndexMap));
    }

    private CancelReasonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows CancelReasonBinding's constructor, and each cast must match
        // the view at that slot; a mismatch throws ClassCastException as soon as the item is
        // created.
        super(bindingComponent, view,
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[5],
                (RoundedImageView) bindings[14],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[6],
                (RoundedImageView) bindings[19],
                (ConstraintLayout) bindings[7],
                (RoundedImageView) bindings[24],
                (RoundedImageView) bindings[30],
                (ConstraintLayout) bindings[9],
                (RoundedImageView) bindings[35],
                (ConstraintLayout) bindings[10],
                (RoundedImageView) bindings[40],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[13],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (RoundedImageView) bindings[15],
                (RoundedImageView) bindings[20],
                (RoundedImageView) bindings[25],
                (RoundedImageView) bindings[31],
                (RoundedImageView) bindings[36],
                (RoundedImageView) bindings[41],
                (ConstraintLayout) bindings[1]);
        AppCompatImageView optional1ErrorIv =
                (AppCompatImageView) bindings[17];
        ProgressBar optional1Progressbar =
                (ProgressBar) bindings[18];
        AppCompatImageView optional1SuccessIv =
                (AppCompatImageView) bindings[16];
        AppCompatImageView optional2ErrorIv =
                (AppCompatImageView) bindings[22];
        ProgressBar optional2Progressbar =
                (ProgressBar) bindings[23];
        AppCompatImageView optional2SuccessIv =
                (AppCompatImageView) bindings[21];
        AppCompatImageView optional3ErrorIv =
                (AppCompatImageView) bindings[27];
        ProgressBar optional3Progressbar =
                (ProgressBar) bindings[28];
        AppCompatImageView optional3SuccessIv =
                (AppCompatImageView) bindings[26];
        AppCompatImageView optional4ErrorIv =
                (AppCompatImageView) bindings[33];
        ProgressBar optional4Progressbar =
                (ProgressBar) bindings[34];
        AppCompatImageView optional4SuccessIv =
                (AppCompatImageView) bindings[32];
        AppCompatImageView optional5ErrorIv =
                (AppCompatImageView) bindings[38];
        ProgressBar optional5Progressbar =
                (ProgressBar) bindings[39];
        AppCompatImageView optional5SuccessIv =
                (AppCompatImageView) bindings[37];
        AppCompatImageView optional6ErrorIv =
                (AppCompatImageView) bindings[43];
        ProgressBar optional6Progressbar =
                (ProgressBar) bindings[44];
        AppCompatImageView optional6SuccessIv =
                (AppCompatImageView) bindings[42];
        ConstraintLayout textLayout =
                (ConstraintLayout) bindings[11];

        // Clearing these tags leaves the bound views with a null tag once they have been placed in
        // their slots.
        this.nameTextView.setTag(null);
        this.selectedIcon.setTag(null);
        this.optional1Layout.setTag(null);
        this.optional4Layout.setTag(null);
        this.optional2Layout.setTag(null);
        this.optional3Layout.setTag(null);
        this.optional5Layout.setTag(null);
        this.optional6Layout.setTag(null);
        this.optionalRoot2Layout.setTag(null);
        this.otherTextIndicator.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // The listeners exist before invalidateAll, so the first executeBindings, which sees bit
        // 2, has all six ready to attach.
        clickListener3 = new ClickListener2(this, 3);
        clickListener6 = new ClickListener2(this, 6);
        clickListener4 = new ClickListener2(this, 4);
        clickListener5 = new ClickListener2(this, 5);
        clickListener1 = new ClickListener2(this, 1);
        clickListener2 = new ClickListener2(this, 2);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 2;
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
    public final void setCancelReasonResponse(@Nullable CancelReasonListResponse cancelReasonResponse) {
        this.cancelReasonResponse = cancelReasonResponse;
        synchronized (this) {
            dirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setCancelHandler(@Nullable CancelRentViewModel cancelHandler) {
        this.cancelHandler = cancelHandler;
        synchronized (this) {
            dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and queues another rebind instead of losing its change.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
        boolean cancelReasonResponseIsSelected = false;
        boolean cancelReasonResponseIsSelectedInverse = false;
        String cancelReasonResponseName = null;
        int cancelReasonResponseIsSelectedViewDataBindingGetColorFromResourceNameTextViewAndroidColorPrimary60AndroidColorMain_text = 0;
        Drawable cancelReasonResponseIsSelectedRootLayoutAndroidDrawableBgReason_itemSelectedRootLayoutAndroidDrawableBgReason_item = null;
        boolean cancelReasonResponseOtherTextRequired = false;

        // 0x5 covers bits 0 and 2. After setCancelReasonResponse the mask is 1 and this block
        // runs; after only setCancelHandler it is 2 and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null response the name stays null and both flags stay false, so the item
            // shows no text, the main_text color and the unselected background, with both
            // indicators hidden.
            if (cancelReasonResponse != null) {
                // read cancelReasonResponse.getRequireExplanation()
                cancelReasonResponseOtherTextRequired = cancelReasonResponse.getRequireExplanation();
                // read cancelReasonResponse.getSelected()
                cancelReasonResponseIsSelected = cancelReasonResponse.getSelected();
                // read cancelReasonResponse.getName()
                cancelReasonResponseName = cancelReasonResponse.getName();
            }
            // Bits 3 to 6 only record which selection branch was taken; nothing later in this
            // method reads them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (cancelReasonResponseIsSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            cancelReasonResponseIsSelectedInverse = !cancelReasonResponseIsSelected;
            // Selected items get Primary60 and the rest get main_text, with the color resolved
            // through the name view.
            cancelReasonResponseIsSelectedViewDataBindingGetColorFromResourceNameTextViewAndroidColorPrimary60AndroidColorMain_text = ViewDataBinding.getColorFromResource(nameTextView, (cancelReasonResponseIsSelected) ? R.color.Primary60 : R.color.main_text);
            // Only the chosen drawable is loaded, through the root layout's context. Selected
            // items get bg_reason_item_selected and the rest get bg_reason_item.
            cancelReasonResponseIsSelectedRootLayoutAndroidDrawableBgReason_itemSelectedRootLayoutAndroidDrawableBgReason_item = ((cancelReasonResponseIsSelected) ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_reason_item_selected) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_reason_item));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, cancelReasonResponseName);
            this.nameTextView.setTextColor(cancelReasonResponseIsSelectedViewDataBindingGetColorFromResourceNameTextViewAndroidColorPrimary60AndroidColorMain_text);
            // This double negation shows selectedIcon exactly when the response is selected.
            ViewUtils.setVisible(this.selectedIcon, !cancelReasonResponseIsSelectedInverse);
            // The indicator follows getRequireExplanation on its own, whatever the selection
            // state.
            ViewUtils.setVisible(this.otherTextIndicator, cancelReasonResponseOtherTextRequired);
            ViewBindingAdapter.setBackground(this.rootLayout, cancelReasonResponseIsSelectedRootLayoutAndroidDrawableBgReason_itemSelectedRootLayoutAndroidDrawableBgReason_item);
        }
        // Listeners are attached only on a full rebind (bit 2), because the six listener objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.optional1Layout.setOnClickListener(clickListener1);
            this.optional4Layout.setOnClickListener(clickListener4);
            this.optional2Layout.setOnClickListener(clickListener2);
            this.optional3Layout.setOnClickListener(clickListener3);
            this.optional5Layout.setOnClickListener(clickListener5);
            this.optional6Layout.setOnClickListener(clickListener6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handle(int sourceId) {
        // Each case reads the handler and the response at click time. If no handler is set the tap
        // is ignored, but a null response is still passed on. For example, a tap on
        // optional3Layout arrives as 3 and calls onReasonSelected(response, OPTIONAL3).
        switch(sourceId) {
            case 3: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL3);
                }
                break;
            }
            case 6: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL6);
                }
                break;
            }
            case 4: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL4);
                }
                break;
            }
            case 5: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL5);
                }
                break;
            }
            case 1: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL1);
                }
                break;
            }
            case 2: {
                // cancelHandler
                CancelRentViewModel cancelHandler = this.cancelHandler;
                // cancelReasonResponse
                CancelReasonListResponse cancelReasonResponse = this.cancelReasonResponse;
                // cancelHandler != null
                boolean cancelHandlerJavaLangObjectNull = false;


                cancelHandlerJavaLangObjectNull = (cancelHandler) != (null);
                if (cancelHandlerJavaLangObjectNull) {




                    cancelHandler.onReasonSelected(cancelReasonResponse, CancelRentSide.OPTIONAL2);
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item and BR.viewModel, and false for any other id. A value of
        // the wrong type for a known id throws ClassCastException from the cast before any field
        // changes.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCancelReasonResponse((CancelReasonListResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setCancelHandler((CancelRentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
