/*
 * Shows a timeline of events. Each row gets a time in HH:mm form, taken from the event's
 * creationTime, and the event's user message. The last row hides its connecting line, and only
 * events named "vale" show the picture and name views.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.EventModel;
import com.allenia.moov.viewholder.MovementHistoryItemViewHolder;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MovementHistoryAdapter extends RecyclerView.Adapter<MovementHistoryItemViewHolder> {
    private List<EventModel> movementHistoryList;

    private View itemView;

    public MovementHistoryAdapter(List<EventModel> list) {
        movementHistoryList = list;
    }

    @Override
    public int getItemCount() {
        return movementHistoryList.size();
    }

    @Override
    public void onBindViewHolder(MovementHistoryItemViewHolder holder, int position) {
        // Joda's parser throws IllegalArgumentException when creationTime does not match
        // "yyyy-MM-dd HH:mm:ss" exactly, and a null value also fails here.
        DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(movementHistoryList.get(position).creationTime);

        String hour, minute;
        // Pads single-digit values with a leading zero; for example, hour 7 and minute 5 become
        // "07:05".
        hour = dateTime.hourOfDay().get() < 10 ? "0" + dateTime.hourOfDay().get() : String.valueOf(dateTime.hourOfDay().get());
        minute = dateTime.minuteOfHour().get() < 10 ? "0" + dateTime.minuteOfHour().get() : String.valueOf(dateTime.minuteOfHour().get());

        holder.hour.setText(hour + ":" + minute);
        holder.description.setText(movementHistoryList.get(position).userMessage);

        // Only the final row hides the connector line that joins it to the next entry.
        if (position == movementHistoryList.size() - 1)
            holder.line.setVisibility(View.GONE);

        // Only events named "vale" show the picture and name; these are hidden on other rows.
        if(movementHistoryList.get(position).name.equals("vale")) {
            holder.valePicture.setVisibility(View.VISIBLE);
            holder.valeName.setVisibility(View.VISIBLE);
        } else {
            holder.valePicture.setVisibility(View.GONE);
            holder.valeName.setVisibility(View.GONE);
        }
    }

    @Override
    public MovementHistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movement_history_item, parent, false);
        return new MovementHistoryItemViewHolder(itemView);
    }

}
