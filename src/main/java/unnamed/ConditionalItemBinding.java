/*
 * Abstract data-binding base for a list-item layout. It keeps references to the title text,
 * subtitle text and container views, plus two bindable variables: a list value and an item view
 * model. The concrete subclass implements the two setters and binds those variables to the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.ConditionalList;

public abstract class ConditionalItemBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below; nothing in this class reads it.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    public ConditionalList mConditionalList;
    @Bindable
    public AnnouncementsViewModel mConditionalItem;

    public ConditionalItemBinding(View root, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout, Object bindingComponent) {
        // The 0 is ViewDataBinding's local field count, meaning this binding observes no fields
        // for automatic rebinding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setConditionalList(@Nullable ConditionalList conditionalList);

    public abstract void setConditionalItem(@Nullable AnnouncementsViewModel conditionalItem);
}
