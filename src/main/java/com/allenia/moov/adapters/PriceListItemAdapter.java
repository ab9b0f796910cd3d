/*
 * Shows price lines with a title, an optional struck-through original cost, the final cost with
 * unit, an info button and an optional hour field that multiplies the final cost as the user
 * types. Each bind rebuilds all row state from one PriceItemModel, because recycled rows carry
 * over visibility, colors and listeners from earlier positions. A map from each hour field to its
 * current text watcher lets binding replace the watcher rather than add another one on each bind.
 */
package com.allenia.moov.adapters;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.viewholder.PriceListItemViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceListItemAdapter extends RecyclerView.Adapter<PriceListItemViewHolder> {
    private List<PriceItemModel> mPrices;

    /**
     * May be null; the info button then still shows, but its taps do nothing.
     */
    private PriceInfoButtonClickListener mClickListener = null;

    /**
     * Keyed by the EditText view itself, one entry per recycled hour field; entries are replaced
     * on rebind and not removed anywhere else.
     */
    private final Map<View, TextWatcher> mHourWatchers = new HashMap<>();

    public PriceListItemAdapter(List<PriceItemModel> priceList, PriceInfoButtonClickListener clickListener) {
        mPrices = priceList;
        mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mPrices.size();
    }

    @Override
    public void onBindViewHolder(PriceListItemViewHolder holder, int position) {
        PriceItemModel price = mPrices.get(position);

        String title = price.explanation;
        // A missing explanation shows a dash rather than leaving the previous row's title.
        if (title != null) {
            holder.titleView.setText(title);
        } else {
            holder.titleView.setText("-");
        }

        Double originalCost = price.originalCost;
        // The old price is struck through only when it is positive and above a non-null final
        // cost, shown with no decimals; for example 20 against 15 shows 20 struck out beside
        // 15.00.
        if (originalCost != null
                && originalCost > 0
                && price.finalCost != null
                && price.originalCost > price.finalCost) {
            holder.fullValueView.setVisibility(View.VISIBLE);
            holder.fullValueView.setText(String.format("%.0f", price.originalCost) + " " + (price.unitCode != null ? price.unitCode : ""));
            holder.fullValueView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.fullValueView.setVisibility(View.GONE);
        }

        if (price.unitCode != null) {
            holder.unitView.setVisibility(View.VISIBLE);
            holder.unitView.setText(price.unitCode);
        } else {
            holder.unitView.setVisibility(View.GONE);
        }

        if (price.finalCost != null) {
            holder.finalValueView.setVisibility(View.VISIBLE);
            // Exactly zero shows the free label and hides the unit; any other cost is shown with
            // two decimals and makes the unit visible again, whatever the unitCode check above
            // decided.
            if (price.finalCost == 0) {
                holder.finalValueView.setText(R.string.PaymentSummary_Free);
                holder.unitView.setVisibility(View.GONE);
            } else {
                holder.finalValueView.setText(String.format("%.2f", price.finalCost));
                holder.unitView.setVisibility(View.VISIBLE);
            }
            // A discounted price turns both cost and unit bluish green; otherwise both are set
            // back to black, so recycled rows do not keep the discount color.
            if (price.originalCost != null
                    && price.originalCost > price.finalCost) {
                holder.finalValueView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBluishGreen));
                holder.unitView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBluishGreen));
            } else {
                holder.finalValueView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
                holder.unitView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.moovBlack));
            }
        } else {
            holder.finalValueView.setVisibility(View.GONE);
        }

        if (price.infoTitle != null && price.infoDetail != null) {
            holder.infoButton.setVisibility(View.VISIBLE);
            // The lambda captures this row's model, so a tap reports the title and detail of the
            // item bound most recently.
            holder.infoButton.setOnClickListener( (view) -> {
                if (mClickListener != null) {
                    mClickListener.onBtnClick(price.infoTitle, price.infoDetail);
                }
            });
        } else {
            holder.infoButton.setVisibility(View.GONE);
        }


        // isEditable is a boxed Boolean, so null is checked first and counts as not editable.
        if (price.isEditable != null && price.isEditable) {
            holder.calculateHourEdt.setVisibility(View.VISIBLE);
        } else {
            holder.calculateHourEdt.setVisibility(View.GONE);
        }

        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // field runs only the current row's watcher.
        TextWatcher oldWatcher = mHourWatchers.remove(holder.calculateHourEdt);
        if (oldWatcher != null) {
            holder.calculateHourEdt.removeTextChangedListener(oldWatcher);
        }
        // A new watcher is made on each bind so it captures this position's price and holder.
        TextWatcher hourWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 3 with a final cost of 12.50 shows 37.50; empty text leaves the last
                // value, and non-numeric input or a null final cost leaves it too.
                if (s.length() > 0 && price.finalCost != null) {
                    try {
                        double total = price.finalCost * Double.valueOf(s.toString());
                        holder.finalValueView.setText(String.format("%.2f", total));
                    } catch (NumberFormatException e) {
                        // not a number yet; keep the last value
                    }
                }
            }
        };
        holder.calculateHourEdt.addTextChangedListener(hourWatcher);
        mHourWatchers.put(holder.calculateHourEdt, hourWatcher);

    }

    @Override
    public PriceListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_price_list_item, parent, false);
        return new PriceListItemViewHolder(view);
    }


    public interface PriceInfoButtonClickListener {
        void onBtnClick(String infoTitle, String infoDetails);
    }
}
