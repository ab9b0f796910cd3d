/*
 * Shows a list of notifications, one row each with a reformatted creation time and the user
 * message, and passes taps on unread notifications to the given listener as the notification id.
 * RecyclerView calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them, and
 * both work on the list passed to the constructor, which the adapter keeps by reference.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.NotificationResponse;
import com.allenia.moov.utils.interfaces.NotificationListItemClickListener;
import com.allenia.moov.viewholder.NotificationItemViewHolder;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationItemViewHolder> {

    private List<NotificationResponse> notificationList;
    /**
     * Holds the row view from the latest onCreateViewHolder call; binding does not read it.
     */
    private View                       itemView;

    private NotificationListItemClickListener notificationListItemClickListener;


    public NotificationListAdapter(List<NotificationResponse> notificationList, NotificationListItemClickListener notificationListItemClickListener) {
        this.notificationList  = notificationList;
        this.notificationListItemClickListener = notificationListItemClickListener;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    @Override
    public void onBindViewHolder(NotificationItemViewHolder holder, final int position) {

        // The stored time must match yyyy-MM-dd HH:mm:ss and is shown as dd.MM.yyyy HH:mm, without
        // seconds. Any exception while parsing or formatting blanks the time text instead of
        // failing the bind.
        try {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime dateTime = dtf.parseDateTime(notificationList.get(position).creationTime);
            holder.timeTxt.setText(dateTime.toString("dd.MM.yyyy HH:mm"));
        } catch (Exception e) {
            holder.timeTxt.setText("");
        }
        holder.descriptionTxt.setText(notificationList.get(position).userMessage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a read notification does nothing; only unread ones reach the listener,
                // which gets their id.
                if (!notificationList.get(position).isMessageRead)
                    notificationListItemClickListener.onItemClick(notificationList.get(position).id);
            }
        });
    }




    @Override
    public NotificationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_notification_item, parent, false);
        return new NotificationItemViewHolder(itemView);
    }
}
