/*
 * Row holder caching a card's name and number texts and a delete icon. It sets no click handling
 * of its own, leaving listeners, such as one on imgDelete, to the adapter.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class CreditCardListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView cardName;
    public TextView cardNo;
    public ImageView imgDelete;

    public CreditCardListItemViewHolder(View itemView) {
        super(itemView);

        cardName = (TextView)itemView.findViewById(R.id.viewholder_credit_card_list_item_txtCardName);
        cardNo = (TextView)itemView.findViewById(R.id.viewholder_credit_card_list_item_txtCardNo);
        imgDelete = (ImageView)itemView.findViewById(R.id.viewholder_credit_card_list_item_imgDelete);

    }
}
