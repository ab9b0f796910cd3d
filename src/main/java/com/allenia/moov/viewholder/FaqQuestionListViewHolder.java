/*
 * Caches the question text, answer text and icon views of one FAQ list row, so an adapter can fill
 * them without repeating the lookups.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class FaqQuestionListViewHolder extends RecyclerView.ViewHolder {

    public TextView questionTxt;
    public TextView answerTxt;
    public ImageView iconImg;

    public FaqQuestionListViewHolder(View itemView) {
        super(itemView);

        // Each lookup runs once per created row, not per bind; an id missing from the row layout
        // leaves its field null.
        questionTxt = itemView.findViewById(R.id.faq_questions_item_viewholder_txtQuestion);
        answerTxt = itemView.findViewById(R.id.faq_questions_item_viewholder_txtAnswer);
        iconImg = itemView.findViewById(R.id.faq_questions_item_viewholder_imgIcon);
    }
}
