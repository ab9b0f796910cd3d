/*
 * Abstract data binding for a rent state row: a bindable rentItem plus title and subtitle text
 * views, with no observed local fields because super gets a count of zero.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RentStateResponse;

public abstract class RentStateBinding2 extends ViewDataBinding {
    @Bindable
    public RentStateResponse.Item rentItem;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public RentStateBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
