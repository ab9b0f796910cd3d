/*
 * A recycler row holder that inflates viewholder_reason_item against its parent without attaching
 * it, as RecyclerView expects, and hands the binding to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allenia.moov.R;

/**
 * A row of the cancel reasons (viewholder_reason_item).
 */
public final class Holder extends ViewHolderBase<CancelReasonBinding> {
    public Holder(LayoutInflater inflater, ViewGroup parent) {
        super(DataBindingUtil.inflate(inflater, R.layout.viewholder_reason_item, parent, false));
    }
}
