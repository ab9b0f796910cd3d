/*
 * Shows FAQ categories. Each row displays the category name above a nested vertical list of its
 * questions, built with FaqQuestionListAdapter.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.FaqResponse;
import com.allenia.moov.viewholder.FaqListViewHolder;

import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListViewHolder> {
    private List<FaqResponse> faqList;

    private View itemView;

    public FaqListAdapter(List<FaqResponse> list) {
        this.faqList = list;
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FaqListViewHolder holder, int position) {
        holder.categoryTxt.setText(faqList.get(position).category);

        // A new layout manager and a new nested adapter are set on every bind, so a recycled row
        // shows the questions of its new category. The context comes from the view most recently
        // inflated.
        holder.faqQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        holder.faqQuestionRecyclerView.setAdapter(new FaqQuestionListAdapter(faqList.get(position).questions));
    }

    @NonNull
    @Override
    public FaqListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_faq_item, parent, false);
        return new FaqListViewHolder(itemView);
    }
}
