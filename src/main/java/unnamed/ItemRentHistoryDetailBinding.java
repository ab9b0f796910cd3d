/*
 * Abstract binding base for a discount row. It holds the title text, its container and the
 * description text, plus a bindable DetailItem. The generated subclass sets that item through its
 * setDetailItem implementation.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

/** Base of a discount row's binding (view_holder_discount_item): a title and a description. */
public abstract class ItemRentHistoryDetailBinding extends ViewDataBinding {
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final LinearLayoutCompat container;
    @NonNull public final AppCompatTextView descriptionText;

    @Bindable
    public RentHistoryDetailResponse.DetailItem detailItem;

    /**
     * The arguments come in the order title, container, description. A subclass passing the views
     * in another order would swap the fields without any error.
     */
    public ItemRentHistoryDetailBinding(Object component, View root, AppCompatTextView titleText, LinearLayoutCompat container, AppCompatTextView descriptionText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.descriptionText = descriptionText;
    }

    public abstract void setDetailItem(@Nullable RentHistoryDetailResponse.DetailItem detailItem);
}
