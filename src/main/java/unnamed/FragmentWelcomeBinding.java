/*
 * Binds the welcome layout's three tappable views to one click handler. Each view gets an
 * OnClickListener carrying a source id (1 login, 2 register, 3 browse) that calls back into
 * _internalCallbackOnClick. That method maps the id to a WelcomeAction and sets it, as an Event,
 * on the view model. dirtyFlags drives the pass: value 2, set by invalidateAll, attaches the
 * listeners; value 1, set by setViewModel, asks for a pass without touching the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.generated.callback.OnClickListener;
import com.allenia.moov.ui.prelogin.welcome.WelcomeAction;
import com.allenia.moov.ui.prelogin.welcome.WelcomeViewModel;

/**
 * The welcome screen: log in, sign up, or browse the cars as a guest. Each tap posts its action to
 * the view model.
 */
public final class FragmentWelcomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.registerButton, 2);
        sViewsWithIds.put(R.id.browseVehicles, 3);
    }

    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final AppCompatButton registerButton;
    @NonNull
    public final AppCompatTextView browseVehicles;
    @Nullable
    public WelcomeViewModel viewModel;

    /**
     * Created once in the constructor, so every pass attaches the same listener instances.
     */
    private final OnClickListener loginCallback;
    private final OnClickListener registerCallback;
    private final OnClickListener browseCallback;
    /**
     * Starts with all bits set, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public FragmentWelcomeBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        loginButton = (AppCompatButton) views[1];
        registerButton = (AppCompatButton) views[2];
        browseVehicles = (AppCompatTextView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Each callback carries its source id and this binding as the listener, which is how a tap
        // finds _internalCallbackOnClick.
        loginCallback = new OnClickListener(this, 1);
        registerCallback = new OnClickListener(this, 2);
        browseCallback = new OnClickListener(this, 3);
        invalidateAll();
    }

    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Ors in value 1. invalidateAll instead sets the flags to exactly 2, dropping a
            // pending 1, which the pass never acts on.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) return false;
        setViewModel((WelcomeViewModel) variable);
        return true;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Read once into a local so the null check and the use see the same view model; with none
        // set the tap is dropped.
        WelcomeViewModel model = viewModel;
        if (model == null) return;
        // Ids 1 and 2 pick sign-in and register; 3, like any other id, gives BrowseAsGuest.
        WelcomeAction action = sourceId == 1 ? WelcomeAction.SignIn.INSTANCE
                : sourceId == 2 ? WelcomeAction.Register.INSTANCE : WelcomeAction.BrowseAsGuest.INSTANCE;
        // Each tap wraps its action in a new Event, so two taps on the same view post two distinct
        // values.
        model.mutableEvent.setValue(new Event<>(action));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change marked while the views
            // are being updated sets them again and brings another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only a full invalidation (value 2) attaches the listeners. A view model change alone
        // (value 1) leaves them, since they look the view model up at tap time.
        if ((flags & 2) != 0) {
            loginButton.setOnClickListener(loginCallback);
            registerButton.setOnClickListener(registerCallback);
            browseVehicles.setOnClickListener(browseCallback);
        }
    }
}
