/*
 * Base of one tip row: a single text view and the tip it shows. The base is told of no observed
 * fields, and the tip, which may be null, is set through the subclass's setTips.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.AppConfigResponse;

/** Base of a usage tip's row binding: its text view and the bindable tip. */
public abstract class TipsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    public AppConfigResponse.UsageTips.Tips tips;

    public TipsBindingBase(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setTips(@Nullable AppConfigResponse.UsageTips.Tips tips);
}
