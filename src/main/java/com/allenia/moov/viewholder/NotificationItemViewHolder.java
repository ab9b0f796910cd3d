/*
 * Looks up the container layout, icon and two text views of one notification row once at creation,
 * and exposes them as public fields for the binding code.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class NotificationItemViewHolder extends RecyclerView.ViewHolder {

    public TextView descriptionTxt, timeTxt;
    public ImageView iconImg;
    /**
     * The row's root container is kept alongside its children, which gives binding code access to
     * the whole row as well as its parts.
     */
    public RelativeLayout lyt;

    public NotificationItemViewHolder(View itemView) {
        super(itemView);

        lyt = itemView.findViewById(R.id.viewholder_notification_item_lyt);
        iconImg = itemView.findViewById(R.id.viewholder_notification_item_imgIcon);
        descriptionTxt = itemView.findViewById(R.id.viewholder_notification_item_txtDescription);
        timeTxt = itemView.findViewById(R.id.viewholder_notification_item_txtTime);
    }
}
