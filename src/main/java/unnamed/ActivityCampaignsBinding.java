/*
 * Binds the campaigns screen layout to a CampaignsViewModel. The view model's loading LiveData
 * drives the progress bar's visibility, and the click listeners on the action and secondary
 * buttons call back into handle, which posts events to the view model. Each state change is
 * recorded as a bit in dirtyFlags under this object's lock: 1 means the loading value changed, 2
 * means the view model was replaced and 4 means a full invalidation. executeBindings takes and
 * clears those bits, then applies only the updates they call for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.campaigns.CampaignsViewModel;
import com.allenia.moov.ui.main.campaigns.CouponsEvent;
import com.allenia.moov.ui.widget.RafBanner;
import com.allenia.moov.ui.widget.Toolbar;

public final class ActivityCampaignsBinding extends CampaignsBinding implements ClickListener2.ClickHandler {

    /**
     * Maps layout ids to binding slots 4 through 8 for views found by id; slots 0 through 3 are
     * filled from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.linearLayout14, 5);
        sViewsWithIds.put(R.id.raf_banner, 6);
        sViewsWithIds.put(R.id.nestedScrollView2, 7);
        sViewsWithIds.put(R.id.camp_recyclerView, 8);
    }

    @Nullable
    public final ClickListener2 firstClickListener;
    @Nullable
    public final ClickListener2 secondClickListener;
    public long dirtyFlags;

    public ActivityCampaignsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Nine slots are collected: 0 to 3 are the tagged root, progress bar, action button and
        // secondary button, and 4 to 8 are the ids listed in sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityCampaignsBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(
                dataBindingComponent, view,
                (RecyclerView) bindings[8],
                (AppCompatButton) bindings[2],
                (ProgressBar) bindings[1],
                (RafBanner) bindings[6],
                (ConstraintLayout) bindings[0],
                (Toolbar) bindings[4],
                (AppCompatButton) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these four views.
        this.actionButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.setRootTag(view);
        // The ids 1 and 2 are what handle receives, and they tell the action button apart from the
        // secondary button.
        this.firstClickListener = new ClickListener2(this, 1);
        this.secondClickListener = new ClickListener2(this, 2);
        // invalidateAll overwrites the -1 above with 4, so the first executeBindings both attaches
        // the listeners and reads the loading state.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean loadingValue;
        // Flags are copied and reset under the lock, so a change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CampaignsViewModel campaignsViewModel = this.mCampaign;
        // Any of the three bits means loading must be read again; for example, flags 2 (new view
        // model) gives 2 & 7 = 2, so the LiveData is registered again.
        long bindingFlags = dirtyFlags & 7L;
        loadingValue = false;
        if (bindingFlags != 0L) {
            LiveData<Boolean> loadingLiveData = null;
            if (campaignsViewModel != null) {
                loadingLiveData = campaignsViewModel.getLoading();
            }
            // Registering in slot 0, or unregistering by passing null, routes later loading
            // changes to onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                Boolean loading = (Boolean) loadingLiveData.getValue();
                // safeUnbox turns a missing value into false, so the progress bar stays hidden
                // until a loading value exists.
                loadingValue = ViewDataBinding.safeUnbox(loading);
            }
        }

        // Listeners are attached only on a full invalidation, because they read mCampaign at click
        // time rather than capturing it.
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }

        if (bindingFlags != 0L) {
            ViewUtils.setVisible(this.progressBar, loadingValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }


    @Override
    public final void handle(int id) {
        CampaignsViewModel campaignsViewModel;
        if(id != 1){
            if(id == 2){
                campaignsViewModel = this.mCampaign;
                if(campaignsViewModel != null) {
                    // On the secondary button, the stored promo code is cleared first and then a
                    // Close event is posted; the action button posts Reload instead.
                    campaignsViewModel.getPromoState().promoCode = null;
                    campaignsViewModel.getEvents().postValue(new Event<>(CouponsEvent.Close.INSTANCE));
                }
            }
        }else{
            campaignsViewModel = this.mCampaign;
            if(campaignsViewModel != null) {
                campaignsViewModel.getEvents().postValue(new Event<>(CouponsEvent.Reload.INSTANCE));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setCampaign((CampaignsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setCampaign(@Nullable CampaignsViewModel campaign) {
        this.mCampaign = campaign;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
