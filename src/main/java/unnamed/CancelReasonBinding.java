/*
 * Holds the views of a reason row with six photo slots for data binding, along with the bound
 * reason item and the view model that handles its clicks. The generated subclass stores both
 * through setCancelReasonResponse and setCancelHandler. setVariable routes the layout's item and
 * viewModel ids to those setters so generic code can bind by id. Each slot has a container, a
 * preview image and a remove button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.BR;

/**
 * Binding of a cancel-reason row (viewholder_reason_item): its name, selection marks, the six
 * optional photo slots with their previews and remove buttons, and the bound reason and handler.
 */
public abstract class CancelReasonBinding extends ViewDataBinding {
    public final AppCompatTextView nameTextView;
    public final AppCompatImageView selectedIcon;
    public final AppCompatTextView descTv;
    /**
     * There is one container per photo slot, numbered like the previews and remove buttons below.
     */
    public final ConstraintLayout optional1Layout, optional2Layout, optional3Layout, optional4Layout, optional5Layout, optional6Layout;
    public final RoundedImageView optional1PreviewIv, optional2PreviewIv, optional3PreviewIv, optional4PreviewIv, optional5PreviewIv, optional6PreviewIv;
    public final LinearLayout optionalRoot2Layout, optionalRootLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView otherTextIndicator;
    public final RoundedImageView removeOpt1ImageBtn, removeOpt2ImageBtn, removeOpt3ImageBtn, removeOpt4ImageBtn, removeOpt5ImageBtn, removeOpt6ImageBtn;
    public final ConstraintLayout itemRoot;

    /**
     * The row's reason. It is null until setCancelReasonResponse runs.
     */
    @Nullable
    public CancelReasonListResponse cancelReasonResponse;
    @Nullable
    public CancelRentViewModel cancelHandler;

    /**
     * The parameter order differs from the field order. Slot 4's layout comes right after slot 1's
     * preview, and slot 4's preview comes after slot 3's. Callers must pass views in exactly this
     * order, because same-typed views swapped by mistake still compile.
     */
    public CancelReasonBinding(Object bindingComponent, View root, AppCompatTextView nameTextView, AppCompatImageView selectedIcon,
            AppCompatTextView descTv, ConstraintLayout optional1Layout, RoundedImageView optional1PreviewIv, ConstraintLayout optional4Layout,
            ConstraintLayout optional2Layout, RoundedImageView optional2PreviewIv, ConstraintLayout optional3Layout,
            RoundedImageView optional3PreviewIv, RoundedImageView optional4PreviewIv, ConstraintLayout optional5Layout,
            RoundedImageView optional5PreviewIv, ConstraintLayout optional6Layout, RoundedImageView optional6PreviewIv,
            LinearLayout optionalRoot2Layout, LinearLayout optionalRootLayout, ConstraintLayout rootLayout,
            AppCompatImageView otherTextIndicator, RoundedImageView removeOpt1ImageBtn, RoundedImageView removeOpt2ImageBtn,
            RoundedImageView removeOpt3ImageBtn, RoundedImageView removeOpt4ImageBtn, RoundedImageView removeOpt5ImageBtn,
            RoundedImageView removeOpt6ImageBtn, ConstraintLayout itemRoot) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.nameTextView = nameTextView;
        this.selectedIcon = selectedIcon;
        this.descTv = descTv;
        this.optional1Layout = optional1Layout;
        this.optional1PreviewIv = optional1PreviewIv;
        this.optional4Layout = optional4Layout;
        this.optional2Layout = optional2Layout;
        this.optional2PreviewIv = optional2PreviewIv;
        this.optional3Layout = optional3Layout;
        this.optional3PreviewIv = optional3PreviewIv;
        this.optional4PreviewIv = optional4PreviewIv;
        this.optional5Layout = optional5Layout;
        this.optional5PreviewIv = optional5PreviewIv;
        this.optional6Layout = optional6Layout;
        this.optional6PreviewIv = optional6PreviewIv;
        this.optionalRoot2Layout = optionalRoot2Layout;
        this.optionalRootLayout = optionalRootLayout;
        this.rootLayout = rootLayout;
        this.otherTextIndicator = otherTextIndicator;
        this.removeOpt1ImageBtn = removeOpt1ImageBtn;
        this.removeOpt2ImageBtn = removeOpt2ImageBtn;
        this.removeOpt3ImageBtn = removeOpt3ImageBtn;
        this.removeOpt4ImageBtn = removeOpt4ImageBtn;
        this.removeOpt5ImageBtn = removeOpt5ImageBtn;
        this.removeOpt6ImageBtn = removeOpt6ImageBtn;
        this.itemRoot = itemRoot;
    }

    public abstract void setCancelReasonResponse(@Nullable CancelReasonListResponse cancelReasonResponse);

    public abstract void setCancelHandler(@Nullable CancelRentViewModel cancelHandler);

    /**
     * The generic binding path. It returns true when the id is one of the two variables this row
     * takes, and false otherwise, so callers can tell whether the variable was used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The casts assume the matching types, so any other type under BR.item or BR.viewModel
        // throws ClassCastException. Null passes both casts.
        if (variableId == BR.item) setCancelReasonResponse((CancelReasonListResponse) variable);
        else if (variableId == BR.viewModel) setCancelHandler((CancelRentViewModel) variable);
        else return false;
        // Reached only after one of the two setters has run.
        return true;
    }
}
