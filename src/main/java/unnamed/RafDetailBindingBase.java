/*
 * Abstract data-binding holder for the referral details layout. The constructor receives every
 * view and stores it in a final field, and subclasses implement the two abstract setters behind
 * the @Bindable summary and viewModel fields. Two views are stored under two names each, so code
 * using either name works on the same object. getRafSummary and setRafSummary are thin aliases
 * over the summary field and setSummary, matching the view model's rafSummary name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.RafSummaryResponse;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * The referral details (activity_raf_detail): the summary's texts, the rank bar with its marker and
 * count, the code to copy and share, the terms row. The screen names some views again: the rank bar,
 * its marker and count, the copy row (settingsButton) and the terms row (backButton).
 */
public abstract class RafDetailBindingBase extends ViewDataBinding {
    @NonNull public final AppCompatTextView progressGoalText;
    @NonNull public final ConstraintLayout earningsLayout;
    @NonNull public final ConstraintLayout copyLayout;
    /**
     * Not a separate view: it is the same ConstraintLayout as copyLayout, typed only as View, so
     * calls that need the layout type go through copyLayout.
     */
    @NonNull public final View settingsButton;
    @NonNull public final AppCompatTextView currentRankText;
    @NonNull public final AppCompatTextView summaryTitleText;
    @NonNull public final AppCompatTextView summarySubtitleText;
    @NonNull public final AppCompatTextView rentCountText;
    @NonNull public final AppCompatImageView photoView;
    @NonNull public final AppCompatTextView descriptionText;
    @NonNull public final AppCompatTextView infoFooterText;
    @NonNull public final AppCompatTextView referralCodeText;
    @NonNull public final AppCompatTextView firstLevelText;
    @NonNull public final AppCompatTextView secondLevelText;
    @NonNull public final ConstraintLayout levelStartedView;
    @NonNull public final AppCompatTextView paymentTypeText;
    @NonNull public final AppCompatTextView firstStepText;
    @NonNull public final AppCompatTextView infoHeaderText;
    @NonNull public final AppCompatTextView thirdStepText;
    @NonNull public final AppCompatTextView infoTitleText;
    @NonNull public final AppCompatTextView secondStepText;
    @NonNull public final AppCompatTextView earningsLabelText;
    @NonNull public final AppCompatTextView earnedCountText;
    @NonNull public final AppCompatImageView levelReachedView;
    @NonNull public final ConstraintLayout marginLayout;
    @NonNull public final ProgressBar rankProgressBar;
    /**
     * The same ProgressBar object as rankProgressBar; both fields are assigned from one
     * constructor argument.
     */
    @NonNull public final ProgressBar rankBar;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final AppCompatTextView rankText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final SkyButton shareButton;
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView termsText;
    /**
     * Filled from the termsLayout constructor argument; no other field refers to that
     * LinearLayout.
     */
    @NonNull public final LinearLayout backButton;
    @NonNull public final AppCompatTextView summaryFooterText;

    /**
     * Null until a value is stored; the setter is abstract, so storing it is up to the subclass.
     */
    @Bindable protected RafSummaryResponse summary;
    /**
     * Also null until a subclass stores a value; getViewModel returns it as is.
     */
    @Bindable protected RafDetailViewModel viewModel;

    /**
     * Takes 33 views in one fixed order; copyLayout and rankProgressBar each fill two fields, so
     * 33 views fill 35 fields.
     */
    public RafDetailBindingBase(Object component, View root, AppCompatTextView progressGoalText, ConstraintLayout earningsLayout,
            ConstraintLayout copyLayout, AppCompatTextView currentRankText, AppCompatTextView summaryTitleText,
            AppCompatTextView summarySubtitleText, AppCompatTextView rentCountText, AppCompatImageView photoView,
            AppCompatTextView descriptionText, AppCompatTextView infoFooterText, AppCompatTextView referralCodeText,
            AppCompatTextView firstLevelText, AppCompatTextView secondLevelText, ConstraintLayout levelStartedView,
            AppCompatTextView paymentTypeText, AppCompatTextView firstStepText, AppCompatTextView infoHeaderText,
            AppCompatTextView thirdStepText, AppCompatTextView infoTitleText, AppCompatTextView secondStepText,
            AppCompatTextView earningsLabelText, AppCompatTextView earnedCountText, AppCompatImageView levelReachedView,
            ConstraintLayout marginLayout, ProgressBar rankProgressBar, ProgressBar loadingView, AppCompatTextView rankText,
            ConstraintLayout contentLayout, SkyButton shareButton, Toolbar toolbar, AppCompatTextView termsText,
            LinearLayout termsLayout, AppCompatTextView summaryFooterText) {
        // Passes 1 as the local field count, so the concrete binding tracks one observable field,
        // where the other bindings here pass 0.
        super(component, root, 1);
        this.progressGoalText = progressGoalText;
        this.earningsLayout = earningsLayout;
        this.copyLayout = copyLayout;
        this.settingsButton = copyLayout;
        this.currentRankText = currentRankText;
        this.summaryTitleText = summaryTitleText;
        this.summarySubtitleText = summarySubtitleText;
        this.rentCountText = rentCountText;
        this.photoView = photoView;
        this.descriptionText = descriptionText;
        this.infoFooterText = infoFooterText;
        this.referralCodeText = referralCodeText;
        this.firstLevelText = firstLevelText;
        this.secondLevelText = secondLevelText;
        this.levelStartedView = levelStartedView;
        this.paymentTypeText = paymentTypeText;
        this.firstStepText = firstStepText;
        this.infoHeaderText = infoHeaderText;
        this.thirdStepText = thirdStepText;
        this.infoTitleText = infoTitleText;
        this.secondStepText = secondStepText;
        this.earningsLabelText = earningsLabelText;
        this.earnedCountText = earnedCountText;
        this.levelReachedView = levelReachedView;
        this.marginLayout = marginLayout;
        this.rankProgressBar = rankProgressBar;
        this.rankBar = rankProgressBar;
        this.loadingView = loadingView;
        this.rankText = rankText;
        this.contentLayout = contentLayout;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.termsText = termsText;
        this.backButton = termsLayout;
        this.summaryFooterText = summaryFooterText;
    }

    /**
     * Abstract, so each concrete binding decides how a new summary reaches the views;
     * setRafSummary forwards here unchanged.
     */
    public abstract void setSummary(@Nullable RafSummaryResponse summary);

    public abstract void setViewModel(@Nullable RafDetailViewModel viewModel);

    @Nullable
    public RafSummaryResponse getRafSummary() {
        return summary;
    }

    /**
     * Has the same effect as setSummary, under the rafSummary name.
     */
    public void setRafSummary(@Nullable RafSummaryResponse summary) {
        setSummary(summary);
    }

    @Nullable
    public RafDetailViewModel getViewModel() {
        return viewModel;
    }
}
