/*
 * Holds the hour, description, line, picture and name views of one movement-history row. They are
 * looked up once when the row is created, so binding code can reuse them each time RecyclerView
 * recycles the row.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class MovementHistoryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * All fields are public and assigned only in the constructor; binding code reads and writes
     * them directly.
     */
    public TextView hour, description, valeName;
    public FrameLayout line;
    public ImageView valePicture;

    public MovementHistoryItemViewHolder(View itemView) {
        super(itemView);

        hour = itemView.findViewById(R.id.viewholder_movement_history_item_txtHour);
        description = itemView.findViewById(R.id.viewholder_movement_history_item_txtDescription);
        line = itemView.findViewById(R.id.viewholder_movement_history_item_lytLine);
        valePicture = itemView.findViewById(R.id.viewholder_movement_history_item_imgValePicture);
        valeName = itemView.findViewById(R.id.viewholder_movement_history_item_txtValeName);
    }
}
