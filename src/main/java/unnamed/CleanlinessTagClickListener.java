/*
 * Click handler for one cleanliness tag view. It decides between posting an AddTags event for its
 * tag and posting a Load event, using the size of the selected-tag list, which is stored as the
 * very reference the constructor received.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent;
import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

import java.util.ArrayList;

public final class CleanlinessTagClickListener implements View.OnClickListener {
    public final ArrayList selectedTagList;
    public final CleanlinessViewModel viewModel;
    public final CleanlinessTagResponse.CleanlinessTagModel tagItem;

    public void onClick(@NonNull View view) {
        ArrayList arrayList = this.selectedTagList;
        // AddTags is skipped only when the list has exactly one entry and this view is already
        // selected. For example, size 1 and selected posts Load, while size 2 and selected posts
        // AddTags and deselects.
        if (arrayList.size() != 1 || !view.isSelected()) {
            this.viewModel.postEvent(new CleanlinessEvent.AddTags(this.tagItem));
            // The toggle runs after the event is posted, so the view still shows its old state
            // while the event is being posted; the Load branch leaves the selection unchanged.
            view.setSelected(!view.isSelected());
            return;
        }
        this.viewModel.postEvent(CleanlinessEvent.Load.INSTANCE);
    }

    public CleanlinessTagClickListener(@NonNull CleanlinessTagResponse.CleanlinessTagModel cleanlinessTagModel, @NonNull CleanlinessViewModel cleanlinessViewModel, @NonNull ArrayList arrayList) {
        this.selectedTagList = arrayList;
        this.viewModel = cleanlinessViewModel;
        this.tagItem = cleanlinessTagModel;
    }
}
