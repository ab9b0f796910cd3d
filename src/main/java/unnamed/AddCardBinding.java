/*
 * Declares the data-binding holder for the add-card screen. It keeps direct references to the card
 * form inputs, the submit button, the status text and progress bar, two layout containers and a
 * WebView, plus the bound view model. Concrete subclasses receive views that are already inflated
 * through the constructor, and they must implement setViewModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import com.allenia.moov.ui.widget.EditCredit;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class AddCardBinding extends ViewDataBinding {

    @NonNull
    public final MVEditText cardNameField;
    @NonNull
    public final MVEditText cardNumberField;
    @NonNull
    public final EditCredit creditInput;
    @NonNull
    public final MVEditText expiryField;
    @NonNull
    public final MVEditText cvvField;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until a subclass's setViewModel stores a model; Bindable gives the field a BR id
     * for property change notifications.
     */
    @Bindable
    public AddCardViewModel viewModel;

    public AddCardBinding(Object _bindingComponent, View _root, MVEditText cardNameField, MVEditText cardNumberField, EditCredit creditInput, MVEditText expiryField, MVEditText cvvField, SkyButton submitButton, TextView statusText, ProgressBar progressBar, ConstraintLayout rootLayout, ScrollView scrollView, WebView webView) {
        // The third argument is the number of local observable fields the binding may register, so
        // subclasses can use observer slots 0 to 6.
        super(_bindingComponent, _root, 7);
        this.cardNameField = cardNameField;
        this.cardNumberField = cardNumberField;
        this.creditInput = creditInput;
        this.expiryField = expiryField;
        this.cvvField = cvvField;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    /**
     * Subclasses decide how the model is stored and rebound; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

}
