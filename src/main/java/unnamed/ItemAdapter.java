/*
 * Adapter over the usage tips that ItemViewModel fixed when it was made. Each bind puts the tip on
 * the row's binding and writes the tip's content into the text view as HTML. It then swaps the
 * links for spans that post a UrlClick event to the view model instead of opening the URL.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.AppConfigResponse;

import kotlin.Unit;

/** The usage tips, one row each (icon and HTML text); a link in a tip goes to the view model as a UrlClick. */
public final class ItemAdapter extends RecyclerView.Adapter<UsageTipsViewHolder> {
    public final ItemViewModel viewModel;

    public ItemAdapter(ItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public UsageTipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UsageTipsViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(UsageTipsViewHolder holder, int position) {
        AppConfigResponse.UsageTips.Tips tip = viewModel.tips.get(position);
        holder.binding.setTips(tip);
        String content = tip.getContent();
        // Null content becomes empty text; flag 0 is HtmlCompat's legacy mode.
        holder.binding.textView.setText(HtmlCompat.fromHtml(content != null ? content : "", 0));
        KeyboardUtils.attach(holder.binding.textView, url -> {
            // postValue hands the event to the main thread later, so of two quick taps only the
            // last may be delivered.
            viewModel.events.postValue(new Event<>(new ViewEvent.UrlClick(url)));
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return viewModel.tips.size();
    }
}
