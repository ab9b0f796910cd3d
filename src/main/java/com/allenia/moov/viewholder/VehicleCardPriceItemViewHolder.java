/*
 * Caches the explanation, original cost, final cost and unit text views of one vehicle-card price
 * line, so an adapter can set each row's texts directly.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class VehicleCardPriceItemViewHolder extends RecyclerView.ViewHolder {

    public TextView explanationView, originalCostView, finalCostView, unitView;


    public VehicleCardPriceItemViewHolder(@NonNull View itemView) {
        super(itemView);

        explanationView = itemView.findViewById(R.id.single_line_item_explanation_textView);
        originalCostView = itemView.findViewById(R.id.single_line_item_original_cost_textView);
        finalCostView = itemView.findViewById(R.id.single_line_item_final_cost_textView);
        unitView = itemView.findViewById(R.id.single_line_item_unit_textView);
    }
}
