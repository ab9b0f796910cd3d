/*
 * Abstract data binding base for a collection row: the concrete subclass passes the four text
 * views in, stores the DetailItem through setDetailItem and supplies onRebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

/** Base of a rent's collection row (viewholder_rental_collection_item): date, description, amount and state. */
public abstract class RentItemBinding extends ViewDataBinding {
    @NonNull public final TextView amountTextView;
    @NonNull public final TextView stateTextView;
    @NonNull public final TextView descriptionTextView;
    @NonNull public final TextView labelTextView;

    @Bindable
    public RentHistoryDetailResponse.DetailItem detailItem;

    public RentItemBinding(Object component, View root, TextView amountTextView, TextView stateTextView, TextView descriptionTextView, TextView labelTextView) {
        // The zero means the row watches no observable fields, so new data arrives only through
        // the setter.
        super(component, root, 0);
        this.amountTextView = amountTextView;
        this.stateTextView = stateTextView;
        this.descriptionTextView = descriptionTextView;
        this.labelTextView = labelTextView;
    }

    public abstract void setDetailItem(@Nullable RentHistoryDetailResponse.DetailItem detailItem);

    public abstract void onRebind();
}
