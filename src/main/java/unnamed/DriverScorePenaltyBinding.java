/*
 * Holds a driver score penalty layout's icon, title and description views, along with a bindable
 * penalty action and text string. A concrete subclass implements the two setters that fill these
 * variables and update the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.DriverScorePenaltyAction;

public abstract class DriverScorePenaltyBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public DriverScorePenaltyAction mPenaltyAction;
    @Bindable
    public String mText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Here the binding context comes first and the views follow in icon, title, description order.
     * The zero again matches LOCAL_FIELD_COUNT.
     */
    public DriverScorePenaltyBinding(Object obj, View view, ImageView iconView, TextView titleView, TextView descriptionView) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setPenaltyAction(@Nullable DriverScorePenaltyAction driverScorePenaltyAction);

    public abstract void setText(@Nullable String str);
}
