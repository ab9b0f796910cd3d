/*
 * Binds one String variable for a layout holding a root LinearLayout, an ImageView and a TextView,
 * pushing that string onto the ImageView through PhotoBinder. setText or setVariable store the
 * value, set a dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the instance lock and applies the text when a relevant bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;

public final class ImageTextBinding extends TextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.textView, 2);
        viewIdMap = sparseIntArray;
    }

    @NonNull
    public final ImageView imageView;
    /**
     * setText sets bit value 1 and invalidateAll value 2; the invalidateAll call in the
     * constructor replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 receives the root LinearLayout, 1 the ImageView and 2 the TextView given
        // to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[2]);

        LinearLayout llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);

        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a concurrent setText lands either in
            // this snapshot or in the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // After setText alone flags is 1, and 1 & 3 = 1, so the text is applied; with no pending
        // change flags is 0 and nothing happens.
        if ((flags & 3L) != 0) {
            PhotoBinder.setText(this.imageView, text);
        }
    }

    @Override
    public final void setText(@Nullable String val) {
        this.text = val;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending setText bit is replaced; value 2 still passes
            // the mask of 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only BR.item is handled, and its value must be a String or null; other ids return false.
        if (BR.item == variableId) {
            this.setText((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
