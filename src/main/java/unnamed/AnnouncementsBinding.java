/*
 * Holds the views of one voucher row (its name, expiry and container) plus the voucher and view
 * model the layout binds to. Subclasses implement the two setters to store these and refresh the
 * row.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VoucherList;

/**
 * Binding base of a voucher row of the special-for-me offers tab (view_announcements).
 */
public abstract class AnnouncementsBinding extends ViewDataBinding {
    /**
     * The row's layout resource, used to inflate this binding.
     */
    public static final int LAYOUT = R.layout.view_announcements;
    @NonNull
    public final AppCompatTextView expire;
    @NonNull
    public final AppCompatTextView voucherName;
    @NonNull
    public final ConstraintLayout container;
    @Nullable
    public VoucherList item;
    @Nullable
    public AnnouncementsViewModel viewModel;

    protected AnnouncementsBinding(View root, AppCompatTextView expire, AppCompatTextView voucherName, ConstraintLayout container,
            Object component) {
        // Passes 0 because the row watches no observable local fields; root comes first in this
        // constructor but second in the base one.
        super(component, root, 0);
        this.expire = expire;
        this.voucherName = voucherName;
        this.container = container;
    }

    public abstract void setItem(@Nullable VoucherList item);

    public abstract void setViewModel(@Nullable AnnouncementsViewModel viewModel);
}
