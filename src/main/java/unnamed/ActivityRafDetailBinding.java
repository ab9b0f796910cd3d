/*
 * Binds a referral summary response and a view model's loading LiveData onto the referral detail
 * screen's views. The constructor looks up 50 views through mapBindings and VIEW_INDEX_BY_ID and
 * passes them to the base class. setSummary and setViewModel store a value, set a dirty bit and
 * ask for a rebind. executeBindings later snapshots and clears those bits, derives strings,
 * colors, visibility and progress from the summary, and writes only the groups whose bits were
 * set. The loading LiveData is observed as local field 0, so its changes come back through
 * onFieldChange as one more dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.InfoSection;
import com.allenia.moov.network.responses.RafSummaryResponse;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import java.util.ArrayList;

/**
 * The view fields and the summary and viewModel fields are inherited from RafDetailBindingBase;
 * this class only fills them and tracks what must be rewritten.
 */
public final class ActivityRafDetailBinding extends RafDetailBindingBase {
    
    /**
     * Maps layout ids of views that have no binding expression to their slot in the views array,
     * here slots 27 to 49; views not listed are found by mapBindings through their binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_BY_ID;
    
    /**
     * Pending-change bits: 1 means the loading LiveData changed, 2 the summary, 4 the view model
     * and 8 a full rebind. Outside the constructor it is only read or changed under
     * synchronized(this).
     */
    public long dirtyFlags;
    
    /**
     * 50 is the length of the views array that mapBindings fills; every index cast in the private
     * constructor or listed in VIEW_INDEX_BY_ID is below it.
     */
    public ActivityRafDetailBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, VIEW_INDEX_BY_ID));
    }
    
    /**
     * Each views index must match both the parameter order of the base constructor and the view's
     * real type in the layout; a wrong index throws ClassCastException or binds the wrong view.
     */
    private ActivityRafDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        super(bindingComponent, root,
                (AppCompatTextView) views[6],
                (ConstraintLayout) views[25],
                (ConstraintLayout) views[45],
                (AppCompatTextView) views[22],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[21],
                (AppCompatImageView) views[1],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[8],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[12],
                (AppCompatTextView) views[13],
                (ConstraintLayout) views[11],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[10],
                (AppCompatTextView) views[15],
                (AppCompatTextView) views[17],
                (AppCompatTextView) views[19],
                (AppCompatTextView) views[16],
                (AppCompatTextView) views[18],
                (AppCompatTextView) views[20],
                (AppCompatImageView) views[14],
                (ConstraintLayout) views[32],
                (ProgressBar) views[24],
                (ProgressBar) views[5],
                (AppCompatTextView) views[31],
                (ConstraintLayout) views[0],
                (SkyButton) views[48],
                (Toolbar) views[27],
                (AppCompatTextView) views[23],
                (LinearLayout) views[42],
                (AppCompatTextView) views[26]);
        // Marks everything dirty for now; invalidateAll at the end of the constructor replaces
        // this with bit 8 and schedules the first pass.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to locate each bound view.
        this.progressGoalText.setTag(null);
        this.levelReachedView.setTag(null);
        this.summaryTitleText.setTag(null);
        this.summarySubtitleText.setTag(null);
        this.thirdStepText.setTag(null);
        this.descriptionText.setTag(null);
        this.photoView.setTag(null);
        this.infoFooterText.setTag(null);
        this.paymentTypeText.setTag(null);
        this.referralCodeText.setTag(null);
        this.firstStepText.setTag(null);
        this.secondStepText.setTag(null);
        this.levelStartedView.setTag(null);
        this.firstLevelText.setTag(null);
        this.secondLevelText.setTag(null);
        this.earnedCountText.setTag(null);
        this.currentRankText.setTag(null);
        this.rentCountText.setTag(null);
        this.earningsLabelText.setTag(null);
        this.infoHeaderText.setTag(null);
        this.infoTitleText.setTag(null);
        this.earningsLayout.setTag(null);
        this.loadingView.setTag(null);
        this.rankProgressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.termsText.setTag(null);
        this.summaryFooterText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for a new pass instead of losing it.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RafSummaryResponse summary = this.summary;
        final RafDetailViewModel viewModel = this.viewModel;
        // Bit 2 (summary replaced) or bit 8 (full rebind) means every summary-derived value must
        // be recomputed.
        final long summaryDirty = dirty & 10L;
        String imageUrl;
        String currentRankLabel;
        String infoFooter;
        boolean levelReached;
        int progress;
        String referralCode;
        String subtitle;
        String footerText;
        String infoHeader;
        String progressGoal;
        String secondLevelLabel;
        String firstLevelLabel;
        String infoTitle;
        String thirdStep;
        String terms;
        String earningsLabel;
        boolean levelStarted;
        int secondLevelColor;
        int firstLevelColor;
        String earnedCount;
        String rentCountLabel;
        String paymentType;
        String firstStep;
        int progressMax;
        String title;
        String description;
        String secondStep;
        boolean hasInvites;
        if (summaryDirty != 0L) {
            Integer earnedCountValue;
            ArrayList<Integer> progressBounds;
            Integer progressValue;
            Integer levelValue;
            Integer rentCount;
            Integer currentRank;
            Integer invitedCountValue;
            InfoSection section;
            // A null summary leaves every value null; these later become null text, 0 or false.
            if (summary != null) {
                earnedCountValue = summary.getEarnedCount();
                imageUrl = summary.getImageUrl();
                progressBounds = summary.getProgressBounds();
                progressValue = summary.getProgress();
                levelValue = summary.getLevel();
                rentCount = summary.getRentCount();
                referralCode = summary.getReferralCode();
                currentRank = summary.getCurrentRank();
                subtitle = summary.getSubtitle();
                title = summary.getTitle();
                footerText = summary.getFooterText();
                invitedCountValue = summary.getInvitedCount();
                section = summary.getInfoSection();
            } else {
                section = null;
                earnedCountValue = null;
                imageUrl = null;
                progressBounds = null;
                progressValue = null;
                levelValue = null;
                rentCount = null;
                referralCode = null;
                currentRank = null;
                subtitle = null;
                title = null;
                footerText = null;
                invitedCountValue = null;
            }
            // Numbers are shown through toString, so a null count gives null text rather than "0".
            earnedCount = earnedCountValue != null ? earnedCountValue.toString() : null;
            Integer progressGoalValue;
            Integer progressMaxValue;
            // A non-null bounds list needs at least two entries: index 0 becomes the goal text and
            // index 1 the progress bar maximum. Fewer entries throw IndexOutOfBoundsException.
            if (progressBounds != null) {
                progressGoalValue = progressBounds.get(0);
                progressMaxValue = progressBounds.get(1);
            } else {
                progressMaxValue = null;
                progressGoalValue = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing progress, level or invited count
            // acts as zero.
            progress = ViewDataBinding.safeUnbox(progressValue);
            final int level = ViewDataBinding.safeUnbox(levelValue);
            final int invitedCount = ViewDataBinding.safeUnbox(invitedCountValue);
            rentCountLabel = rentCount != null ? rentCount.toString() : null;
            currentRankLabel = currentRank != null ? currentRank.toString() : null;
            if (section != null) {
                infoHeader = section.getHeader();
                secondLevelLabel = section.getSecondLevelLabel();
                paymentType = section.getPaymentType();
                description = section.getDescription();
                secondStep = section.getSecondStep();
                firstLevelLabel = section.getFirstLevelLabel();
                firstStep = section.getFirstStep();
                infoTitle = section.getTitle();
                thirdStep = section.getThirdStep();
                terms = section.getTerms();
                earningsLabel = section.getEarningsLabel();
                infoFooter = section.getFooter();
            } else {
                infoFooter = null;
                infoHeader = null;
                secondLevelLabel = null;
                paymentType = null;
                description = null;
                secondStep = null;
                firstLevelLabel = null;
                firstStep = null;
                infoTitle = null;
                thirdStep = null;
                terms = null;
                earningsLabel = null;
            }
            progressGoal = progressGoalValue != null ? progressGoalValue.toString() : null;
            progressMax = ViewDataBinding.safeUnbox(progressMaxValue);
            // Example: level 2 colors the second level label Primary60 and the first
            // NeutralVariant60; level 1 does the reverse; level 0 or 3 leaves both
            // NeutralVariant60. Any level of 1 or more makes both levelStarted and levelReached
            // true.
            final boolean isSecondLevel = level == 2;
            final boolean isFirstLevel = level == 1;
            levelStarted = level > 0;
            levelReached = level >= 1;
            // With 0 invited, hasInvites is false for the earned count, the earnings label and the
            // earnings layout; any other count, negative ones included, makes it true.
            final boolean noInvites = invitedCount == 0;
            if (summaryDirty != 0L) {
                if (isSecondLevel) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
            if ((dirty & 10L) != 0L) {
                if (isFirstLevel) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
            if ((dirty & 10L) != 0L) {
                if (noInvites) {
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
            // Colors are resolved through each text view's own context, so the view whose color is
            // set also supplies the resources.
            if (isSecondLevel) {
                secondLevelColor = ViewDataBinding.getColorFromResource(this.secondLevelText, R.color.Primary60);
            } else {
                secondLevelColor = ViewDataBinding.getColorFromResource(this.secondLevelText, R.color.NeutralVariant60);
            }
            if (isFirstLevel) {
                firstLevelColor = ViewDataBinding.getColorFromResource(this.firstLevelText, R.color.Primary60);
            } else {
                firstLevelColor = ViewDataBinding.getColorFromResource(this.firstLevelText, R.color.NeutralVariant60);
            }
            hasInvites = !noInvites;
        } else {
            infoFooter = null;
            secondStep = null;
            firstStep = null;
            description = null;
            progressGoal = null;
            paymentType = null;
            imageUrl = null;
            levelReached = false;
            referralCode = null;
            thirdStep = null;
            title = null;
            subtitle = null;
            progress = 0;
            progressMax = 0;
            rentCountLabel = null;
            currentRankLabel = null;
            earnedCount = null;
            hasInvites = false;
            secondLevelColor = 0;
            secondLevelLabel = null;
            firstLevelColor = 0;
            firstLevelLabel = null;
            footerText = null;
            infoHeader = null;
            infoTitle = null;
            terms = null;
            earningsLabel = null;
            levelStarted = false;
        }
        // Bit 1 (LiveData changed), bit 4 (view model replaced) or bit 8 means the loading view
        // must be refreshed.
        final long viewModelDirty = dirty & 13L;
        boolean isLoading = false;
        if (viewModelDirty != 0L) {
            LiveData<Boolean> loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // Registers the current loading LiveData as local field 0 and replaces any earlier
            // one; with a null view model the registration is cleared and loading stays false.
            this.updateLiveDataRegistration(0, loading);
            // Starts from false, which is also the result while the LiveData holds no value.
            boolean loadingValue = ViewDataBinding.safeUnbox((Boolean) null);
            if (loading != null) {
                final Boolean loadingBox = (Boolean) loading.getValue();
                loadingValue = ViewDataBinding.safeUnbox(loadingBox);
            }
            isLoading = loadingValue;
        }
        // The summary mask guards every text, color, visibility and progress write, so replacing
        // only the view model leaves these views untouched.
        if ((dirty & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.progressGoalText, progressGoal);
            ViewUtils.setVisible(this.levelReachedView, levelReached);
            TextViewBindingAdapter.setText(this.summaryTitleText, title);
            TextViewBindingAdapter.setText(this.summarySubtitleText, subtitle);
            TextViewBindingAdapter.setText(this.thirdStepText, thirdStep);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            PhotoBinder.setText(this.photoView, imageUrl);
            TextViewBindingAdapter.setText(this.infoFooterText, infoFooter);
            TextViewBindingAdapter.setText(this.paymentTypeText, paymentType);
            TextViewBindingAdapter.setText(this.referralCodeText, referralCode);
            TextViewBindingAdapter.setText(this.firstStepText, firstStep);
            TextViewBindingAdapter.setText(this.secondStepText, secondStep);
            ViewUtils.setVisible(this.levelStartedView, levelStarted);
            TextViewBindingAdapter.setText(this.firstLevelText, firstLevelLabel);
            this.firstLevelText.setTextColor(firstLevelColor);
            TextViewBindingAdapter.setText(this.secondLevelText, secondLevelLabel);
            this.secondLevelText.setTextColor(secondLevelColor);
            ViewUtils.setVisible(this.earnedCountText, hasInvites);
            TextViewBindingAdapter.setText(this.earnedCountText, earnedCount);
            TextViewBindingAdapter.setText(this.currentRankText, currentRankLabel);
            TextViewBindingAdapter.setText(this.rentCountText, rentCountLabel);
            ViewUtils.setVisible(this.earningsLabelText, hasInvites);
            TextViewBindingAdapter.setText(this.earningsLabelText, earningsLabel);
            TextViewBindingAdapter.setText(this.infoHeaderText, infoHeader);
            TextViewBindingAdapter.setText(this.infoTitleText, infoTitle);
            ViewUtils.setVisible(this.earningsLayout, hasInvites);
            // Max is set before progress because ProgressBar clamps progress to its current max;
            // in the reverse order a progress above the old max would be cut down.
            this.rankProgressBar.setMax(progressMax);
            this.rankProgressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.termsText, terms);
            TextViewBindingAdapter.setText(this.summaryFooterText, footerText);
        }
        if (viewModelDirty != 0L) {
            ViewUtils.setVisible(this.loadingView, isLoading);
        }
    }
    
    /**
     * Sets only bit 2, so the next pass rewrites the summary views but not the loading view;
     * requestRebind schedules that pass rather than running it here.
     */
    @Override
    public final void setSummary(@Nullable final RafSummaryResponse summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.rafSummary);
        super.requestRebind();
    }
    
    /**
     * Bit 4 refreshes only the loading registration and view; the summary views are not rewritten.
     */
    @Override
    public final void setViewModel(@Nullable final RafDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    /**
     * True while any bit is set, including bit 8 from invalidateAll before the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Assigns instead of OR-ing: bit 8 lies in both the summary mask 10 and the view model mask
     * 13, so it alone makes the next pass rewrite every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }
    
    /**
     * Only local field 0, the loading LiveData registered during executeBindings, is observed; any
     * other id reports no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModelStatusLiveData((LiveData) object, fieldId);
    }
    
    /**
     * A LiveData change arrives as BR._all and sets bit 1, which only refreshes the loading view;
     * returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelStatusLiveData(final LiveData loading, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    
    /**
     * Generic entry point keyed by BR ids; returns false for ids this layout has no variable for,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (BR.rafSummary == variableId) {
            this.setSummary((RafSummaryResponse) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel((RafDetailViewModel) variable);
            return true;
        }
        return false;
    }
    
    static {
        // Slots the constructor casts from this range (27, 31, 32, 42, 45 and 48) must hold views
        // of the cast types; the other slots here are looked up but not kept.
        VIEW_INDEX_BY_ID = new SparseIntArray();
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.toolbar, 27);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.divider, 28);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.rent_car_iv, 29);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.progressLayout, 30);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.rank_progressbar_tv, 31);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.margin_layout, 32);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.appCompatImageView22, 33);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.mail_rent_count_iv, 34);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.mail_iv, 35);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.giftbox_iv_1, 36);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.giftbox_iv_2, 37);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.letter_iv_2, 38);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.letter_iv_3, 39);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.zero_rent_layout, 40);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.divider_2, 41);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.usage_permission_layout, 42);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.ic_chevron, 43);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.linearLayout16, 44);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.copy_layout, 45);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.copy_iv, 46);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.copy_tv, 47);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.shareButton, 48);
        ActivityRafDetailBinding.VIEW_INDEX_BY_ID.put(R.id.divider_3, 49);
    }
}
