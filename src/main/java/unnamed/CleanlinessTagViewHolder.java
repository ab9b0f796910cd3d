/*
 * Inflates a cleanliness tag row through data binding and hands the binding to ViewHolderBase. The
 * row is not attached to the parent, because RecyclerView adds it itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.allenia.moov.R;

/**
 * A row of the cleanliness tags (viewholder_cleanliness_tag).
 */
public final class CleanlinessTagViewHolder extends ViewHolderBase<CleanlinessTagBinding> {
    public CleanlinessTagViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(DataBindingUtil.inflate(inflater, R.layout.viewholder_cleanliness_tag, parent, false));
    }
}
