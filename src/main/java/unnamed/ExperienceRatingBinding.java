/*
 * Binds a rating screen to a RatingViewModel and a RafResponse: a rating bar, a comment field, two
 * buttons, and a panel with a title, image, description and voucher code. Setters and LiveData
 * callbacks OR bits into dirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. Two inverse listeners write the user's
 * rating and comment back into the view model, and button clicks come back through handle. The
 * panel is shown only when the response's rafPrompt is true and the current rating reaches its
 * minRating.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import coil.Coil;
import coil.request.ImageRequest;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RafResponse;
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingEvent;
import com.allenia.moov.ui.end_rent_flow.experience_rating.RatingViewModel;
import com.allenia.moov.ui.widget.EmojiRatingBar;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceRatingBinding extends FragmentFeedbackBinding implements ClickHandler.Listener {
    /**
     * Places the listed view ids at slots 10 to 18 of the 19-entry array that mapBindings fills
     * for the constructor.
     */
    @Nullable
    public static final SparseIntArray indexByViewId;
    /**
     * Two-way binding for the rating bar: on each change, the bar's current rating is written into
     * viewModel.rating, and nothing happens while the view model or that LiveData is null.
     */
    public final InverseBindingListener ratingChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            float value = ratingBar.getRating();
            if (viewModel != null) {
                MutableLiveData<Float> ratingLive = viewModel.rating;
                if (ratingLive != null) {
                    ratingLive.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for the comment field, copying its text into viewModel.comment when both are
     * non-null.
     */
    public final InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String string = TextViewBindingAdapter.getTextString(commentEditText);
            if (viewModel != null) {
                MutableLiveData<String> commentLive = viewModel.comment;
                if (commentLive != null) {
                    commentLive.setValue(string);
                }
            }
        }
    };
    /**
     * Bits are 0x1 comment, 0x2 loading, 0x4 rating and 0x8 submit-enabled LiveData, 0x10
     * response, 0x20 view model and 0x40 full invalidation; 0x80 and 0x100 are set only inside
     * executeBindings. Every bit starts set until the constructor's invalidateAll replaces the
     * value with 0x40.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;
    @Nullable
    public final ClickHandler ratingResetListener;
    @Nullable
    public final ClickHandler submitListener;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.toolbar, 10);
        indexByViewId.put(R.id.scrollView2, 11);
        indexByViewId.put(R.id.experience_layout, 12);
        indexByViewId.put(R.id.appCompatTextView11, 13);
        indexByViewId.put(R.id.copy_layout, 14);
        indexByViewId.put(R.id.copy_iv, 15);
        indexByViewId.put(R.id.copy_tv, 16);
        indexByViewId.put(R.id.share_layout, 17);
        indexByViewId.put(R.id.share_iv, 18);
    }

    public ExperienceRatingBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, indexByViewId));
    }

    private ExperienceRatingBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent,
                                    Object[] mapBindings) {
        // Slots below 10 are not in indexByViewId and are filled by mapBindings from the layout's
        // binding tags. Each cast must match the view in its slot, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[14], (SkyButton) mapBindings[8],
                (EmojiRatingBar) mapBindings[1], (SkyButton) mapBindings[9], (AppCompatEditText) mapBindings[2],
                (AppCompatTextView) mapBindings[6], (AppCompatImageView) mapBindings[4],
                (AppCompatTextView) mapBindings[5], (ConstraintLayout) mapBindings[17], (Toolbar) mapBindings[10],
                (AppCompatTextView) mapBindings[7]);
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) mapBindings[13];
        AppCompatImageView copyIv = (AppCompatImageView) mapBindings[15];
        AppCompatTextView copyTv = (AppCompatTextView) mapBindings[16];
        ConstraintLayout experienceLayout = (ConstraintLayout) mapBindings[12];
        ScrollView scrollView = (ScrollView) mapBindings[11];
        AppCompatImageView shareIv = (AppCompatImageView) mapBindings[18];
        continueButton.setTag(null);
        ratingBar.setTag(null);
        submitButton.setTag(null);
        commentEditText.setTag(null);
        titleText.setTag(null);
        rafImage.setTag(null);
        descriptionText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        containerLayout = (ConstraintLayout) mapBindings[3];
        containerLayout.setTag(null);
        detailText.setTag(null);
        setRootTag(view);
        // The ids given here are the values handle switches on: 1 is continue, 2 is skip.
        ratingResetListener = new ClickHandler(this, 2);
        submitListener = new ClickHandler(this, 1);
        // Runs after both click handlers exist, so the first pass, which has bit 0x40 set,
        // attaches non-null handlers.
        invalidateAll();
    }

    /** Source 1 is the rating's continue button, source 2 the second button, which skips it. */
    @Override
    public final void handle(int sourceId) {
        // Reads the field once. With no view model bound, clicks do nothing, and ids other than 1
        // and 2 are ignored.
        RatingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.onRating();
        } else if (sourceId == 2) {
            // Posts a new Event wrapping RatingEvent.Idle on the view model's events LiveData.
            viewModel.events.setValue(new Event<>(RatingEvent.Idle.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RafResponse response = this.response;
        RatingViewModel viewModel = this.viewModel;
        // 0x74 covers full invalidation, view model, response and rating changes, which are the
        // inputs of the panel's visibility.
        long changedFlags = dirtyFlags & 0x74L;
        String description;
        String detail;
        boolean responseEnabled;
        String title;
        String imageUrl;
        if (changedFlags != 0L) {
            // Response texts are read only on full invalidation or a response change. A
            // view-model-only change (0x20) leaves them null, but they are not applied then
            // either, because 0x50 is unset.
            if ((dirtyFlags & 0x50L) != 0L && response != null) {
                description = response.getDescription();
                detail = response.getVoucherCode();
                title = response.getTitle();
                imageUrl = response.getImageUrl();
            } else {
                description = null;
                detail = null;
                title = null;
                imageUrl = null;
            }
            // A null response or a null rafPrompt unboxes to false.
            responseEnabled = ViewDataBinding.safeUnbox(response != null ? response.getRafPrompt() : null);
            if (changedFlags != 0L) {
                // 0x100 marks that the minimum rating has to be compared
                if (responseEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            description = null;
            detail = null;
            responseEnabled = false;
            title = null;
            imageUrl = null;
        }
        float rating = 0.0F;
        String comment;
        boolean loading;
        LiveData ratingData;
        boolean submitEnabled;
        Float ratingValue;
        // 0x6f covers every LiveData bit plus view model and full invalidation. Each inner block
        // reads its LiveData and re-registers it under a fixed slot (0 comment, 1 loading, 2
        // rating, 3 submit-enabled), and these are the localFieldId values onFieldChange
        // dispatches on.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData commentData;
                if (viewModel != null) {
                    commentData = viewModel.comment;
                } else {
                    commentData = null;
                }
                updateLiveDataRegistration(0, commentData);
                if (commentData != null) {
                    comment = (String) commentData.getValue();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    ratingData = viewModel.rating;
                } else {
                    ratingData = null;
                }
                updateLiveDataRegistration(2, ratingData);
                if (ratingData != null) {
                    ratingValue = (Float) ratingData.getValue();
                } else {
                    ratingValue = null;
                }
                // A missing or null rating unboxes to 0.0.
                rating = ViewDataBinding.safeUnbox(ratingValue);
            } else {
                ratingData = null;
                ratingValue = null;
                rating = 0.0F;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.isSubmitEnabled;
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(3, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(
                        submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
            ratingValue = null;
            ratingData = null;
            loading = false;
            comment = null;
        }
        boolean ratingReached;
        // Runs only when rafPrompt was true. For example, minRating 4 with rating 4.5 gives
        // ratingReached true, and rating 3.5 gives false.
        if ((0x100L & dirtyFlags) != 0L) {
            int minRating = ViewDataBinding.safeUnbox(response != null ? response.getMinRating() : null);
            if (viewModel != null) {
                ratingData = viewModel.rating;
            }
            // Registers slot 2 again because this block can run when the rating branch above was
            // skipped, such as on a response-only change, which leaves ratingData null.
            updateLiveDataRegistration(2, ratingData);
            // Falls back to ratingValue only when ratingData is null, and safeUnbox turns null
            // into 0.0, so a missing view model compares 0 against minRating.
            rating = ViewDataBinding.safeUnbox(ratingData != null ? (Float) ratingData.getValue() : ratingValue);
            ratingReached = rating >= minRating;
        } else {
            ratingReached = false;
        }
        long containerFlags = 0x74L & dirtyFlags;
        // Visible only when rafPrompt is true and the rating is at or above minRating; every other
        // case hides the panel.
        boolean showContainer = containerFlags != 0L ? responseEnabled ? ratingReached : false : false;
        if ((dirtyFlags & 0x68L) != 0L) {
            SkyButtonBindingAdapters.setButtonEnabled(continueButton, submitEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            SkyButtonBindingAdapters.setButtonLoading(continueButton, loading);
        }
        // Listeners are attached only on full invalidation, since the handler fields are final.
        if ((0x40L & dirtyFlags) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(continueButton, this.submitListener);
            RatingBarBindingAdapter.setListeners(ratingBar, null, ratingChangeListener);
            SkyButtonBindingAdapters.setButtonOnClick(submitButton, ratingResetListener);
            TextViewBindingAdapter.setTextWatcher(commentEditText, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            RatingBarBindingAdapter.setRating(ratingBar, rating);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(commentEditText, comment);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // Each response change enqueues a new Coil request into rafImage, even when imageUrl
            // is null.
            Coil.enqueue(new ImageRequest.Builder(rafImage.getContext()).data(imageUrl).target(rafImage).build());
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if (containerFlags != 0L) {
            ViewUtils.setVisible(containerLayout, showContainer);
        }
    }

    @Override
    public final void setResponse(@Nullable RafResponse p) {
        // Stores the response, marks bit 0x10 and requests a rebind; the views change in the next
        // executeBindings, not here.
        this.response = p;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.raf);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RatingViewModel o) {
        // Same flow for the view model under bit 0x20. Because 0x20 is in every LiveData mask, all
        // four LiveData are read and re-registered against the new model.
        this.viewModel = o;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * LiveData slot 3, submit-enabled; only fieldId 0 marks bit 0x8.
     */
    public final boolean onMediatorChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the value rather than ORing into it, leaving only 0x40, which every mask
            // tested in executeBindings contains except the derived 0x100.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * LiveData slot 1, loading; only fieldId 0 marks bit 0x2.
     */
    public final boolean onLiveDataChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * LiveData slot 2, rating; only fieldId 0 marks bit 0x4.
     */
    public final boolean onMutableChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onMediatorChanged(fieldId);
                }
                return onMutableChanged(fieldId);
            }
            return onLiveDataChanged(fieldId);
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException from
        // the cast.
        if (BR.raf == variableId) {
            setResponse((RafResponse) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((RatingViewModel) variable);
        }
        return true;
    }
}
