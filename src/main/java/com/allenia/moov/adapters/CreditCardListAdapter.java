/*
 * Binds a list of saved payment cards, showing each card's name and description. A tap on the row
 * calls the item listener and a tap on the delete icon calls the delete listener, both with the
 * card object. Rows whose payment type is "CORPORATE_ACCOUNT" get an orange-style background,
 * white text, custom padding and no delete icon. The default padding and text colours are captured
 * once, from the first row created, so every bind can restore them before styling a corporate row.
 */
package com.allenia.moov.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.utils.interfaces.CreditCardItemClickDeleteListener;
import com.allenia.moov.utils.interfaces.CreditCardItemClickListener;
import com.allenia.moov.viewholder.CreditCardListItemViewHolder;

import java.util.List;

public class CreditCardListAdapter extends RecyclerView.Adapter<CreditCardListItemViewHolder> {
    private List<CreditCardResponse> creditCardList;
    private CreditCardItemClickListener creditCardItemClickListener;
    private CreditCardItemClickDeleteListener creditCardItemClickDeleteListener;

    private View itemView;

    /**
     * Left, top, right and bottom padding of a freshly inflated row, in that order, as read in
     * onCreateViewHolder.
     */
    private int[] defaultPadding;
    /**
     * Still null until the first holder is created; onCreateViewHolder also uses it as the
     * "defaults captured" flag.
     */
    private ColorStateList defaultNameColors;
    private ColorStateList defaultNoColors;

    public CreditCardListAdapter(List<CreditCardResponse> list, CreditCardItemClickListener creditCardItemClickListener, CreditCardItemClickDeleteListener creditCardItemClickDeleteListener) {
        this.creditCardList = list;
        this.creditCardItemClickListener = creditCardItemClickListener;
        this.creditCardItemClickDeleteListener = creditCardItemClickDeleteListener;
    }

    @Override
    public int getItemCount() {
        return creditCardList.size();
    }

    @Override
    public void onBindViewHolder(CreditCardListItemViewHolder holder, final int position) {
        holder.cardName.setText(creditCardList.get(position).name);
        holder.cardNo.setText(creditCardList.get(position).description);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the card through the position captured when this row was bound.
                creditCardItemClickListener.onItemClick(creditCardList.get(position));
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creditCardItemClickDeleteListener.onItemClick(creditCardList.get(position));
            }
        });

        // Resets the row to the default style before the corporate check. Without this, a recycled
        // row that last showed a corporate account would keep its background, hidden icon and
        // white text.
        holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_white));
        holder.itemView.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
        holder.imgDelete.setVisibility(View.VISIBLE);
        holder.cardName.setTextColor(defaultNameColors);
        holder.cardNo.setTextColor(defaultNoColors);

        // paymentMethodType must be non-null here, because equals is called on it.
        if (creditCardList.get(position).paymentMethodType.equals("CORPORATE_ACCOUNT")) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_macaroni_and_cheese));
            // Corporate account rows hide the delete icon, so they can't be removed from this
            // list. Their padding, hidden icon and white text are reset with the background above
            // on every bind.
            holder.itemView.setPadding(20, 0, 20, 0);
            holder.imgDelete.setVisibility(View.GONE);

            holder.cardName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.cardNo.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        }
    }

    @Override
    public CreditCardListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_credit_card_list_item, parent, false);
        CreditCardListItemViewHolder holder = new CreditCardListItemViewHolder(itemView);
        // Every row is inflated from the same layout, so the defaults read from the first holder
        // apply to all rows.
        if (defaultNameColors == null) {
            defaultPadding = new int[]{itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom()};
            defaultNameColors = holder.cardName.getTextColors();
            defaultNoColors = holder.cardNo.getTextColors();
        }
        return holder;
    }
}
