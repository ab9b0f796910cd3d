/*
 * Shows a vehicle card's price items as single-line cells, merging all items that share a group
 * heading into one centered cell that lists their costs joined with plus signs. The constructor
 * builds the cell list and heading map once from the given items, so later changes to that list do
 * not show until a new adapter is built. getItemCount and onBindViewHolder read the cells, not the
 * raw items, so there can be fewer rows than prices.
 */
package com.allenia.moov.adapters;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.viewholder.VehicleCardPriceItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleCardPriceItemAdapter extends RecyclerView.Adapter<VehicleCardPriceItemViewHolder> {

    private List<PriceItemModel> mItems;
    private RentalType mRentalType;
    private ArrayList<VehicleCardCellItem> cells;
    /**
     * Maps each group heading to the combined cost text shown in its merged cell.
     */
    private HashMap<String, String> headingValues;

    private View itemView;

    public VehicleCardPriceItemAdapter(List<PriceItemModel> priceList, RentalType rentalType) {
        mItems      = priceList;
        mRentalType = rentalType;

        createCellMap();
    }

    /**
     * Walks the items in order: an item with no heading becomes its own NORMAL cell, the first
     * item with a given heading adds one MERGED cell and starts its text, and later items with
     * that heading only extend the text. For example, headings null, A, A, B give three cells, and
     * for A the costs 1.5 and 2 with unit h read 1.50h + 2.00h.
     */
    private void createCellMap() {
        headingValues = new HashMap<>();
        cells = new ArrayList<>();
        for( PriceItemModel priceItem: mItems) {
            VehicleCardCellItem cellItem = new VehicleCardCellItem();
            cellItem.item = priceItem;
            if (priceItem.groupHeadingText == null ) {
                cellItem.type = VehicleCardItemCellType.NORMAL;
                cells.add(cellItem);
            } else {
                cellItem.type = VehicleCardItemCellType.MERGED;
                String val = headingValues.get(priceItem.groupHeadingText);
                if (val == null) {
                    headingValues.put(priceItem.groupHeadingText, String.format("%.2f%s", priceItem.finalCost, priceItem.unitCode));
                    cells.add(cellItem);
                } else {
                    val = val + " + " + String.format("%.2f%s", priceItem.finalCost , priceItem.unitCode);
                    headingValues.put(priceItem.groupHeadingText, val);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleCardPriceItemViewHolder holder, int position) {

        VehicleCardCellItem cellItem = cells.get(position);
        PriceItemModel item = cellItem.item;

        holder.explanationView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
        holder.originalCostView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
        holder.finalCostView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
        holder.unitView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));

        // A merged cell shows only the combined text, centered, and hides the three cost views;
        // the text is looked up by the heading of the first item in its group.
        if (cellItem.type == VehicleCardItemCellType.MERGED) {
            holder.explanationView.setText(headingValues.get(item.groupHeadingText));
            holder.explanationView.setGravity(Gravity.CENTER);
            holder.finalCostView.setVisibility(View.GONE);
            holder.originalCostView.setVisibility(View.GONE);
            holder.unitView.setVisibility(View.GONE);
        } else {

            holder.explanationView.setText(item.explanation);

            // As in the price list, the old price is struck through only when it is positive and
            // above a non-null final cost, for example 30 against 25.
            if (item.originalCost!= null
                    && item.finalCost != null
                    && item.originalCost > 0
                    && item.originalCost > item.finalCost) {
                holder.originalCostView.setVisibility(View.VISIBLE);
                holder.originalCostView.setText(String.format("%.0f", item.originalCost) + " " + (item.unitCode != null ? item.unitCode : ""));
                holder.originalCostView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.originalCostView.setVisibility(View.GONE);
            }

            if (item.finalCost != null) {
                holder.finalCostView.setVisibility(View.VISIBLE);
                // A final cost of exactly zero shows the free label instead of 0.00.
                if (item.finalCost == 0.0d) {
                    holder.finalCostView.setText(R.string.PaymentSummary_Free);
                } else {
                    holder.finalCostView.setText(String.format("%.2f", item.finalCost));
                }
            } else {
                holder.finalCostView.setVisibility(View.GONE);
            }

            if (item.unitCode != null) {
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(item.unitCode);
            } else {
                holder.unitView.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public VehicleCardPriceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_car_list_item_2_single_line_item, parent, false);
        return new VehicleCardPriceItemViewHolder(view);
    }

    /**
     * Pairs a price item with how it is drawn; for a MERGED cell the item is the first one seen
     * for its heading.
     */
    private class VehicleCardCellItem {
        VehicleCardItemCellType type;
        PriceItemModel item;
    }

    private enum VehicleCardItemCellType{
        NORMAL,
        MERGED
    }
}
