/*
 * Binds estimated cost rows, each shown in one of two layouts. A row with infoText shows only that
 * text. Any other row shows an explanation, an item value, a formatted final cost and a unit code,
 * with "-" standing in for each missing value. Rows flagged isColoured get a grey background and a
 * green cost; all other cost rows get white and black.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.EstimatedCosts;
import com.allenia.moov.viewholder.EstimatedCostListItemViewHolder;

import java.util.List;

public class EstimatedCostsListItemAdapter extends RecyclerView.Adapter<EstimatedCostListItemViewHolder> {

    public List<EstimatedCosts> estimatedCostsList;

    public EstimatedCostsListItemAdapter(List<EstimatedCosts> estimatedCostsList) {
        this.estimatedCostsList = estimatedCostsList;
    }

    @Override
    public int getItemCount() {
        return estimatedCostsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EstimatedCostListItemViewHolder holder, int position) {

        EstimatedCosts estimatedCosts = estimatedCostsList.get(position);

        // A non-null infoText chooses the info layout, and the cost fields of that row are then
        // ignored.
        if (estimatedCosts.infoText != null) {
            holder.infoLyt.setVisibility(View.VISIBLE);
            holder.costsLyt.setVisibility(View.GONE);
            holder.infoText.setText(estimatedCosts.infoText == null ? "" : estimatedCosts.infoText);
        } else {
            holder.infoLyt.setVisibility(View.GONE);
            holder.costsLyt.setVisibility(View.VISIBLE);

            holder.explanationText.setText(estimatedCosts.explanation == null ? "-" : estimatedCosts.explanation);
            holder.itemValueText.setText(estimatedCosts.itemValue == null ? "-" : estimatedCosts.itemValue);
            // Formats the cost with two decimals in the default locale; for example, 12.5 becomes
            // "12.50" (or "12,50" in a comma-decimal locale).
            holder.finalCostText.setText(estimatedCosts.finalCost != null ? String.format("%.2f", estimatedCosts.finalCost) : "-");
            holder.finalCostUnitCodeText.setText(estimatedCosts.finalCostUnitCode == null ? "-" : estimatedCosts.finalCostUnitCode);

            // A null isColoured counts as false. Both branches set the background and both text
            // colours, so a recycled row never keeps the previous row's highlight.
            if (estimatedCosts.isColoured != null && estimatedCosts.isColoured) {
                holder.costsLyt.setBackgroundColor(holder.itemView.getResources().getColor(R.color.moovLightGrey));
                holder.finalCostText.setTextColor(holder.itemView.getResources().getColor(R.color.moovBluishGreen));
                holder.finalCostUnitCodeText.setTextColor(holder.itemView.getResources().getColor(R.color.moovBluishGreen));
            } else {
                holder.costsLyt.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
                holder.finalCostText.setTextColor(holder.itemView.getResources().getColor(R.color.moovBlack));
                holder.finalCostUnitCodeText.setTextColor(holder.itemView.getResources().getColor(R.color.moovBlack));
            }
        }
    }

    @NonNull
    @Override
    public EstimatedCostListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_estimated_costs_list_item, parent, false);
        return new EstimatedCostListItemViewHolder(view);
    }
}
