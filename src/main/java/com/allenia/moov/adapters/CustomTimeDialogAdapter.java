/*
 * Lists time strings as tappable rows. Each tap reports the row's 1-based index to the listener.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.utils.interfaces.GarentaItemClickListener;
import com.allenia.moov.viewholder.TimeListItemViewHolder;

import java.util.List;

public class CustomTimeDialogAdapter extends RecyclerView.Adapter<TimeListItemViewHolder> {
    private List<String> timeList;
    private GarentaItemClickListener garentaItemClickListener;

    private View itemView;

    public CustomTimeDialogAdapter(List<String> list, GarentaItemClickListener garentaItemClickListener) {
        this.timeList = list;
        this.garentaItemClickListener = garentaItemClickListener;
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TimeListItemViewHolder holder, final int position) {
        holder.timeTxt.setText(timeList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes position + 1, so the first row reports 1 and the third row (position 2)
                // reports 3.
                garentaItemClickListener.onItemClick(position + 1);
            }
        });
    }

    @NonNull
    @Override
    public TimeListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_time_list_item, parent, false);
        return new TimeListItemViewHolder(itemView);
    }
}
