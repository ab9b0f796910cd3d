/*
 * Lists airports by name in a RecyclerView and reports the index of a tapped name to an
 * OnItemSelectedListener. The caller then looks up the model in the list it passed in, since the
 * adapter shares that same list.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.AirportInformationModel;
import com.allenia.moov.viewholder.AirportSelectionItemViewHolder;

import java.util.List;

public class AirportSelectionItemAdapter extends RecyclerView.Adapter<AirportSelectionItemViewHolder> {
    private View itemView;
    private List<AirportInformationModel> airports;
    private OnItemSelectedListener itemSelectedListener;

    /**
     * Receives the adapter index of the tapped name, which is also the index into the list passed
     * to the constructor.
     */
    public interface OnItemSelectedListener {
        void onAirportSelected(int position);
    }

    public AirportSelectionItemAdapter(List<AirportInformationModel> airports, OnItemSelectedListener itemSelectedListener) {
        this.airports = airports;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AirportSelectionItemViewHolder viewHolder, int position) {
        // Returns early on an empty list or a null entry. In that case the row's views are left as
        // they were when the holder last bound.
        if (airports == null || airports.size() <= 0) return;
        AirportInformationModel item = airports.get(position);

        if (item == null) return;

        // Only the name view gets the click handler. The handler captures the position of this
        // bind, so the third row reports 2.
        if (item.name != null) {
            viewHolder.airportNameTextView.setText(item.name);
            viewHolder.airportNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSelectedListener.onAirportSelected(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public AirportSelectionItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_airport_selection_item, viewGroup, false);
        return new AirportSelectionItemViewHolder(itemView);
    }
}
