/*
 * Abstract data-binding holder for a layout with a title text view, a description text view and
 * one bindable AreaInfo; concrete subclasses implement setAreaInfo to store the value and refresh
 * the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.DropZoneResponse;

public abstract class DropZoneAreaBinding extends ViewDataBinding {
    @Bindable
    public DropZoneResponse.DropZone.AreaInfo areaInfo;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView titleView;

    public DropZoneAreaBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView descriptionView) {
        // The 0 is the count of observable local fields, so this binding registers no field-change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setAreaInfo(@Nullable DropZoneResponse.DropZone.AreaInfo areaInfo);
}
