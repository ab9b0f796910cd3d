/*
 * Data-binding base for the generic alert dialog layout. It keeps a final reference to each view
 * of the layout and the bindable response the layout's expressions read. The generated subclass
 * fills the views and implements setResponse. The static inflate builds the binding without a
 * parent, so the caller decides where its root goes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;
import com.allenia.moov.ui.widget.ModalCloseButton;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * The views of view_custom_generic_alert_dialog (GenericAlertDialog) and the response it shows.
 */
public abstract class BaseCustomAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final ModalCloseButton customAlertDialogCloseBtn;
    @NonNull
    public final AppCompatTextView customAlertDialogContentText;
    @NonNull
    public final AppCompatImageView customAlertDialogImageView;
    @NonNull
    public final LinearLayoutCompat customAlertDialogButtonsLayout;
    @NonNull
    public final SkyButton customAlertDialogPrimaryBtn;
    @NonNull
    public final SkyButton customAlertDialogSecondaryBtn;
    @NonNull
    public final AppCompatTextView customAlertDialogTitleText;
    @NonNull
    public final WebView customAlertDialogWebView;
    @Bindable
    public CustomGenericModalErrorResponse response;

    /**
     * The generated subclass passes in the views found in the inflated layout, each assigned to
     * its matching field below.
     */
    protected BaseCustomAlertDialogBinding(Object bindingComponent, View root, ModalCloseButton closeBtn,
            AppCompatTextView contentText, AppCompatImageView imageView, LinearLayoutCompat buttonsLayout,
            SkyButton primaryBtn, SkyButton secondaryBtn, AppCompatTextView titleText, WebView webView) {
        // No locally observed fields are tracked, so the count is 0.
        super(bindingComponent, root, 0);
        this.customAlertDialogCloseBtn = closeBtn;
        this.customAlertDialogContentText = contentText;
        this.customAlertDialogImageView = imageView;
        this.customAlertDialogButtonsLayout = buttonsLayout;
        this.customAlertDialogPrimaryBtn = primaryBtn;
        this.customAlertDialogSecondaryBtn = secondaryBtn;
        this.customAlertDialogTitleText = titleText;
        this.customAlertDialogWebView = webView;
    }

    /**
     * A null response leaves the layout's binding expressions to evaluate against null.
     */
    public abstract void setResponse(@Nullable CustomGenericModalErrorResponse response);

    @NonNull
    public static BaseCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is detached and has no
        // layout params from a container. DataBindingUtil picks the generated binding class
        // registered for this layout id, which extends this base.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_generic_alert_dialog, null, false);
    }
}
