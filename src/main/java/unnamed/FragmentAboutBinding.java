/*
 * A ViewDataBinding with no binding expressions: it maps the three text views once and routes each
 * click to the AboutViewModel current at tap time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * Binding of the about page: a tap on the phone, the address or the e-mail goes to the view model.
 */
public final class FragmentAboutBinding extends ViewDataBinding {
    /**
     * Maps each text view's id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.phone_text_view, 1);
        VIEW_IDS.put(R.id.address_text_view, 2);
        VIEW_IDS.put(R.id.email_text_view, 3);
    }

    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView emailTextView;
    @Nullable
    public AboutViewModel viewModel;

    public FragmentAboutBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Four slots: the root plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private FragmentAboutBinding(DataBindingComponent component, View root, Object[] views) {
        // No observable fields are tracked.
        super(component, root, 0);
        phoneTextView = (TextView) views[1];
        addressTextView = (TextView) views[2];
        emailTextView = (TextView) views[3];
        ((View) views[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // A tap with no view model set is dropped.
        phoneTextView.setOnClickListener(v -> { if (viewModel != null) viewModel.callPhone(); });
        addressTextView.setOnClickListener(v -> { if (viewModel != null) viewModel.openMap(); });
        emailTextView.setOnClickListener(v -> { if (viewModel != null) viewModel.sendEmail(); });
    }

    /**
     * The listeners read this field at tap time, so a new model takes effect without rewiring.
     */
    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no expressions exist.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted here, so the model can be set only through setViewModel.
        return false;
    }
}
