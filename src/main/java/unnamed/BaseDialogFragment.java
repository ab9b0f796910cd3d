/*
 * Dialog base class that inflates a data-binding layout, binds it to the view lifecycle, then
 * hands control to the subclass's initViews. Its view model comes lazily from Koin, fed a bundle
 * of the activity's intent extras overlaid with the fragment arguments. A helper also shrinks an
 * image file and carries its EXIF orientation over.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public abstract class BaseDialogFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    public final int layoutId;
    public Binding binding;
    public long lastTimestamp;

    public final Lazy viewModel;

    public BaseDialogFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        // Only a lazy handle is built here; the view model is resolved on the first getViewModel
        // call. getViewModelClass runs inside this constructor, before subclass fields are
        // assigned, so its result must not depend on them.
        viewModel = ViewModelLazyKt.viewModelForClass(
                this, getViewModelClass(), null, () -> BaseDialogFragment.this, new ArgumentsSupplier(),
                null, new ViewModelFactorySupplier());
    }

    /* Activity extras overlaid with the fragment's arguments */
    public static final Bundle mergeArguments(BaseDialogFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        Activity activity = fragment.getActivity();
        Intent intent;
        Bundle bundle = null;
        if (activity != null) {
            intent = activity.getIntent();
            if (intent != null) {
                bundle = intent.getExtras();
            }
        }

        if (bundle == null) {
            bundle = new Bundle();
        }

        // Fragment arguments win on key clashes: extras id=1 and arguments id=2 give id=2. With no
        // activity, intent or extras, the result holds only the arguments.
        bundle.putAll(arguments);
        return bundle;
    }

    public abstract KClass getViewModelClass();

    public abstract void initViews();

    /**
     * Valid only from onCreateView onward; before inflation the field is null and this throws an
     * uninitialized-property exception.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return binding;
    }

    public final VM getViewModel() {
        return (VM)this.viewModel.getValue();
    }

    /* Compresses the image and keeps its EXIF orientation */
    public final File compressImage(String path) {
        try {
            ExifInterface ei1 = new ExifInterface(path);
            String orientation = ei1.getAttribute("Orientation");
            ImageCompressor compressor = new ImageCompressor(this.requireContext());
            compressor.maxWidth = 1268;
            compressor.quality = 80;
            compressor.sourceFile = new File(path);
            File file = compressor.compress();
            // The File-based ExifInterface constructor needs API 29, so on older releases the
            // orientation is not copied onto the output.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ExifInterface ei2 = new ExifInterface(file);
                ei2.setAttribute("Orientation", String.valueOf(orientation));
                ei2.saveAttributes();
            }

            return file;
        } catch (Throwable e) {
            // Checked exceptions such as IOException from reading EXIF or compressing reach the
            // caller unchanged, though the method declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; setStyle must run before the dialog is created,
        // hence onCreate.
        this.setStyle(0, com.allenia.moov.R.style.DialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Binding binding;
        try {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, container, false)");
            this.binding = binding;
        } catch (Throwable e) {
            throw e;
        }

        // The view lifecycle lets LiveData-backed bindings stop observing when the view is
        // destroyed while the fragment lives on.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        return this.getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
    }

    /* Rethrows a checked exception without declaring it */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    private final class ArgumentsSupplier extends Lambda implements Function0 {
        public ArgumentsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Recomputes the merged bundle on every invocation, so it reflects the arguments at
            // the time Koin asks.
            return mergeArguments(BaseDialogFragment.this);
        }
    }

    private final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public ViewModelFactorySupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Wraps the merged bundle as the sole Koin parameter, so the view model definition can
            // read it.
            return ParametersHolderKt.parametersOf(BaseDialogFragment.mergeArguments(BaseDialogFragment.this));
        }
    }
}
