/*
 * Caches the circle image, number text and question text of one row in an order-preparation
 * question list.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class OrderPreparingQuestionsItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView circle;
    public TextView question, number;

    public OrderPreparingQuestionsItemViewHolder(View itemView) {
        super(itemView);

        // The three lookups are independent of each other, so their order does not matter; each
        // runs once per created row.
        circle = itemView.findViewById(R.id.viewholder_order_preparing_question_item_imgCircle);
        number = itemView.findViewById(R.id.viewholder_order_preparing_question_item_txtNumber);
        question = itemView.findViewById(R.id.viewholder_order_preparing_question_item_txtQuestion);
    }
}
