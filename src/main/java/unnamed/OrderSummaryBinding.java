/*
 * Abstract data-binding base for an order summary layout. It keeps final references to the
 * layout's views, two mutable coupon rows, and two @Bindable variables, a SearchResponse.Model and
 * an OrderViewModel. The constructor stores each view argument into a field by position and asks
 * ViewDataBinding to reserve 12 local observable fields. Subclasses must supply the two abstract
 * setters, because this class binds no values itself.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.order.OrderViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final TextView couponCodeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final AppCompatCheckBox optionCheckBox;
    @NonNull
    public final AppCompatTextView plateText;
    @NonNull
    public final AppCompatTextView fuelText;
    @NonNull
    public final TextView couponAmountText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final SkyButton actionButton;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatTextView noticeText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final ConstraintLayout blockedLayout;
    @NonNull
    public final AppCompatTextView amountText;
    /** The coupon's entry and applied rows, shown one at a time. */
    public View couponEntryLayout;
    /**
     * Neither coupon row is set by the constructor, so both stay null until assigned from outside.
     */
    public View couponAppliedLayout;
    /**
     * Both variables start null, and nothing in this class assigns them.
     */
    @Bindable
    protected SearchResponse.Model mModel;
    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * Arguments are stored by position, not by matching name. Several of them land in differently
     * named fields, as traced on the lines below, so a caller must pass views in exactly this
     * parameter order.
     */
    public OrderSummaryBinding(Object dataBindingComponent, View view, AppCompatTextView titleText,
                                  AppCompatTextView subtitleText, AppCompatTextView headerText, LinearLayout contentLayout,
                                  AppCompatButton primaryButton, TextView infoText, TextView detailText, AppCompatTextView amountText,
                                  AppCompatTextView dateText, AppCompatCheckBox agreeCheckBox, AppCompatTextView statusTextView,
                                  AppCompatImageView iconImage, AppCompatTextView priceText, AppCompatTextView labelText,
                                  AppCompatButton secondaryButton, ConstraintLayout rootLayout, AppCompatButton cancelButton,
                                  ProgressBar progressBar, ScrollView scrollContainer, AppCompatCheckBox termsCheckBox,
                                  AppCompatTextView footerText, SkyButton actionButton, SkyButton submitButton,
                                  AppCompatCheckBox optionCheckBox, AppCompatTextView noticeText, Toolbar toolbar,
                                  AppCompatTextView valueText, AppCompatTextView helperText, WebView webView) {
        // 12 is the local observable field count handed to ViewDataBinding, which sizes its
        // listener slots from it.
        super((Object) dataBindingComponent, view, 12);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        // The infoText argument becomes couponAmountText, and detailText on the next line becomes
        // couponCodeText.
        this.couponAmountText = infoText;
        this.couponCodeText = detailText;
        this.amountText = amountText;
        // The dateText argument becomes the infoText field, so the infoText field never holds the
        // infoText argument.
        this.infoText = dateText;
        this.agreeCheckBox = agreeCheckBox;
        // statusTextView is stored as firstTextView.
        this.firstTextView = statusTextView;
        this.iconImage = iconImage;
        // priceText is stored as fuelText.
        this.fuelText = priceText;
        this.labelText = labelText;
        this.secondaryButton = secondaryButton;
        // rootLayout is stored as blockedLayout.
        this.blockedLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.scrollContainer = scrollContainer;
        this.termsCheckBox = termsCheckBox;
        // footerText is stored as secondTextView.
        this.secondTextView = footerText;
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.optionCheckBox = optionCheckBox;
        this.noticeText = noticeText;
        this.toolbar = toolbar;
        this.valueText = valueText;
        // helperText is stored as plateText.
        this.plateText = helperText;
        this.webView = webView;
    }

    public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

    public abstract void setSearchModel(@Nullable SearchResponse.Model model);
}
