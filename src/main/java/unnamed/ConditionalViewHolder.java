/*
 * Creates a list view holder whose binding is inflated from the view_conditional layout into the
 * given parent without attaching it. A null parent fails the Kotlin parameter check before
 * inflation starts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allenia.moov.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionalViewHolder extends ViewHolderBase<ConditionalItemBinding> {
    public ConditionalViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(inflateBinding(layoutInflater, parent));
    }

    // Runs the parameter check before inflating, as the superclass constructor needs the binding.
    private static ConditionalItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ConditionalItemBinding binding = (ConditionalItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_conditional, parent, false, DataBindingUtil.getDefaultComponent());
        // A null result from inflate throws here, so the superclass never receives a null binding.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }
}
