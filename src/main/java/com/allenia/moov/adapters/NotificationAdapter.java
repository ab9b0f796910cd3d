/*
 * Shows notifications grouped under titles. The LinkedHashMap keys are the group titles, and each
 * row shows one title above a nested list of that group's notifications. Taps on nested items pass
 * the notification id through to the listener given to this adapter.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.NotificationResponse;
import com.allenia.moov.utils.interfaces.NotificationListItemClickListener;
import com.allenia.moov.viewholder.NotificationViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder>{
    private LinkedHashMap<String, List<NotificationResponse>> notifications;
    private NotificationListItemClickListener notificationListItemClickListener;

    private View itemView;

    public NotificationAdapter(LinkedHashMap<String, List<NotificationResponse>> map, NotificationListItemClickListener notificationListItemClickListener) {
        notifications = map;
        this.notificationListItemClickListener = notificationListItemClickListener;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {

        // Maps the position to a key through keySet().toArray(), which relies on LinkedHashMap's
        // insertion order; for example, with keys inserted as A then B, position 1 shows B.
        holder.titleTxt.setText(notifications.keySet().toArray()[position].toString());

        // Only the group whose title equals the Notifications_Olders string resource gets the grey
        // background.
        if (notifications.keySet().toArray()[position].toString().equals(itemView.getResources().getString(R.string.Notifications_Olders))) {
            holder.itemView.setBackgroundColor(itemView.getResources().getColor(R.color.moovLightGrey));
            // The background alpha runs from 0 to 255, so 100 makes the grey about 39% opaque.
            holder.itemView.getBackground().setAlpha(100);
        }

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Each bind creates a new nested adapter whose click callback forwards the id unchanged to
        // the outer listener.
        holder.recyclerView.setAdapter(new NotificationListAdapter(notifications.get(notifications.keySet().toArray()[position]), new NotificationListItemClickListener() {
            @Override
            public void onItemClick(Integer id) {
                notificationListItemClickListener.onItemClick(id);
            }
        }));

    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_notification, parent, false);
        return new NotificationViewHolder(itemView);
    }

}
