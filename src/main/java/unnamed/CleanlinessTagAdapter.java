/*
 * Shows cleanliness tags in a RecyclerView list and marks a row as selected when its tag equals an
 * entry of a selected-tag list shared with the view model. Every bound row gets a new click
 * listener that carries the tag, the view model and that same selected list, so the list as it
 * stands at the next bind decides each row's highlight. Both the item and the content comparisons
 * are plain equality of tag models.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CleanlinessTagAdapter extends BaseListAdapter<CleanlinessTagResponse.CleanlinessTagModel> {
    /**
     * Held by reference, not copied, so changes made to this list by anything else holding it show
     * when rows are bound again.
     */
    public final ArrayList<CleanlinessTagResponse.CleanlinessTagModel> selectedTagList;
    public final CleanlinessViewModel viewModel;

    public CleanlinessTagAdapter(CleanlinessViewModel viewModel, ArrayList<CleanlinessTagResponse.CleanlinessTagModel> cleanlinessSelectedTagList) {
        // Gives the base adapter the two equality checks used to compare old and new tag lists.
        super(TagItemsSameCheck.INSTANCE, TagContentsSameCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(cleanlinessSelectedTagList, "cleanlinessSelectedTagList");
        this.viewModel = viewModel;
        this.selectedTagList = cleanlinessSelectedTagList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored: every row uses the same holder, built from the given inflater and
        // parent.
        return new CleanlinessTagViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof CleanlinessTagViewHolder) {
            ViewHolderBase viewHolder = (CleanlinessTagViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            CleanlinessTagResponse.CleanlinessTagModel cleanlinessTagModel = (CleanlinessTagResponse.CleanlinessTagModel) item;
            CleanlinessViewModel cleanlinessViewModel = this.viewModel;
            ArrayList<CleanlinessTagResponse.CleanlinessTagModel> selectedTagList = this.selectedTagList;
            Intrinsics.checkNotNullParameter(cleanlinessViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(selectedTagList, "cleanlinessSelectedTagList");
            CleanlinessTagBinding cleanlinessTagBinding = (CleanlinessTagBinding) viewHolder.binding;
            // A new listener is set on each bind, so a recycled row never keeps the tag of its
            // former position.
            cleanlinessTagBinding.titleView.setOnClickListener(new CleanlinessTagClickListener(cleanlinessTagModel, cleanlinessViewModel, selectedTagList));
            // Reset first because holders are reused: without it, a row that showed a selected tag
            // would stay highlighted for an unselected one. The loop then sets it when any entry
            // equals this tag.
            cleanlinessTagBinding.titleView.setSelected(false);
            for (CleanlinessTagResponse.CleanlinessTagModel cleanlinessTagModel2 : selectedTagList) {
                if (Intrinsics.areEqual(cleanlinessTagModel, cleanlinessTagModel2)) {
                    cleanlinessTagBinding.titleView.setSelected(true);
                }
            }
            cleanlinessTagBinding.setViewModel(cleanlinessViewModel);
            cleanlinessTagBinding.setCleanlinessTag(cleanlinessTagModel);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show old data.
            cleanlinessTagBinding.executePendingBindings();
        }
    }
}
