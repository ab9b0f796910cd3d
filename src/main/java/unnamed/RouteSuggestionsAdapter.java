/*
 * Shows route suggestions from a RouteSuggestionsViewModel in a RecyclerView. Each row receives
 * the suggestion's icon URL and its content rendered as HTML, plus a SuggestionClickAction built
 * on the view model. Row count and row data are read from viewModel.suggestions when asked for,
 * not from a separately submitted list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSuggestionsAdapter extends BaseListAdapter<Object> {

    public final RouteSuggestionsViewModel viewModel;

    public RouteSuggestionsAdapter(RouteSuggestionsViewModel viewModel) {
        // Both comparators fall back to equals, so a suggestion whose fields change counts as a
        // different item rather than an updated one.
        super(RouteItemIdentityCheck.INSTANCE, RouteItemContentCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RouteSuggestViewHolder(inflater, parent);
    }

    @Override
    public final int getItemCount() {
        // Counts the view model's list directly, so the position given to onBindViewHolder indexes
        // the same list the count came from.
        return this.viewModel.suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof RouteSuggestViewHolder) {
            RouteSuggestViewHolder routeSuggestionsHolder = (RouteSuggestViewHolder) holder;
            RouteSuggestionsViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            TextBinding binding = (TextBinding) routeSuggestionsHolder.binding;
            binding.setText(viewModel.suggestions.get(position).getIconUrl());
            TextView titleText = binding.titleText;
            String content = viewModel.suggestions.get(position).getContent();
            // A null content becomes an empty string so fromHtml always gets text; flag 0 selects
            // the legacy HTML mode.
            if (content == null) {
                content = "";
            }
            titleText.setText(HtmlCompat.fromHtml(content, 0));
            KeyboardUtils.attach(titleText, new SuggestionClickAction(viewModel));
        }
    }
}
