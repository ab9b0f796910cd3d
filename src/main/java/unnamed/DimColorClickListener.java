/*
 * Handles a tap on a notification row. It recolours the row's title, message and time text to the
 * dimmed colour, then tells the adapter's dispatcher that an item was clicked. The holder is cast
 * to NotificationsViewHolder, so it must be one, and its binding must be a
 * NotificationItemBinding.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class DimColorClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;

    public final NotificationAdapter adapter;

    public DimColorClickListener(RecyclerView.ViewHolder holder, NotificationAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        final RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        final NotificationAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final ViewHolderBase viewHolder2 = (NotificationsViewHolder) viewHolder;
        final Context context = adapter.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final NotificationItemBinding binding = (NotificationItemBinding) viewHolder2.binding;
        binding.titleView.setTextColor(context.getResources().getColor(R.color.dimmed_text));
        final int color = context.getResources().getColor(R.color.dimmed_text);
        binding.messageView.setTextColor(color);
        final int color1 = context.getResources().getColor(R.color.dimmed_text);
        binding.timeView.setTextColor(color1);
        // This runs after the recolouring, so the row already looks dimmed when the dispatcher
        // reacts.
        adapter.dispatcher.onItemClicked();
    }
}
