/*
 * Exposes the QR scan screen's toolbar, scanner view, flash toggle and hint text, found once by id
 * when the binding is built. The public constructor maps them into a five-slot array and the
 * private one casts each slot to its field. Nothing is bound by expression, so every hook does
 * nothing and setVariable takes no variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.Toolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Binding of activity_scan_qr_code (ScanQRCodeActivity): the toolbar, the QR scanner over the
 * camera, the flash toggle and the instruction text; no binding expressions.
 */
public final class ActivityScanQrCodeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its slot in the array; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.toogle_flash, 3);
        sViewsWithIds.put(R.id.info_text, 4);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZXingScannerView scannerView;
    @NonNull
    public final AppCompatImageView toogleFlash;
    @NonNull
    public final AppCompatTextView infoText;
    @Nullable
    public FlagViewModel viewModel;

    public ActivityScanQrCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, one past the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityScanQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable data is watched.
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        scannerView = (ZXingScannerView) bindings[2];
        toogleFlash = (AppCompatImageView) bindings[3];
        infoText = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above; this stores the binding under its own key,
        // where DataBindingUtil.getBinding finds it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
