/*
 * Binds the rent button's layout, which has a card, a label, a container, a title and a price text
 * but no binding expressions. The constructor finds the five views by id, and inflate goes through
 * DataBindingUtil, which builds this class for the layout. The dirty-flag methods keep the rebind
 * contract of ViewDataBinding: invalidateAll marks the binding pending, and executeBindings only
 * clears the mark, since nothing is written to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * Binding of the rent button with its price tag (GetirButton). It has no expressions.
 */
public final class ViewGetirButtonBinding extends ViewDataBinding {
    /**
     * Id-to-slot table for mapBindings: slots 1 to 5 are the named views and slot 0 is the root,
     * hence the array size of 6 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView priceText;
    /**
     * -1 keeps the binding pending from construction; the constructor's invalidateAll then sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.price_text, 5);
    }

    public ViewGetirButtonBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ViewGetirButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 observable fields: nothing is watched, and onFieldChange never reports a change.
        super(component, view, 0);
        cardView = (CardView) bindings[1];
        label = (AppCompatTextView) bindings[2];
        container = (LinearLayout) bindings[3];
        title = (AppCompatTextView) bindings[4];
        priceText = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ViewGetirButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_getir_button, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so any variable set on this binding from a layout or adapter is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false after one
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
