/*
 * A data binding for a package price row. It maps the row's views, then wires a close button and
 * the root layout to two click listeners. Bit 1 of dirtyFlags marks usageDetail, bit 2 marks
 * mapItem, and bit 4 is set by invalidateAll. executeBindings acts only on bit 4, so the listeners
 * are attached after a full invalidation. Both callbacks post the same OpenUsageDetail event to
 * the map view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.Package.UsageDetailItem;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPackagePriceDetailBinding extends MapItemDetailBinding implements Listener.Callback {
    /**
     * Maps the two text views to slots 2 and 3 of the four-slot bindings array; slot 0 is the root
     * and slot 1 the close button.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created with id 1 and set on the root layout.
     */
    @Nullable
    public final Listener detailClickListener;
    /**
     * Starts at -1 in the constructor and is reset to 4 by invalidateAll before any binding runs.
     */
    public long dirtyFlags;
    @Nullable
    public final Listener usageClickListener;

    static {
        viewsWithIds.put(R.id.price_desc_tv, 2);
        viewsWithIds.put(R.id.price_free_price, 3);
    }

    public ViewPackagePriceDetailBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    // The bindings are mapped once and handed to the super constructor.
    private ViewPackagePriceDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Tags are cleared once the views have been mapped.
        this.closeButton.setTag((Object) null);
        this.layoutRoot.setTag((Object) null);
        setRootTag(view);
        // These ids, 2 and 1, are the values handleCallback switches on.
        this.usageClickListener = new Listener(this, 2);
        this.detailClickListener = new Listener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. Example: after setMapItem alone the
        // flags are 2, 2 & 4 is 0, and nothing is rewired.
        if ((j & 4) != 0) {
            // The close button gets the listener with id 2 and the root the one with id 1, but
            // both ids run the same code.
            this.closeButton.setOnClickListener(this.usageClickListener);
            this.layoutRoot.setOnClickListener(this.detailClickListener);
        }
    }

    @Override
    public final void handleCallback(int i) {
        // Ids 1 and 2 take the same path, and any other id does nothing. With no mapItem nothing
        // is posted. With a mapItem, usageDetail must be non-null or the check throws, and the
        // event is posted only when its description is non-null.
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                UsageDetailItem usageDetailItem = this.usageDetail;
                MapViewModel mapViewModel = this.mapItem;
                if (mapViewModel != null) {
                    z = true;
                }
                if (z) {
                    Intrinsics.checkNotNullParameter(usageDetailItem, "usageDetailItem");
                    if (usageDetailItem.getDescription() != null) {
                        // postValue may be called from any thread; LiveData delivers the wrapped
                        // action on the main thread.
                        mapViewModel.actionEvent.postValue(new SingleEvent<>(new MapAction.OpenUsageDetail(usageDetailItem)));
                    }
                }
            }
        } else {
            UsageDetailItem usageDetailItem2 = this.usageDetail;
            MapViewModel mapViewModel2 = this.mapItem;
            if (mapViewModel2 != null) {
                z = true;
            }
            if (z) {
                Intrinsics.checkNotNullParameter(usageDetailItem2, "usageDetailItem");
                if (usageDetailItem2.getDescription() != null) {
                    mapViewModel2.actionEvent.postValue(new SingleEvent<>(new MapAction.OpenUsageDetail(usageDetailItem2)));
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setMapItem(@Nullable MapViewModel mapViewModel) {
        this.mapItem = mapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 22 and 7 are the same ids that setVariable routes to these two setters.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setUsageDetail(@Nullable UsageDetailItem usageDetailItem) {
        this.usageDetail = usageDetailItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 7 or 22 is rejected with false, and no variable is set.
        if (7 == i) {
            setUsageDetail((UsageDetailItem) obj);
        } else if (22 != i) {
            return false;
        } else {
            setMapItem((MapViewModel) obj);
        }
        return true;
    }
}
