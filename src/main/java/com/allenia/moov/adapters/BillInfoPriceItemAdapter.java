/*
 * Turns a flat list of price items into bill rows, inserting one header row before the first item
 * of each group heading. Each row is then bound as a header, a standalone line or a grouped child
 * with its costs. The row list is built once in the constructor, so later changes to the passed
 * list are not shown unless a new adapter is made. Costs are shown with two decimals and a unit
 * code. A discount shows a struck-through original cost and a green final cost, and a final cost
 * of zero shows a free label.
 */
package com.allenia.moov.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.viewholder.BillInfoPriceItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BillInfoPriceItemAdapter extends RecyclerView.Adapter<BillInfoPriceItemViewHolder> {
    /**
     * SINGLE rows are items without a group heading, HEADER rows exist only to show a heading, and
     * CHILD rows are items that carry a heading.
     */
    private enum BillInfoCellType {
        SINGLE, HEADER, CHILD
    }

    private List<PriceItemModel> mItems;
    private ArrayList<CellItem> cells;
    private ArrayList<String> headers;

    public BillInfoPriceItemAdapter(List<PriceItemModel> items) {
        mItems = items;
        createCellMap();
    }

    /**
     * Walks the items in order, and headers records each heading already emitted, so each heading
     * gets exactly one header row. For example, items A (no heading), B ("X"), C ("X") and D ("Y")
     * give A SINGLE, X HEADER, B CHILD, C CHILD, Y HEADER, D CHILD, which is six rows from four
     * items. A later item with heading "X" after D becomes a CHILD at the end with no second
     * header.
     */
    private void createCellMap() {
        cells = new ArrayList<>();
        headers = new ArrayList<>();

        for (PriceItemModel item : mItems) {
            CellItem cellItem = new CellItem();
            cellItem.item = item;

            if (item.groupHeadingText == null) {
                cellItem.type = BillInfoCellType.SINGLE;
            }
            else {
                if (!headers.contains(item.groupHeadingText)) {
                    CellItem headerCell = new CellItem();
                    headerCell.type = BillInfoCellType.HEADER;
                    // The header cell reuses the first item of its group so that bind can read its
                    // groupHeadingText.
                    headerCell.item = item;
                    cells.add(headerCell);
                    headers.add(item.groupHeadingText);
                }

                cellItem.type = BillInfoCellType.CHILD;
            }
            cells.add(cellItem);
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public void onBindViewHolder(BillInfoPriceItemViewHolder viewHolder, int position) {
        BillInfoPriceItemViewHolder holder = viewHolder;
        CellItem cellItem = cells.get(position);

        // Each branch sets every view to visible or gone, because the holder may be recycled from
        // a row of another type.
        if (cellItem.type == BillInfoCellType.HEADER) {
            holder.titleView.setVisibility(View.GONE);
            holder.originalCostView.setVisibility(View.GONE);
            holder.finalCostView.setVisibility(View.GONE);
            holder.unitView.setVisibility(View.GONE);

            holder.frameView.setVisibility(View.VISIBLE);
            holder.headerView.setVisibility(View.VISIBLE);
            holder.headerView.setText(cellItem.item.groupHeadingText);
        }
        else {
            if (cellItem.type == BillInfoCellType.SINGLE) {
                holder.titleView.setVisibility(View.GONE);
                holder.frameView.setVisibility(View.VISIBLE);
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(cellItem.item.explanation);
            }
            else {
                holder.headerView.setVisibility(View.GONE);
                holder.frameView.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(cellItem.item.explanation);
            }

            // Strikes through the original cost only for a real discount. An original of 120.00
            // with a final of 100.00 shows 120.00 crossed out. An original that is missing, zero,
            // or not above the final cost is hidden.
            if (cellItem.item.originalCost != null && cellItem.item.originalCost > 0 && cellItem.item.finalCost != null && cellItem.item.originalCost > cellItem.item.finalCost) {
                holder.originalCostView.setVisibility(View.VISIBLE);
                holder.originalCostView.setText(String.format("%.2f", cellItem.item.originalCost));
                holder.originalCostView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {
                holder.originalCostView.setVisibility(View.GONE);
            }

            if (cellItem.item.unitCode != null) {
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(cellItem.item.unitCode);
            }
            else {
                holder.unitView.setVisibility(View.GONE);
            }

            if (cellItem.item.finalCost != null) {
                holder.finalCostView.setVisibility(View.VISIBLE);

                // A zero final cost shows the free label and hides the unit made visible just
                // above, so no unit code appears next to it.
                if (cellItem.item.finalCost == 0) {
                    holder.finalCostView.setText(R.string.PaymentSummary_Free);
                    holder.unitView.setVisibility(View.GONE);
                } else {
                    holder.finalCostView.setText(String.format("%.2f", cellItem.item.finalCost));
                }

                // A discounted price is shown in green. Black is otherwise set explicitly, so a
                // recycled row does not keep the green color.
                if (cellItem.item.originalCost != null && cellItem.item.originalCost > cellItem.item.finalCost) {
                    holder.finalCostView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBluishGreen));
                    holder.unitView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBluishGreen));
                }
                else {
                    holder.finalCostView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
                    holder.unitView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
                }
            }
            else {
                holder.finalCostView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BillInfoPriceItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_info_list_item, viewGroup, false);

        return new BillInfoPriceItemViewHolder(view);
    }

    public class CellItem {
        PriceItemModel item;
        BillInfoCellType type;
    }
}
