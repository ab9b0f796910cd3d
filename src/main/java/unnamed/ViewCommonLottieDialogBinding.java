/*
 * Binding for the plain Lottie dialog layout: it finds the animation container, the animation view
 * and the message text by id and hands them to LottieDialogBinding. It has no variables, so
 * binding only clears its dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.allenia.moov.R;

/**
 * The plain Lottie dialog: an animation over a message (LottieDialog type 0).
 */
public final class ViewCommonLottieDialogBinding extends LottieDialogBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in mapBindings' four-entry array, and slot 0 holds a
        // LinearLayout.
        sViewsWithIds.put(R.id.lottieContainer, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.messageText, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings sets it to 0;
     * invalidateAll sets it back to 1.
     */
    private long dirtyFlags = -1L;

    public ViewCommonLottieDialogBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewCommonLottieDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (FrameLayout) views[1], (LottieAnimationView) views[2], (AppCompatTextView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        // The slot 0 view's tag is cleared just above, before setRootTag attaches this binding to
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
