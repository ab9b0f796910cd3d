/*
 * Binds an address-search screen's views to an AddressSearchViewModel and a LocationListState list
 * adapter. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. Five view-model LiveData values drive texts, hints and visibility,
 * and each is registered again when its bit is set, so later changes reach onFieldChange. Touch
 * and click callbacks come back into this class, which posts Event objects to the view model's
 * eventLiveData and, for source id 3, also logs an analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.widget.GetirButton;
import com.allenia.moov.ui.widget.MapView;
import com.allenia.moov.ui.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class AddressPickerBinding extends LocationBindingBase implements ClickListener2.Listener, OnItemClickListener.ClickListener, CallbackHolder.Callback {
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 16 to 19 in the array
     * returned by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIndices;
    // Bits 0-4: view-model LiveData fields, 5: list state, 6: view model, 7: full rebind.
    public long mDirtyFlags;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout itemsLayout;
    @Nullable
    public final CallbackHolder mCallback14;
    @Nullable
    public final ClickListener2 mCallback5;
    @Nullable
    public final ClickListener2 mCallback6;
    @Nullable
    public final OnItemClickListener mCallback7;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 16);
        viewIndices.put(R.id.imageView, 17);
        viewIndices.put(R.id.miniProgressViewLocation, 18);
        viewIndices.put(R.id.miniProgressView, 19);
    }

    public AddressPickerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings locates 20 views under root, using layout tags and viewIndices, and returns
        // them in an array indexed the way the constructor below reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIndices));
    }

    private AddressPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views shared with LocationBindingBase are taken from their binding slots and passed to
        // the superclass, which exposes them as fields such as editText and submitButton.
        super(bindingComponent, root, (EditText) bindings[9], (LinearLayout) bindings[12], (ImageView) bindings[6],
                (MapView) bindings[1], (View) bindings[19], (View) bindings[18],
                (RecyclerView) bindings[11], (RelativeLayout) bindings[7], (GetirButton) bindings[14],
                (Toolbar) bindings[16], (ImageView) bindings[17]);
        // All bits start set, and invalidateAll at the end of the constructor then replaces them
        // with 128.
        this.mDirtyFlags = -1L;
        // Clearing the tags after mapping removes the markers that data binding used to find these
        // views.
        this.editText.setTag(null);
        this.content.setTag(null);
        this.clearButton.setTag(null);
        this.mapView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.container = (RelativeLayout) bindings[15];
        this.container.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[4];
        this.itemsLayout.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.submitButton.setTag(null);
        // setRootTag associates this binding with root, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // The ids 3 and 1 are the values handle distinguishes. Id 3 posts KeyboardDismissed and
        // logs analytics, while id 1 posts nothing.
        this.mCallback5 = new ClickListener2(this, 3);
        this.mCallback6 = new ClickListener2(this, 1);
        this.mCallback7 = new OnItemClickListener(this, 4);
        this.mCallback14 = new CallbackHolder(this);
        // Schedules the first binding pass, which also attaches the listeners created above
        // because bit 7 is set.
        invalidateAll();
    }

    /**
     * Posts a Back event when a view model is set; with no view model the call does nothing.
     * postValue lets this run from any thread and delivers the value on the main thread.
     */
    @Override
    public final void onDone() {
        AddressSearchViewModel addressSearchViewModel = this.mViewModel;
        if ((addressSearchViewModel != null ? 1 : 0) != 0) {
            addressSearchViewModel.eventLiveData.postValue(new Event<>(AddressSearchViewEvent.Back.INSTANCE));
        }
    }

    /**
     * Posts AddressSelected with a null payload, or does nothing when no view model is set.
     */
    @Override
    public final void onClick() {
        AddressSearchViewModel addressSearchViewModel = this.mViewModel;
        if ((addressSearchViewModel != null ? 1 : 0) != 0) {
            addressSearchViewModel.eventLiveData.postValue(new Event<>(new AddressSearchViewEvent.AddressSelected(null)));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing mDirtyFlags inside the lock means changes that arrive while
        // views are being updated set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocationListState locationListState = this.mAdapter;
        AddressSearchViewModel addressSearchViewModel = this.mViewModel;
        String detail = null;
        // Bits 5 and 7 (mask 160) decide whether the adapter is reassigned at the end.
        long adapterFlags = dirtyFlags & 160;
        boolean showList;
        boolean showItems;
        String buttonText;
        String subtitle;
        boolean loading;
        String name;
        String action;
        boolean empty;
        String hint;
        String searchText;
        // Mask 223 covers every bit except the adapter's. If none of those bits is set, all
        // derived values keep the empty defaults from the else branch.
        if ((dirtyFlags & 223) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData emptyStateData;
                if (addressSearchViewModel != null) {
                    emptyStateData = addressSearchViewModel.emptyStateData;
                } else {
                    emptyStateData = null;
                }
                // Registering under local id 0 routes later changes of emptyStateData to
                // onFieldChange, which sets bit 0.
                updateLiveDataRegistration(0, emptyStateData);
                Object value = emptyStateData != null ? emptyStateData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // emptyStateData counts as not empty, which makes showList true.
                empty = ViewDataBinding.safeUnbox((Boolean) value);
                showList = ViewDataBinding.safeUnbox(Boolean.valueOf(!empty));
            } else {
                showList = false;
                empty = false;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData searchTextData;
                if (addressSearchViewModel != null) {
                    searchTextData = addressSearchViewModel.searchTextData;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
                int length;
                if (searchText != null) {
                    length = searchText.length();
                } else {
                    length = 0;
                }
                // Items show only for two or more characters: "a" gives length 1 and false, while
                // "ab" gives true. Null text counts as length 0.
                showItems = length > 1;
            } else {
                searchText = null;
                showItems = false;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData loadingData;
                if (addressSearchViewModel != null) {
                    loadingData = addressSearchViewModel.loadingData;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                Object value = loadingData != null ? loadingData.getValue() : null;
                loading = ViewDataBinding.safeUnbox((Boolean) value);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData whereToData;
                if (addressSearchViewModel != null) {
                    whereToData = addressSearchViewModel.whereToData;
                } else {
                    whereToData = null;
                }
                updateLiveDataRegistration(3, whereToData);
                Object value = whereToData != null ? whereToData.getValue() : null;
                // All five WhereTo strings come from one AppConfigResponse, and a null response or
                // null WhereTo leaves them all null.
                AppConfigResponse appConfigResponse = (AppConfigResponse) value;
                AppConfigResponse.WhereTo whereTo;
                if (appConfigResponse != null) {
                    whereTo = appConfigResponse.getWhereTo();
                } else {
                    whereTo = null;
                }
                if (whereTo != null) {
                    buttonText = whereTo.getMapButton();
                    name = whereTo.getMapText();
                    hint = whereTo.getSearchBoxText();
                    action = whereTo.getCurrentLocationText();
                    subtitle = whereTo.getMapDescription();
                } else {
                    buttonText = null;
                    name = null;
                    hint = null;
                    action = null;
                    subtitle = null;
                }
            } else {
                subtitle = null;
                buttonText = null;
                name = null;
                hint = null;
                action = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData detailTextData;
                if (addressSearchViewModel != null) {
                    detailTextData = addressSearchViewModel.detailTextData;
                } else {
                    detailTextData = null;
                }
                updateLiveDataRegistration(4, detailTextData);
                if (detailTextData != null) {
                    // detail stays null when the view model or its LiveData is absent.
                    detail = (String) detailTextData.getValue();
                }
            }
        } else {
            hint = null;
            name = null;
            action = null;
            subtitle = null;
            buttonText = null;
            loading = false;
            showList = false;
            showItems = false;
            empty = false;
            searchText = null;
        }
        // Mask 200 covers bit 3 plus the view-model and full-rebind bits.
        if ((dirtyFlags & 200) != 0) {
            this.editText.setHint(hint);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.actionText, action);
            GetirButton button = this.submitButton;
            Intrinsics.checkNotNullParameter(button, "button");
            // The button text is written only when it is non-null, so a missing WhereTo keeps
            // whatever text the button already had. The other texts above are set to null instead.
            if (buttonText != null) {
                button.setText(buttonText);
            }
        }
        // Listeners are attached only on a full rebind (bit 7), because the callback fields are
        // final and never change after construction.
        if ((dirtyFlags & 128) != 0) {
            View textView = this.editText;
            CallbackHolder callbackHolder = this.mCallback14;
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(callbackHolder, "listener");
            // editText gets a touch listener wrapping mCallback14 rather than a click listener.
            textView.setOnTouchListener(new CallbackTouchListener(callbackHolder));
            this.nameText.setOnClickListener(this.mCallback5);
            this.actionText.setOnClickListener(this.mCallback6);
            this.submitButton.setOnClick(this.mCallback7);
        }
        if ((193 & dirtyFlags) != 0) {
            // Visibility for these four views follows empty, while the list and emptyLayout follow
            // its inverse, showList.
            ViewUtils.setVisible(this.content, empty);
            ViewUtils.setVisible(this.clearButton, empty);
            ViewUtils.setVisible(this.mapView, empty);
            ViewUtils.setVisible(this.cardView, empty);
            ViewUtils.setVisible(this.recyclerView, showList);
            ViewUtils.setVisible(this.emptyLayout, showList);
        }
        if ((196 & dirtyFlags) != 0) {
            ViewUtils.setVisible(this.container, loading);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 194) != 0) {
            ViewUtils.setVisible(this.itemsLayout, showItems);
            TextViewBindingAdapter.setText(this.hintText, searchText);
        }
        if (adapterFlags != 0) {
            // In a full rebind the adapter is reassigned even when it has not changed, because
            // mask 160 includes bit 7.
            this.recyclerView.setAdapter(locationListState);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // Any id other than 1 or 3 returns without action.
        if (sourceId != 1) {
            if (sourceId == 3) {
                AddressSearchViewModel addressSearchViewModel = this.mViewModel;
                if ((addressSearchViewModel != null ? 1 : 0) != 0) {
                    addressSearchViewModel.eventLiveData.postValue(new Event<>(AddressSearchViewEvent.KeyboardDismissed.INSTANCE));
                    FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
                    // The analytics bundle carries the customer id of the repository's current
                    // user, or null when there is no user.
                    User user = addressSearchViewModel.dataRepository.getUser();
                    String customerId = user != null ? user.getCustomerId() : null;
                    Bundle bundle = new Bundle();
                    bundle.putString("device_type", "Android");
                    bundle.putString("customer_id", customerId);
                    Analytics.logEvent(bundle, "set_location_on_map_clicked");
                }
            }
            return;
        }
        AddressSearchViewModel addressSearchViewModel2 = this.mViewModel;
        if ((addressSearchViewModel2 != null ? 1 : 0) != 0) {
            // For id 1 only the null check on the view model runs, and no event or analytics is
            // produced.
            addressSearchViewModel2.getClass();
        }
    }

    @Override
    public final void setAdapter(@Nullable LocationListState locationListState) {
        this.mAdapter = locationListState;
        synchronized (this) {
            // Bit 5 alone marks the adapter, so executeBindings reassigns the adapter without
            // recomputing view-model values.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable AddressSearchViewModel addressSearchViewModel) {
        this.mViewModel = addressSearchViewModel;
        synchronized (this) {
            // Bit 6 is part of every view-model mask, so a new view model recomputes all five
            // LiveData-derived values and registers observers for them again.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the adapter bit on its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onChangeDetailText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so all other pending bits are replaced by 128.
            // Every mask in executeBindings includes 128, so everything is rebound anyway.
            this.mDirtyFlags = 128;
        }
        super.requestRebind();
    }

    public final boolean onChangeWhereTo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId == 1) {
            return onChangeSearchText(fieldId);
        } else if (localFieldId == 2) {
            return onChangeLoading(fieldId);
        } else if (localFieldId == 3) {
            return onChangeWhereTo(fieldId);
        } else if (localFieldId != 4) {
            return false;
        } else {
            return onChangeDetailText(fieldId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.adapter == variableId) {
            setAdapter((LocationListState) variable);
            handled = true;
        } else {
            handled = false;
        }
        if (BR.viewModel != variableId) {
            return handled;
        }
        setViewModel((AddressSearchViewModel) variable);
        return true;
    }
}
