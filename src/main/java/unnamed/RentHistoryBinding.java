/*
 * An abstract data-binding base for a rent history row. It holds seven views handed in by a
 * subclass, plus two bindable variables whose setters the subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RentHistoryResponse;
import com.allenia.moov.ui.main.profile.rent_history.RentHistoryViewModel;

public abstract class RentHistoryBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int dirtyFlags;
    /**
     * Set through setRentHistory.
     */
    @Bindable
    public RentHistoryResponse rentHistory;
    @Bindable
    public RentHistoryViewModel rentHistoryViewModel;
    @NonNull
    public final AppCompatImageView couponImageView;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView footerText;

    static {
        dirtyFlags = 0;
    }

    /**
     * The argument order differs from the field order: image, primary text, secondary text, root
     * layout, label text, value text, then footer text.
     */
    public RentHistoryBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        // The 0 is the count of observable local fields, so this binding tracks none of its own.
        super(obj, view, 0);
        this.couponImageView = appCompatImageView;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.rootLayout = constraintLayout;
        this.labelText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.footerText = appCompatTextView5;
    }

    /**
     * Left abstract, so each subclass decides how a new value is stored and rebound.
     */
    public abstract void setRentHistory(@Nullable RentHistoryResponse rentHistoryResponse);

    public abstract void setRentHistoryViewModel(@Nullable RentHistoryViewModel rentHistoryViewModel2);
}
