/*
 * Row holder for an estimated cost line. It caches two layout groups and the text views for
 * explanation, item value, final cost, unit code and info text.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class EstimatedCostListItemViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout costsLyt;
    public TextView explanationText;
    public TextView itemValueText;
    public TextView finalCostText;
    public TextView finalCostUnitCodeText;
    public ConstraintLayout infoLyt;
    public TextView infoText;

    /**
     * itemView is annotated non-null because every lookup below dereferences it.
     */
    public EstimatedCostListItemViewHolder(@NonNull View itemView) {
        super(itemView);

        // Holding both ConstraintLayout groups lets the adapter change a whole group, such as its
        // visibility, in one call.
        costsLyt = (ConstraintLayout) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_lytCosts);
        explanationText = (TextView) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_txtExplanationText);
        itemValueText = (TextView) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_txtItemValueText);
        finalCostText = (TextView) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_txtFinalCostText);
        finalCostUnitCodeText = (TextView) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_txtFinalCostUnitCodeText);
        infoLyt = (ConstraintLayout) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_lytInfo);
        infoText = (TextView) itemView.findViewById(R.id.estimated_costs_list_item_viewholder_txtInfoText);

    }
}
