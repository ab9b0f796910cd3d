/*
 * Holds a title text view and a nested RecyclerView for one notification group row. The inner list
 * shows nothing until it has its own adapter and layout manager.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView titleTxt;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        titleTxt = itemView.findViewById(R.id.viewholder_notification_txtTitle);
        recyclerView = itemView.findViewById(R.id.viewholder_notification_recyclerView);
    }
}
