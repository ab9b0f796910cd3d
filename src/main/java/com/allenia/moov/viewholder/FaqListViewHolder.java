/*
 * Row holder for one FAQ category, caching its title text and a nested RecyclerView for that
 * category's questions, which needs its own adapter.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class FaqListViewHolder extends RecyclerView.ViewHolder {

    public TextView categoryTxt;
    public RecyclerView faqQuestionRecyclerView;

    public FaqListViewHolder(View itemView) {
        super(itemView);

        categoryTxt = (TextView) itemView.findViewById(R.id.faq_item_viewholder_txtCategory);
        faqQuestionRecyclerView = (RecyclerView) itemView.findViewById(R.id.faq_item_viewholder_recyclerView);
    }
}
