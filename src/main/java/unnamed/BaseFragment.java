/*
 * Base for bottom-sheet fragments that inflate a data-binding layout and get their view model from
 * Koin, using the class the subclass returns. The constructor sets up a lazy view-model delegate
 * whose parameters are the host activity's intent extras merged with the fragment's arguments.
 * onCreateView creates the preferences object, inflates and stores the binding, and ties it to the
 * view lifecycle. onViewCreated then calls the subclass's setupViews and subscribes a
 * ViewEventObserver to the view model's events. So the binding always exists before setupViews
 * runs, and the view model is resolved no later than that subscription.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.allenia.moov.ui.widget.toast.ToastBar;
import com.allenia.moov.ui.widget.toast.ToastView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * B is the binding type cast from the inflated layout, and M the type getViewModel casts the Koin
 * result to.
 */
public abstract class BaseFragment<B extends ViewDataBinding, M extends BaseViewModel>
        extends BottomSheetDialogFragment {

    /**
     * Layout resource that onCreateView inflates through DataBindingUtil.
     */
    private final int layoutId;
    /**
     * Koin lazy delegate; the view model is created or looked up on the first getViewModel call,
     * not in the constructor.
     */
    private final Lazy viewModelDelegate;

    /**
     * Replaced on every onCreateView from the inflater's context, so it is null until the first
     * view is created.
     */
    public AppPreferences preferenceManager;

    public static final int DEFAULT_VALUE = 0;

    public BaseFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        // getViewModelClass() is called from this constructor, before any subclass
        // constructor body runs, so implementations must not read subclass fields. Both lambdas
        // rebuild the merged arguments each time they are invoked.
        viewModelDelegate = ViewModelLazyKt.viewModelForClass(
                this,
                getViewModelClass(),
                null,
                () -> BaseFragment.this,
                new Function0() {
                    public final Object invoke() {
                        return BaseFragment.mergeArguments(BaseFragment.this);
                    }
                },
                null,
                new Function0() {
                    public final Object invoke() {
                        // The merged Bundle becomes the Koin definition parameters, so a
                        // view-model factory can read intent extras and arguments together.
                        return ParametersHolderKt.parametersOf(BaseFragment.mergeArguments(BaseFragment.this));
                    }
                });
    }

    /**
     * Combines the hosting activity's intent extras with this fragment's arguments;
     * the fragment's arguments win on equal keys.
     */
    public static final Bundle mergeArguments(BaseFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        Activity activity = fragment.getActivity();
        Bundle activityBundle = new Bundle();

        // With no host activity the result holds only the fragment's arguments, put into a fresh
        // Bundle.
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                activityBundle = intent.getExtras();
            }
            if (activityBundle == null) {
                activityBundle = new Bundle();
            }
        }
        // Arguments are copied over the extras, so they win on shared keys: extras {id=1} plus
        // arguments {id=2} give id=2.
        activityBundle.putAll(bundle);
        return activityBundle;
    }

    /**
     * Assigned in onCreateView; read it through getBinding, which fails fast while it is unset.
     */
    public B viewBinding;

    public abstract KClass getViewModelClass();

    public abstract void setupViews();

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has stored the
     * binding.
     */
    public final B getBinding() {
        B viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return viewBinding;
    }

    public final M getViewModel() {
        return (M) viewModelDelegate.getValue();
    }

    public final void showErrorToast(@StringRes int messageRes) {
        FragmentActivity fragmentActivity = getActivity();
        // The toast needs an AppCompatActivity host; with any other host, or none, nothing is
        // shown.
        if (fragmentActivity instanceof AppCompatActivity) {
            ToastBar.Companion.show((AppCompatActivity) fragmentActivity,
                    ToastView.Type.ERROR, getString(messageRes), null, null, null, null, Boolean.TRUE, null)
                    .show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // Preferences are rebuilt for each new view from the inflater's context.
        preferenceManager = new AppPreferences(context);

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflatedViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedViewBinding, "inflate(inflater, layoutId, container, false)");
        //noinspection unchecked
        viewBinding = (B) inflatedViewBinding;
        // Makes LiveData used in layout expressions update only while the fragment's view is
        // alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs after super and before the event subscription, so views are ready when
        // the first event arrives.
        setupViews();
        ViewUtils.observe(
                getViewModel().events,
                this,
                new ViewEventObserver(this)
        );
    }


}
