/*
 * Holds the single time text view of one row in a time list, found once when the row is created.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class TimeListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTxt;

    public TimeListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        timeTxt = itemView.findViewById(R.id.viewholder_time_list_item_txtTime);
    }
}
